package dev.elrevan.skedy

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.view.menu.MenuBuilder
import dev.elrevan.skedy.about.AboutActivity
import dev.elrevan.skedy.main.MainActivity
import dev.elrevan.skedy.updater.UpdaterApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AboutAndUpdateTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    fun aboutListsTheLibrariesAndItsRowsOpenTheirAddresses() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        assertTrue(composeTexts(root).containsAll(listOf("Dagger", "Apache License 2.0", "Moxy", "MIT License")))

        clickText(root, "Changelog")
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals("https://app.developer.example/Changelog/", dataString)
        }

        // Only the web address has a handler: the Telegram row falls back to it.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/example_dev"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        clickText(root, "Telegram: author")
        assertEquals("http://t.me/example_dev", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aFlaggedUpdateIsOfferedInTheMenu() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun offered() =
            MenuBuilder(activity).also { activity.onCreateOptionsMenu(it) }.findItem(R.id.menu_update).isVisible
        assertFalse(offered())
        app.getSharedPreferences("AppUpdater", Context.MODE_PRIVATE).edit()
            .putBoolean("BetaUpdateAvailable", true).commit()
        assertTrue(offered())
    }

    @Test
    fun theDownloadedApkIsInstalledThroughTheFileProvider() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        externalFile("app.apk").writeText("apk")
        UpdaterApp().installApk(false, activity)
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content", install.data!!.scheme)
        assertEquals("dev.elrevan.skedy.provider", install.data!!.authority)
        assertTrue(install.data!!.path!!.endsWith("app.apk"))
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
