package dev.elrevan.skedy.about

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

// A function returning the composable: a class implementing a composable function type does not
// run with this Compose compiler.
internal fun AboutScreenNavigationIcon(
    onNavigateUp: () -> Unit
): @Composable () -> Unit = {
        // Clicks go straight to onNavigateUp; the arrow has no content description, so screen
        // readers announce nothing.
        IconButton(
            onClick = onNavigateUp,
            content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        )
}
