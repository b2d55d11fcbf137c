/*
 * Turns callbacks from a ConnectionStateReceiver into a cold Flow of Boolean states. The receiver
 * is registered when collection starts and unregistered when the collector cancels.
 */
package dev.elrevan.skedy.data.repository

import android.content.Context
import dev.elrevan.skedy.util.ConnectionStateReceiver
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ConnectionStateProvider(context: Context) {

    private val connectionReceiver = ConnectionStateReceiver(context)

    @ExperimentalCoroutinesApi
    fun connectionStateChanges(): Flow<Boolean> = callbackFlow {
        connectionReceiver.setOnConnectionStateChangeListener { state ->
            trySend(state)
        }

        // The listener is set before registering, so no early state change is missed.
        connectionReceiver.register()
        awaitClose { connectionReceiver.unregister() }
    }
}
