/*
 * Stores the time of the last schedule update in SharedPreferences as a preformatted local-time
 * string and reads it back.
 */
package dev.elrevan.skedy.util

import android.content.SharedPreferences

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScheduleUpdateTimeLogger(private val sharedPreferences: SharedPreferences) {

    fun saveTime() {
        SimpleDateFormat("HH:mm | dd.MM.yyyy", Locale.getDefault()).format(Date()).also {
            sharedPreferences.edit().putString(UPDATE_TIME, it).apply()
        }
    }

    /**
     * Returns null until saveTime has run once.
     */
    fun getTime(): String? = sharedPreferences.getString(UPDATE_TIME, null)

    companion object {
        private const val UPDATE_TIME = "update_time"
    }

}
