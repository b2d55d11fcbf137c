/*
 * Provides one shared composable lambda that draws the filled drop-down arrow icon.
 */
package dev.elrevan.skedy.login.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSelectedLoginItem {
    /**
     * Passing null as the content description marks the icon as decorative.
     */
    internal val dropDownArrowIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowDropDown, null)
    }
}
