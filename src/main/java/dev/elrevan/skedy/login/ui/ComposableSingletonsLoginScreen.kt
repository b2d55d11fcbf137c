/*
 * Provides a shared composable lambda that draws the back-arrow icon.
 */
package dev.elrevan.skedy.login.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoginScreen {
    /**
     * A null content description leaves the icon unannounced by accessibility services.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, null)
    }
}
