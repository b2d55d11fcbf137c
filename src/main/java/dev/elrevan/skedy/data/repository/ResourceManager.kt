/*
 * Wraps a Context so callers can look up strings, colors and string arrays by resource id without
 * holding the Context themselves.
 */
package dev.elrevan.skedy.data.repository

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class ResourceManager(private val context: Context) {

    fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    /**
     * The params fill the string's format placeholders in order.
     */
    fun getString(@StringRes id: Int, vararg params: Any): String {
        return context.getString(id, *params)
    }

    /**
     * Returns a packed ARGB int, resolved through ContextCompat on every API level.
     */
    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun getStringArray(@ArrayRes id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }
}
