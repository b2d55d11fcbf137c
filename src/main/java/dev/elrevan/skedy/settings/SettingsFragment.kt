/*
 * Preference screen hosted in MainActivity. It injects itself through the activity's
 * mainComponent, so in any other activity the cast throws ClassCastException.
 */
package dev.elrevan.skedy.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import dev.elrevan.skedy.R
import dev.elrevan.skedy.main.MainActivity
import dev.elrevan.skedy.util.ScheduleUpdateTimeLogger
import javax.inject.Inject

/**
 * app_preferences, with the time of the last schedule update.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var scheduleUpdateTimeLogger: ScheduleUpdateTimeLogger

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        (requireActivity() as MainActivity).mainComponent.settingsComponent().create().inject(this)
        setPreferencesFromResource(R.xml.app_preferences, rootKey)
        // A null from getTime means no update is recorded yet, so the fixed text is shown instead.
        findPreference<Preference>("last_update")?.summary =
            scheduleUpdateTimeLogger.getTime() ?: getString(R.string.settings_never_updated)
        findPreference<Preference>("default_theme")?.setOnPreferenceChangeListener { _, theme ->
            AppCompatDelegate.setDefaultNightMode((theme as String).toInt())
            true
        }
    }
}
