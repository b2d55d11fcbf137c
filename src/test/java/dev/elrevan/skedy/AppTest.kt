/*
 * Robolectric tests of the app's startup in App. They check the defaults written on a fresh
 * install, that MainActivity sends a visitor with no stored user to LoginActivity and shows
 * ByDayViewFragment once a user exists, and the upgrade steps chosen by the stored version_code.
 * They also check the default uncaught exception handler. State is shared through the Robolectric
 * application, Injector.appComponent and SharedPreferences, so the migration tests seed the stores
 * first and then call app.onCreate() again to rerun startup over them.
 */
package dev.elrevan.skedy

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dev.elrevan.skedy.byday.ByDayViewFragment
import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.login.LoginActivity
import dev.elrevan.skedy.main.MainActivity
import dev.elrevan.skedy.util.UncaughtExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * The cast to App lets the tests call onCreate() directly to rerun startup over preferences
     * they have just seeded.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun startWithoutUserOpensSignInAndWithUserShowsSchedule() {
        // Robolectric has already created App for this test, so these values are what startup
        // wrote into empty stores.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val settings = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("2", settings.getString("default_theme", null))
        assertEquals("Monday", settings.getString("first_day_of_week", null))

        val withoutUser = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no stored user, MainActivity finishes itself during setup and starts LoginActivity
        // instead.
        assertTrue(withoutUser.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(withoutUser).nextStartedActivity.component!!.className)

        signIn()
        val withUser = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the fragment transaction run before the container is inspected.
        settle()
        assertFalse(withUser.isFinishing)
        assertTrue(withUser.supportFragmentManager.findFragmentById(R.id.main_container) is ByDayViewFragment)
    }

    @Test
    fun upgradeFromAnOlderVersionMigratesUserSettingsAndUpdater() {
        // The rerun of onCreate enqueues updater work, which needs an initialised WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // A version_code of 40 marks the stores as written by an older build, so onCreate runs the
        // upgrade steps; commit() writes synchronously, so onCreate reads these values.
        app.getSharedPreferences("versions", Context.MODE_PRIVATE).edit()
            .putInt("version_code", 40).putString("version_name", "1.9.0").commit()
        // The user has an institution name but no institutionId; after the upgrade institutionId
        // is "1", url is emptied and groupId "7" is kept.
        signIn(
            Student().apply { url = "http://e-rozklad.dut.edu.ua"; university = "DUT"; group = "G-1"; groupId = "7" }
        )
        // The old boolean week flags become counts: show_more_weeks true gives add_more_weeks 15,
        // show_old_weeks false gives add_old_weeks 0.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("show_more_weeks", true).putBoolean("show_old_weeks", false).commit()
        // Leftover updater state, a flag and two downloaded APKs in the external files dir, all of
        // which the upgrade must remove.
        app.getSharedPreferences("AppUpdater", Context.MODE_PRIVATE).edit().putBoolean("ApkDownloaded", true).commit()
        externalFile("app.apk").writeText("old")
        externalFile("betaApp.apk").writeText("old beta")

        app.onCreate()

        val user = Injector.appComponent.userInfoStorage().user as Student
        assertEquals("1", user.institutionId)
        assertEquals("DUT", user.institution)
        assertEquals("", user.url)
        assertEquals("7", user.groupId)
        val settings = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(15, settings.getInt("add_more_weeks", -1))
        assertEquals(0, settings.getInt("add_old_weeks", -1))
        assertFalse(settings.contains("show_more_weeks"))
        assertFalse(app.getSharedPreferences("AppUpdater", Context.MODE_PRIVATE).getBoolean("ApkDownloaded", true))
        assertFalse(externalFile("app.apk").exists())
        assertFalse(externalFile("betaApp.apk").exists())
        assertTrue(
            WorkManager.getInstance(app)
                .getWorkInfosByTag(dev.elrevan.skedy.updater.UpdaterJobService::class.java.name).get().isNotEmpty()
        )
        // After the upgrade the stored version_code is 48.
        assertEquals(48, app.getSharedPreferences("versions", Context.MODE_PRIVATE).getInt("version_code", 0))
    }

    @Test
    fun upgradeRemovesThePlaceholderUserAndFreshInstallRunsNoMigration() {
        // A stored code of 47 is still below 48, so the upgrade runs and removes a user whose
        // group is this exact text.
        app.getSharedPreferences("versions", Context.MODE_PRIVATE).edit().putInt("version_code", 47).commit()
        signIn(Student().apply { group = "Update the app to continue" })
        app.onCreate()
        assertFalse(Injector.appComponent.userInfoStorage().hasUser())

        // A cleared versions store counts as a fresh install, and the ApkDownloaded flag surviving
        // onCreate shows that no migration ran.
        app.getSharedPreferences("versions", Context.MODE_PRIVATE).edit().clear().commit()
        app.getSharedPreferences("AppUpdater", Context.MODE_PRIVATE).edit().putBoolean("ApkDownloaded", true).commit()
        app.onCreate()
        assertTrue(app.getSharedPreferences("AppUpdater", Context.MODE_PRIVATE).getBoolean("ApkDownloaded", false))
    }

    @Test
    fun uncaughtExceptionIsRecordedAndTheAppRestarted() {
        // App installs its handler as the JVM default, so the test reads it back from Thread.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is UncaughtExceptionHandler)
        val crash = IllegalStateException("boom")
        // The handler ends the process after the restart; that exit is stopped here, at the test's edge.
        val exited = runCatching { withExitBlocked { handler!!.uncaughtException(Thread.currentThread(), crash) } }
        assertTrue(exited.exceptionOrNull() is ExitBlocked)
        // The exact exception object must be the last one recorded.
        assertSame(crash, FirebaseCrashlytics.getInstance().recordedExceptions.last())
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK makes the restarted MainActivity begin a new task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /**
     * A distinct SecurityException subclass, thrown from checkExit, lets the test tell the vetoed
     * exit apart from other failures.
     */
    private class ExitBlocked : SecurityException()

    /**
     * SecurityManager is deprecated for removal in newer JDKs, hence the suppression.
     */
    @Suppress("DEPRECATION", "removal")
    private fun withExitBlocked(block: () -> Unit) {
        /**
         * The previous manager is restored in finally, so exit is not left blocked for later tests
         * even when the block throws.
         */
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes, so only exiting the process is vetoed.
            override fun checkPermission(perm: java.security.Permission) = Unit
            override fun checkExit(status: Int) = throw ExitBlocked()
        })
        try {
            block()
        } finally {
            System.setSecurityManager(previous)
        }
    }
}
