package dev.elrevan.skedy.data.pojo

/**
 * One entry of a sign-in list: the server's id and the text shown.
 */
data class Item(val id: String, val value: String)
