/*
 * Renders one string as a full-width, padded text row that runs the given callback when tapped and
 * shows a bounded ripple.
 */
package dev.elrevan.skedy.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun DialogListItem(item: String, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition and the ripple keeps
    // tracking press state.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple(bounded = true)

    // Padding is applied after clickable, so the padded area is part of the tap target and the
    // ripple.
    Text(
        item,
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
    )
}
