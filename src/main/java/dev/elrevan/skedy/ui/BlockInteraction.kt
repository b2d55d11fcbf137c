/*
 * Composable wrapper that still draws its content but consumes all pointer input, so the content
 * cannot be tapped or scrolled.
 */
package dev.elrevan.skedy.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun BlockInteraction(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    // The Initial pass reaches this parent before its children, so consuming here
                    // hides each change from the content's own handlers.
                    val event = awaitPointerEvent(
                        PointerEventPass.Initial
                    )
                    event.changes.forEach { input -> input.consumeAllChanges() }
                }
            }
        }
    ) {
        content()
    }
}
