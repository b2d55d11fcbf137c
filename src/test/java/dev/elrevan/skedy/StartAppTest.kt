/*
 * Walks the app's launch path the way a user would meet it. Each started activity is built from
 * its intent's component class and its texts are printed. Without the signIn property the walk
 * stops after the first redirect and only checks that the screen shows something; with it, the
 * walk presses the chosen user type, then the bottom button, and opens MainActivity.
 */
package dev.elrevan.skedy

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would (App, then the launcher activity, then what it opens) and prints
 * each screen. With -DsignIn=Student or -DsignIn=Teacher it signs in against the stub server too.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    /**
     * TextView texts first, then Compose texts, with blank ones dropped.
     */
    private fun screenOf(activity: Activity): List<String> =
        (viewTexts(activity.window.decorView) + composeTexts(activity.window.decorView)).filter { it.isNotBlank() }

    /**
     * Builds the class named in the intent together with the intent itself, so its extras reach
     * the activity.
     */
    private fun open(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { settle(); println("${it.javaClass.simpleName} shows: ${screenOf(it)}") }

    @Test
    fun theLauncherActivityOpensAndShowsItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The launcher activity may redirect at once, for example to sign-in when no user is
        // stored; if it starts nothing, the first activity stays.
        shadowOf(activity).nextStartedActivity?.let { activity = open(it) }
        // Without the property, the elvis return ends the test with the non-empty check.
        val userType = System.getProperty("signIn") ?: return assertTrue(screenOf(activity).isNotEmpty())
        StubServer.start()
        // Robolectric runs no App Startup provider: WorkManager is set up here, as that provider would.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        clickText(activity.window.decorView, userType)
        // Waits until the connection notice is gone and the lowest clickable node, the next
        // button, is enabled.
        waitUntil {
            "No connection" !in composeTexts(activity.window.decorView) && semanticsNodes(activity.window.decorView)
                .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.maxBy { it.boundsInRoot.top }
                .config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Disabled) == null
        }
        println("${activity.javaClass.simpleName} shows: ${screenOf(activity)}")
        semanticsNodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .maxBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val main = open(shadowOf(activity).nextStartedActivity)
        // Waits until the main screen shows more than two texts.
        waitUntil { screenOf(main).size > 2 }
        println("${main.javaClass.simpleName} shows: ${screenOf(main)}")
    }
}
