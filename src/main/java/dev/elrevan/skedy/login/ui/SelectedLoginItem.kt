/*
 * Shows a full-width row of a possibly null text and an edit icon; tapping either the row or the
 * icon runs the same onClick.
 */
package dev.elrevan.skedy.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SelectedLoginItem(
    value: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Bounded keeps the ripple clipped to the row's bounds.
    val indication = rememberRipple(
        bounded = true
    )
    // Remembered so the interaction state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier is chained after clickable, so any padding it adds falls inside the
    // tappable, rippling area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            )
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text all leftover width, which pins the icon to the end; a null
        // value shows as empty text.
        Text(
            text = value.orEmpty(),
            modifier = Modifier.weight(1f),
        )
        IconButton(
            onClick = onClick,
        ) {
            Icon(
                Icons.Filled.Edit,
                contentDescription = "edit",
            )
        }
    }
}
