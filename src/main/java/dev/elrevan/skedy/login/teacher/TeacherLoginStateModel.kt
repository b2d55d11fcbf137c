/*
 * Holds a teacher login screen's connection and load flags, and derives from them whether the UI
 * is enabled and whether progress shows; callers set the newest load flag to true and its observer
 * clears the others.
 */
package dev.elrevan.skedy.login.teacher

import dev.elrevan.skedy.login.LoginStateModel

import kotlin.properties.Delegates

class TeacherLoginStateModel : LoginStateModel {

    override var isConnectionAvailable = false

    // Loading, error and loaded are mutually exclusive: setting one to true clears the others.
    override var isLoading: Boolean by Delegates.observable(false) { _, _, value ->
        if (value) {
            isLoaded = false
            isError = false
        }
    }

    override var isError: Boolean by Delegates.observable(false) { _, _, value ->
        if (value) {
            isLoading = false
            isLoaded = false
        }
    }

    override var isLoaded: Boolean by Delegates.observable(false) { _, _, value ->
        if (value) {
            isError = false
            isLoading = false
        }
    }

    /**
     * Stays true once loaded, as well as before any load starts.
     */
    override val enableUi: Boolean get() = isConnectionAvailable && !isLoading && !isError

    override val showProgress: Boolean get() = isConnectionAvailable && isLoading && !isError && !isLoaded
}
