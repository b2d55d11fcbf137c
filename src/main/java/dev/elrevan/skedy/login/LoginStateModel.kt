package dev.elrevan.skedy.login

/**
 * The flags of a sign-in screen, as StudentLoginStateModel and TeacherLoginStateModel keep them.
 */
interface LoginStateModel {
    var isConnectionAvailable: Boolean
    var isLoading: Boolean
    var isError: Boolean
    var isLoaded: Boolean
    val enableUi: Boolean
    val showProgress: Boolean
}
