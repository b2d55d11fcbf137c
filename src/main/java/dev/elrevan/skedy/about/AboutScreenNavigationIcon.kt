package dev.elrevan.skedy.about

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal class AboutScreenNavigationIcon(
    private val onNavigateUp: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicks go straight to onNavigateUp; the arrow has no content description, so screen
        // readers announce nothing.
        IconButton(
            onClick = onNavigateUp,
            content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        )
    }
}
