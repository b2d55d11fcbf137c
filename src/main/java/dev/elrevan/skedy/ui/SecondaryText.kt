/*
 * Draws text at medium content alpha, using the caller's style or else the ambient text style.
 */
package dev.elrevan.skedy.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle

@Composable
fun SecondaryText(text: String, style: TextStyle = LocalTextStyle.current) {
    // The medium alpha applies only inside this provider, so sibling content keeps the inherited
    // alpha.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        Text(text, style = style)
    }
}
