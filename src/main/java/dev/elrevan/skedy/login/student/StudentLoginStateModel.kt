/*
 * Holds the student login screen's connection and loading flags and derives from them whether the
 * UI accepts input and whether a progress indicator shows.
 */
package dev.elrevan.skedy.login.student

import dev.elrevan.skedy.login.LoginStateModel

import kotlin.properties.Delegates

class StudentLoginStateModel : LoginStateModel {

    override var isConnectionAvailable = false

    // Loading, error and loaded are exclusive: setting one to true clears the other two.
    override var isLoading: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            // Nested sets here pass false, which the observers ignore, so they never cascade back.
            isLoaded = false
            isError = false
        }
    }

    override var isError: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            isLoading = false
            isLoaded = false
        }
    }

    override var isLoaded: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            isError = false
            isLoading = false
        }
    }

    /**
     * Stays true once loaded, e.g. connected and loaded gives enabled.
     */
    override val enableUi: Boolean
        get() = isConnectionAvailable
                && !isLoading
                && !isError

    /**
     * Because the flags are exclusive, this reduces to connected and loading.
     */
    override val showProgress: Boolean
        get() = isConnectionAvailable
                && isLoading
                && !isError
                && !isLoaded

}
