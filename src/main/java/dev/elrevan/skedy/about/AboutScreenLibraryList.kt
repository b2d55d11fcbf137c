package dev.elrevan.skedy.about

import androidx.compose.foundation.lazy.LazyListScope

internal object AboutScreenLibraryList : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) = lazyColumn.run {
        // Read once, so the count, content type and item lookups share one list.
        val libraryList = libraries
        // A null key makes the list key items by their position.
        items(libraryList.size, null, LibraryContentType(LibraryDefaultKey, libraryList), LibraryItem(libraryList))
    }
}
