/*
 * Lists the two kinds of user a login can be for.
 */
package dev.elrevan.skedy.login

enum class LoginUserType {
    Student,
    Teacher,
}
