/*
 * Tests the sign-in flow of LoginActivity against the stub server. A test picks Student or
 * Teacher, waits for the view model's state to load, presses the lowest clickable node, and then
 * expects MainActivity to start, the user to be saved, lessons to be stored and the unique work
 * "update-schedule" to be enqueued. Other tests cover the error dialog's Retry and Exit, offline
 * mode, the reload of lower levels after a new choice, and the exclusive flags of
 * StudentLoginStateModel. The student view model is read from Injector.loginComponent, the
 * teacher's from the activity's ViewModelProvider.
 */
package dev.elrevan.skedy

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import dev.elrevan.skedy.data.pojo.Item
import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.data.pojo.Teacher
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.login.LoginActivity
import dev.elrevan.skedy.login.student.StudentLoginStateModel
import dev.elrevan.skedy.login.teacher.TeacherLoginViewModel
import dev.elrevan.skedy.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Used both for WorkManager and for system services such as connectivity.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        // Completing sign-in enqueues work, so WorkManager is initialised before each test.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    private fun openSignIn(choice: String): Activity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Lets the choice screen compose before its texts are searched.
        settle()
        clickText(activity.window.decorView, choice)
        return activity
    }

    /** The next button: the lowest clickable of the screen. */
    private fun nextButton(activity: Activity): SemanticsNode = semanticsNodes(activity.window.decorView)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .maxBy { it.boundsInRoot.top }

    private fun pressNextAndExpectSchedule(activity: Activity) {
        // The Disabled semantics property is present only while the button is off, so the press
        // must find it absent.
        assertFalse(nextButton(activity).config.contains(SemanticsProperties.Disabled))
        // Invokes the node's OnClick action directly instead of simulating a touch.
        nextButton(activity).config[SemanticsActions.OnClick].action!!.invoke()
        // MainActivity starts only after the background saving finishes; peek leaves the intent in
        // place for the next line to consume.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // storedLessons reads from a week back to 35 days ahead.
        assertTrue(storedLessons().isNotEmpty())
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("update-schedule").get().isNotEmpty())
    }

    @Test
    fun studentSignsInAndTheScheduleOpens() {
        val activity = openSignIn("Student")
        val model = Injector.loginComponent().studentViewModel()
        // isLoaded becomes true only after the whole chain has loaded; the texts are then the
        // first item of each level, the same as stubStudent.
        waitUntil { model.state.value.isLoaded }
        settle()
        assertTrue(
            composeTexts(activity.window.decorView)
                .containsAll(listOf("Технічний університет", "Факультет інформатики", "1 курс", "КН-11"))
        )

        pressNextAndExpectSchedule(activity)
        val student = Injector.appComponent.userInfoStorage().user as Student
        // The saved ids and group match stubStudent.
        assertEquals(
            listOf("1", "11", "21", "31", "КН-11"),
            listOf(student.institutionId, student.facultyId, student.courseId, student.groupId, student.group),
        )
    }

    @Test
    fun teacherSignsInAndTheScheduleOpens() {
        val activity = openSignIn("Teacher")
        // ViewModelProvider on the activity returns the view model the screen already holds.
        val model = ViewModelProvider(activity as LoginActivity)[TeacherLoginViewModel::class.java]
        waitUntil { model.state.value.isLoaded }
        settle()
        assertTrue(
            composeTexts(activity.window.decorView)
                .containsAll(listOf("Кафедра програмування", "Петренко Олег Іванович"))
        )

        pressNextAndExpectSchedule(activity)
        val teacher = Injector.appComponent.userInfoStorage().user as Teacher
        assertEquals(listOf("1", "41", "51"), listOf(teacher.institutionId, teacher.departmentId, teacher.teacherId))
    }

    @Test
    fun aFailedStepShowsItsDialogWhoseRetryRepeatsItAndWhoseExitLeaves() {
        // With the server down, the first request fails and the error dialog opens.
        StubServer.stop()
        val leaving = openSignIn("Student")
        waitUntil { Injector.loginComponent().studentViewModel().state.value.error != null }
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(
            composeTexts(dialog.window!!.decorView)
                .containsAll(listOf("Institutions could not be loaded", "Retry", "Exit"))
        )
        // Exit finishes the activity.
        clickText(dialog.window!!.decorView, "Exit")
        assertTrue(leaving.isFinishing)

        val retrying = openSignIn("Teacher")
        val model = ViewModelProvider(retrying as LoginActivity)[TeacherLoginViewModel::class.java]
        waitUntil { model.state.value.error != null }
        settle()
        // The server is back before Retry, so the repeated request succeeds.
        StubServer.start()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Retry")
        waitUntil { model.state.value.isLoaded }
        // After loading, the first teacher of the list is preselected.
        assertEquals("Петренко Олег Іванович", model.state.value.selectedTeacher!!.value)
    }

    @Test
    fun withoutConnectionTheSnackbarShowsAndTheButtonIsOff() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network reads as no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = openSignIn("Student")
        settle()
        assertTrue("No connection" in composeTexts(activity.window.decorView))
        assertTrue(nextButton(activity).config.contains(SemanticsProperties.Disabled))
        // Offline, no institutions are requested, so the list stays null.
        assertTrue(Injector.loginComponent().studentViewModel().state.value.institutions == null)
    }

    @Test
    fun choosingAnotherItemReloadsTheLevelsBelow() {
        openSignIn("Student")
        val model = Injector.loginComponent().studentViewModel()
        waitUntil { model.state.value.isLoaded }
        // Choosing a faculty clears isLoaded and the groups before reloading, and the first group
        // of the new faculty, "МХ-11", becomes the selection.
        model.onFacultySelected(Item("12", "Механічний факультет"))
        assertFalse(model.state.value.isLoaded)
        assertEquals(null, model.state.value.groups)
        waitUntil { model.state.value.isLoaded }
        assertEquals("МХ-11", model.state.value.selectedGroup!!.value)
        assertEquals(listOf("1 курс"), model.state.value.courses!!.map { it.value })
    }

    @Test
    fun loadingErrorAndLoadedExcludeEachOther() {
        // With the connection on, enableUi depends only on the three state flags.
        val student = StudentLoginStateModel().apply { isConnectionAvailable = true }
        student.isLoading = true
        assertTrue(student.showProgress)
        assertFalse(student.enableUi)
        // Setting one of isLoading, isError and isLoaded clears the others; here isError true
        // turns isLoading off.
        student.isError = true
        assertFalse(student.isLoading)
        assertFalse(student.enableUi)
        student.isLoaded = true
        assertFalse(student.isError)
        assertTrue(student.enableUi)
        // Losing the connection turns enableUi off even while loaded.
        student.isConnectionAvailable = false
        assertFalse(student.enableUi)
    }
}
