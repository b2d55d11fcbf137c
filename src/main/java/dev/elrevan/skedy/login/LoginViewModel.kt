package dev.elrevan.skedy.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Runs the steps of a sign-in screen: each step sets the flags of stateModel while it loads, a
 * failed one is kept to be repeated, and the state S is published again after every change.
 */
abstract class LoginViewModel<S, E>(private val stateModel: LoginStateModel, initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState
    private val connectionError = MutableStateFlow(false)
    val showConnectionError: StateFlow<Boolean> = connectionError
    private val openScheduleScreen = Channel<Unit>(Channel.CONFLATED)
    val openScheduleScreenEvent: Flow<Unit> = openScheduleScreen.receiveAsFlow()

    /** The step that failed last; retrying runs it again. */
    private var failedStep: (() -> Unit)? = null

    protected abstract fun S.withFlags(
        showLoading: Boolean,
        enableUi: Boolean,
        isLoaded: Boolean,
        keepError: Boolean,
    ): S

    protected abstract fun S.withError(type: E, message: String): S

    /** Follows the connection; onConnected runs whenever it comes back while nothing loads. */
    protected fun watchConnection(changes: Flow<Boolean>, onConnected: () -> Unit) {
        viewModelScope.launch {
            changes.collect { connected ->
                stateModel.isConnectionAvailable = connected
                connectionError.value = !connected
                publish()
                if (connected && !stateModel.isLoading) onConnected()
            }
        }
    }

    /** Repeats the step that failed last; false when none did. */
    protected fun retryFailedStep(): Boolean = failedStep?.let { it(); true } ?: false

    /** The last level is chosen: the schedule can be loaded. */
    protected fun onLoaded(change: S.() -> S = { this }) {
        stateModel.isLoaded = true
        publish(change)
    }

    protected fun openSchedule() {
        onLoaded()
        openScheduleScreen.trySend(Unit)
    }

    protected fun <T> step(type: E, request: suspend () -> T, onLoaded: (T) -> Unit) {
        failedStep = null
        stateModel.isLoading = true
        publish()
        viewModelScope.launch {
            val result = try {
                request()
            } catch (e: Exception) {
                failedStep = { step(type, request, onLoaded) }
                stateModel.isError = true
                publish { withError(type, e.message ?: e.toString()) }
                return@launch
            }
            stateModel.isLoading = false
            publish()
            onLoaded(result)
        }
    }

    protected fun publish(change: S.() -> S = { this }) {
        mutableState.value = mutableState.value.change().withFlags(
            stateModel.showProgress,
            stateModel.enableUi,
            stateModel.isLoaded,
            keepError = stateModel.isError,
        )
    }
}
