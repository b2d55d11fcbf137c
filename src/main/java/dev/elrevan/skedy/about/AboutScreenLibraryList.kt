/*
 * Adds one lazy-list row per entry of libraries, each drawn by LibraryItem, with no key, so rows
 * are keyed by position.
 */
package dev.elrevan.skedy.about

import androidx.compose.foundation.lazy.LazyListScope

internal object AboutScreenLibraryList : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) = lazyColumn.run {
        items(libraries.size, null, LibraryContentType(LibraryDefaultContentType, libraries), LibraryItem(libraries))
    }
}
