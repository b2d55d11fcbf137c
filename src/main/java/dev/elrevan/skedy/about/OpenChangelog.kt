/*
 * Click handler that asks tryOpenUri to open the changelog page and ignores whether it opened.
 */
package dev.elrevan.skedy.about

import android.content.Context

internal class OpenChangelog(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        tryOpenUri(context, "https://app.developer.example/Changelog/")
    }
}
