/*
 * A listener set after register misses the first report and hears nothing until the next
 * connectivity broadcast, so set it first. Registering and unregistering go through the context
 * passed in, which also supplies ConnectivityManager.
 */
package dev.elrevan.skedy.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Reports whether a network is connected: once on register, then on every connectivity change.
 */
@Suppress("DEPRECATION")
class ConnectionStateReceiver(private val context: Context) : BroadcastReceiver() {

    private var listener: ((Boolean) -> Unit)? = null

    fun setOnConnectionStateChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun register() {
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        listener?.invoke(isConnected())
    }

    fun unregister() {
        // Throws IllegalArgumentException if there was no matching register.
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        listener?.invoke(isConnected())
    }

    private fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this is null, which counts as not connected.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
