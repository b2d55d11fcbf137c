package dev.elrevan.skedy.about

// Default content type for library items: none
internal object LibraryDefaultContentType : (Any?) -> Nothing? {
    /**
     * The argument is ignored, so every library gets the same null value.
     */
    override fun invoke(library: Any?): Nothing? = null
}
