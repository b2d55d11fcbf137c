package dev.elrevan.skedy.login.student

import kotlin.properties.Delegates

class StudentLoginStateModel {

    var isConnectionAvailable = false

    // Loading, error and loaded are exclusive: setting one to true clears the other two.
    var isLoading: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            // Writing false never triggers further clearing, so these observers cannot recurse
            // into each other.
            isLoaded = false
            isError = false
        }
    }

    var isError: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            isLoading = false
            isLoaded = false
        }
    }

    var isLoaded: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            isError = false
            isLoading = false
        }
    }

    /**
     * Enabled when idle or loaded; disabled while loading, on error, or offline.
     */
    val enableUi: Boolean
        get() = isConnectionAvailable
                && !isLoading
                && !isError

    val showProgress: Boolean
        get() = isConnectionAvailable
                && isLoading
                && !isError
                && !isLoaded

}
