/*
 * Adapts a per-library content-type function to the index-based form lazy lists expect; an index
 * outside items throws.
 */
package dev.elrevan.skedy.about

import dev.elrevan.skedy.data.pojo.Library

class LibraryContentType(
    private val contentType: (Library) -> Any?,
    private val items: List<Library>
) : (Int) -> Any? {

    override fun invoke(index: Int) = contentType(items[index])
}
