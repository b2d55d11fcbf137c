/*
 * Small extension helpers shared across the app: view inflation and lookup, toasts, tagged
 * logging, guarded visibility and enabled-state setters, and a SharedPreferences edit block. Each
 * function stands alone. The Fragment toasts forward to the Context ones through the host
 * activity, and the string-resource toast resolves its text before delegating to the CharSequence
 * version.
 */
package dev.elrevan.skedy.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import dev.elrevan.skedy.BuildConfig

/**
 * The group supplies the layout params, but by default the view is not attached to it, so the
 * caller adds the returned view.
 */
fun ViewGroup.inflate(
    @LayoutRes layout: Int,
    inflater: LayoutInflater = LayoutInflater.from(context),
    attachToRoot: Boolean = false
): View {
    return inflater.inflate(layout, this, attachToRoot)
}

fun <T : View?> View.find(@IdRes id: Int): T {
    // The cast is unchecked, so a T that does not match the real view type only fails where the
    // result is used.
    return findViewById<T>(id) as T
}

@Deprecated(message = "", replaceWith = ReplaceWith("findViewById<T>(id)"))
fun <T : View?> Activity.find(@IdRes id: Int): T {
    return findViewById<T>(id) as T
}

fun Fragment.toast(string: CharSequence, length: Int = Toast.LENGTH_LONG) {
    // When the fragment is not attached, activity is null and no toast is shown.
    activity?.toast(string, length)
}

fun Fragment.toast(@StringRes id: Int, length: Int = Toast.LENGTH_LONG) {
    activity?.toast(id, length)
}

fun Context.toast(string: CharSequence, length: Int = Toast.LENGTH_LONG) =
    Toast.makeText(this, string, length).show()

fun Context.toast(@StringRes id: Int, length: Int = Toast.LENGTH_LONG) =
    toast(getString(id), length)

fun Any.logI(str: String) = Log.i(this.javaClass.simpleName, str)
fun Any.logE(
    str: String,
    t: Throwable? = null,
    tag: String = this.javaClass.simpleName
) {
    when (t) {
        null -> Log.e(tag, str)
        else -> Log.e(tag, str, t)
    }
}

// Debug logging is only emitted in debug builds
fun Any.logD(
    str: String,
    t: Throwable? = null,
    tag: String = this.javaClass.simpleName
) {
    when {
        BuildConfig.DEBUG -> when (t) {
            null -> Log.d(tag, str)
            else -> Log.d(tag, str, t)
        }
        else -> Unit
    }
}

fun View.setGone() {
    // Visibility is written only when it differs, so a redundant set is skipped; the other
    // visibility and enabled setters below follow the same pattern.
    if (visibility != View.GONE)
        visibility = View.GONE
}

fun View.setVisible() {
    if (visibility != View.VISIBLE)
        visibility = View.VISIBLE
}

fun View.setInvisible() {
    if (visibility != View.INVISIBLE)
        visibility = View.INVISIBLE
}

fun View.setEnabled() {
    if (!isEnabled)
        isEnabled = true
}

fun View.setDisabled() {
    if (isEnabled)
        isEnabled = false
}

/**
 * The block must return the Editor, which suits chained put calls; apply() then writes
 * asynchronously without blocking the caller.
 */
fun SharedPreferences.edit(func: SharedPreferences.Editor.() -> SharedPreferences.Editor) =
    edit().run(func).apply()
