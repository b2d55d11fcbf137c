/*
 * Sealed base letting callers read getName without knowing the subclass.
 */
package dev.elrevan.skedy.data.pojo

sealed class User {

    abstract fun getName(): String
}
