/*
 * Thin reads over SharedPreferences, where each method returns the caller's default when the key
 * is absent.
 */
package dev.elrevan.skedy.data.repository

import android.content.SharedPreferences

/**
 * Reads the settings of app_preferences.
 */
class UserSettingsStorage(private val sharedPreferences: SharedPreferences) {

    fun getString(key: String, default: String): String =
        sharedPreferences.getString(key, default) ?: default

    fun getInt(key: String, default: Int): Int = sharedPreferences.getInt(key, default)
}
