/*
 * Helpers shared by the tests. They drive Robolectric's main looper until a condition holds, read
 * texts from View trees and from Compose semantics trees, click Compose nodes by their text, run
 * the external stub server process, and offer shortcuts to sign in and to open a second storage
 * over the app's database. The Compose helpers rely on composeRoots finding every host view that
 * implements ViewRootForTest.
 */
package dev.elrevan.skedy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.di.Injector
import androidx.preference.PreferenceManager
import dev.elrevan.skedy.data.pojo.LessonDb
import dev.elrevan.skedy.data.pojo.User
import dev.elrevan.skedy.data.repository.SQLiteScheduleStorage
import dev.elrevan.skedy.util.ScheduleUpdateTimeLogger
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.net.Socket
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run until condition holds (background work posts back to it). */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    // The deadline is wall-clock time; each round advances the looper by 20 ms and sleeps 10 ms so
    // background threads can progress.
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        // check throws IllegalStateException("timed out") once the deadline has passed.
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** Lets frames, recomposition and layout run. */
fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

/**
 * Collects, depth first, every view in the tree that hosts Compose content.
 */
private fun composeRoots(v: View): List<ViewRootForTest> =
    (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList())

fun semanticsNodes(root: View): List<SemanticsNode> {
    // Walks the unmerged tree, so nodes merged into a clickable parent are listed too, each parent
    // before its children.
    fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
    return composeRoots(root).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/**
 * The Text property holds a list of strings; nodes without it add nothing.
 */
fun composeTexts(root: View): List<String> =
    semanticsNodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the clickable node that holds text, or has a child that does. */
fun clickText(root: View, text: String) {
    // A node matches when its own texts or any descendant's texts equal text exactly.
    fun has(n: SemanticsNode): Boolean =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.children.any { has(it) }
    // In pre-order a clickable child follows its clickable parent, so last prefers the inner one;
    // it throws NoSuchElementException when nothing matches.
    semanticsNodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && has(it) }
        .config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** The texts of a view tree's TextViews. */
fun viewTexts(v: View): List<String> =
    (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) } else emptyList())

/** The stand-in schedule server of stubs/, started by the tests and stopped only by them. */
object StubServer {
    // The port is fixed, and start refuses it when another process already holds it.
    private const val PORT = 8090
    // Shared by every test in the JVM, so start reuses a live process.
    private var process: Process? = null

    fun start() {
        if (process?.isAlive == true) return
        // isRunning probes the port by connecting to it.
        check(!isRunning()) { "port $PORT is taken by a process the tests did not start" }
        val started = ProcessBuilder("python3", "stubs/schedule_server.py", "--port", "$PORT")
            .redirectErrorStream(true).start()
        // The shutdown hook kills the server when the JVM exits, even if no test calls stop.
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
        // Blocks on the server's first output line, which must contain "listening"; end of stream
        // reads as empty and fails.
        check(started.inputStream.bufferedReader().readLine().orEmpty().contains("listening")) { "stub did not start" }
        process = started
    }

    fun stop() {
        // waitFor makes sure the process has ended before the next start checks the port.
        process?.run { destroy(); waitFor() }
        process = null
    }

    private fun isRunning() = runCatching { Socket("localhost", PORT).close() }.isSuccess
}

/** Group КН-11 of the stub's data, the first of each list. */
fun stubStudent() = Student().apply {
    institution = "Технічний університет"; institutionId = "1"
    faculty = "Факультет інформатики"; facultyId = "11"
    course = "1 курс"; courseId = "21"
    group = "КН-11"; groupId = "31"
}

/**
 * Saves through the app's own user storage; the stub student is the default.
 */
fun signIn(user: User = stubStudent()) = Injector.appComponent.userInfoStorage().saveUser(user)

fun scheduleUpdateTimeLogger() =
    ScheduleUpdateTimeLogger(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

/** A second view of the app's lesson database, for checks. */
fun scheduleStorage() = SQLiteScheduleStorage(RuntimeEnvironment.getApplication(), scheduleUpdateTimeLogger())

/** The stored lessons of the weeks the stub serves. */
fun storedLessons(): List<LessonDb> = runBlocking {
    // Reads the flow's first value, the lessons from a week back to 35 days ahead.
    scheduleStorage().getLessonsBetweenDates(LocalDate.now().minusDays(7), LocalDate.now().plusDays(35)).first()
}

/**
 * The app's external files directory, where App's upgrade removes the downloaded APK files.
 */
fun externalFile(name: String) = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name)
