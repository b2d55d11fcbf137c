/*
 * Yields the composable when condition is true, else null, for optional slots.
 */
package dev.elrevan.skedy.util

import androidx.compose.runtime.Composable

fun takeIf(condition: Boolean, producer: @Composable () -> Unit) =
    when {
        condition.not() -> null
        else -> producer
    }
