/*
 * Renders content unchanged when enabled; otherwise dims it to the disabled content alpha and
 * passes it through BlockInteraction.
 */
package dev.elrevan.skedy.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun Interaction(enabled: Boolean, content: @Composable () -> Unit) {
    // Enabled re-provides the inherited alpha unchanged, so only the disabled branch dims
    // descendants.
    CompositionLocalProvider(
        LocalContentAlpha provides if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
    ) {
        if (enabled) {
            content()
        } else {
            BlockInteraction(content = content)
        }
    }
}
