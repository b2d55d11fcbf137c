package dev.elrevan.skedy.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import dev.elrevan.skedy.data.pojo.Library

// A function returning the composable: a class implementing a composable function type does not
// compile with this Compose compiler.
fun LibraryItem(
    items: List<Library>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
        // The LazyItemScope receiver is not used; the index must lie within items.
        val library = items[index]

        LibraryCard(library)
}
