/*
 * Draws an indeterminate linear progress bar stretched across the available width.
 */
package dev.elrevan.skedy.login.teacher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingProgress() {
    LinearProgressIndicator(Modifier.fillMaxWidth())
}
