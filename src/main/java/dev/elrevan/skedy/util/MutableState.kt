/*
 * Composable shortcuts that keep a MutableState across recompositions, with structural equality as
 * the default change policy.
 */
package dev.elrevan.skedy.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy

@Composable
inline fun <T> rememberMutableState(
    calculation: () -> T,
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()
): MutableState<T> {
    // calculation runs on every recomposition, but only its first result is kept.
    return rememberMutableState(calculation(), policy)
}

@Composable
inline fun <T> rememberMutableState(
    state: T,
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()
): MutableState<T> {
    // With no keys, the state is created once per call site, and a later, different state argument
    // is ignored.
    return remember { mutableStateOf(state, policy) }
}
