/*
 * Pairs a name with a license string, both required and non-null.
 */
package dev.elrevan.skedy.data.pojo

data class Library(
    val name: String,
    val license: String
)
