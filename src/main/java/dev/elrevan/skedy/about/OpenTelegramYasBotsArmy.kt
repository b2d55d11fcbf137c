/*
 * Click handler that tries the tg: deep link first and opens the t.me web link only when
 * tryOpenUri returns false.
 */
package dev.elrevan.skedy.about

import android.content.Context

internal class OpenTelegramYasBotsArmy(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        val opened = tryOpenUri(context, "tg://resolve?domain=example_bots")
        if (!opened) tryOpenUri(context, "https://t.me/example_bots")
    }
}
