/*
 * Stores the running build's version after every start so the next start can compare against it,
 * and exposes the application object through a static instance.
 */
package dev.elrevan.skedy

import android.app.Application

private const val SHARE_PREFS_NAME = "versions"

private const val VERSION_CODE_KEY = "version_code"
private const val VERSION_NAME_KEY = "version_name"

/**
 * Compares the version stored in "versions" with this build and calls onApplicationUpdate when a
 * stored version exists and differs; a fresh install only stores the current version.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        val versions = getSharedPreferences(SHARE_PREFS_NAME, MODE_PRIVATE)
        // The key's presence separates an upgrade from a fresh install, so the 0 default is never
        // used here.
        if (versions.contains(VERSION_CODE_KEY)) {
            val previousVersionCode = versions.getInt(VERSION_CODE_KEY, 0)
            val previousVersionName = versions.getString(VERSION_NAME_KEY, null).orEmpty()
            // A change in either value counts, so a new name with an unchanged code still triggers
            // the hook.
            if (previousVersionCode != BuildConfig.VERSION_CODE || previousVersionName != BuildConfig.VERSION_NAME) {
                onApplicationUpdate(
                    previousVersionName,
                    previousVersionCode,
                    BuildConfig.VERSION_NAME,
                    BuildConfig.VERSION_CODE,
                )
            }
        }
        // Written only after the hook returns; if the hook throws, the old version stays stored
        // and the migration runs again on the next start.
        versions.edit()
            .putInt(VERSION_CODE_KEY, BuildConfig.VERSION_CODE)
            .putString(VERSION_NAME_KEY, BuildConfig.VERSION_NAME)
            .apply()
    }

    abstract fun onApplicationUpdate(
        previousVersionName: String,
        previousVersionCode: Int,
        currentVersionName: String,
        currentVersionCode: Int,
    )

    companion object {
        // Set in onCreate before the hook runs; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var instance: BaseApplication
    }
}
