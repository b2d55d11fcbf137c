package dev.elrevan.skedy.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import dev.elrevan.skedy.data.pojo.Library

class LibraryItem(
    private val items: List<Library>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The LazyItemScope receiver is not used; the index must lie within items.
        val library = items[index]

        LibraryCard(library)
    }
}
