/*
 * Process-wide crash handler that reports the throwable to Firebase Crashlytics, then relaunches
 * the app's launcher activity in a fresh task and exits the process.
 */
package dev.elrevan.skedy.util

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

class UncaughtExceptionHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // If the package has no launch intent, nothing is restarted and the process is not exited
        // here.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.also {
            ContextCompat.startActivity(
                context,
                Intent.makeRestartActivityTask(it.component),
                null
            )
            Runtime.getRuntime().exit(0)
        }
    }

}
