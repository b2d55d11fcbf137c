/*
 * Click handler that asks tryOpenUri to open the latest release APK link and does not check the
 * result.
 */
package dev.elrevan.skedy.about

import android.content.Context

internal class OpenLatestApk(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        tryOpenUri(context, "https://cdn.developer.example/app/latest.apk")
    }
}
