/*
 * Sets up on-device storage: two SharedPreferences files, the storage classes built over each, and
 * the SQLite-backed ScheduleStorage. The InfoPreferences and SettingsPreferences qualifiers tell
 * the two files apart. Both providers return the same type, so without the qualifiers Dagger could
 * not decide which file an injection point gets. Every binding except the logger is @Singleton.
 */
package dev.elrevan.skedy.di.module

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.data.repository.SQLiteScheduleStorage
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.data.repository.UserSettingsStorage
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.util.ScheduleUpdateTimeLogger
import javax.inject.Qualifier
import javax.inject.Singleton

/** The file that holds the signed-in user. */
@Qualifier
annotation class InfoPreferences

/** The default preferences file: app_preferences, the theme and the migrations. */
@Qualifier
annotation class SettingsPreferences

@Module
class StorageModule {

    /**
     * A private file named user_info, separate from the default preferences file, so the signed-in
     * user's keys never mix with the settings keys.
     */
    @Provides
    @Singleton
    @InfoPreferences
    fun provideInfoSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @SettingsPreferences
    fun provideSettingsSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    @Singleton
    fun provideUserInfoStorage(@InfoPreferences sharedPreferences: SharedPreferences) =
        UserInfoStorage(sharedPreferences)

    /**
     * Reads and writes the default preferences file, the same one the logger below uses.
     */
    @Provides
    @Singleton
    fun providePreferencesStorage(@SettingsPreferences sharedPreferences: SharedPreferences) =
        UserSettingsStorage(sharedPreferences)

    /**
     * Not scoped, so each injection point gets its own logger, yet all of them work on the one
     * settings file.
     */
    @Provides
    fun provideScheduleUpdateTimeLogger(@SettingsPreferences sharedPreferences: SharedPreferences) =
        ScheduleUpdateTimeLogger(sharedPreferences)

    /**
     * The schedule storage receives the context and a logger, so it can record update times in the
     * settings file.
     */
    @Provides
    @Singleton
    fun provideScheduleStorage(context: Context, logger: ScheduleUpdateTimeLogger): ScheduleStorage =
        SQLiteScheduleStorage(context, logger)
}
