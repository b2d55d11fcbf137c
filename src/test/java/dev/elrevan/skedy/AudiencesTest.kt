/*
 * Drives AudiencesActivity against the stub server. The test waits for the time-slot spinners to
 * fill, picks this week's Monday in the date dialog, narrows the end time, searches, and then
 * reads each classroom row as the texts of its views.
 */
package dev.elrevan.skedy

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.Spinner
import dev.elrevan.skedy.audiences.AudiencesActivity
import dev.elrevan.skedy.util.find
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AudiencesTest {

    /**
     * StubServer.start returns early when its process is already alive, so calling it before every
     * test is cheap.
     */
    @Before
    fun setUp() = StubServer.start()

    @Test
    fun freeClassroomsForAChosenDateAndTimeSpan() {
        signIn()
        val activity = Robolectric.buildActivity(AudiencesActivity::class.java).setup().get()
        val root = activity.window.decorView
        val starts = root.find<Spinner>(R.id.audiences_from)
        val ends = root.find<Spinner>(R.id.audiences_to)
        // The spinners get their adapters only after the time slots load in the background.
        waitUntil { starts.adapter != null }
        assertEquals(
            listOf("08:30", "10:05", "11:40", "13:30"),
            List(starts.adapter.count) { starts.adapter.getItem(it) },
        )
        assertEquals("14:50", ends.adapter.getItem(3))

        // previousOrSame keeps today when today is a Monday.
        val monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        root.find<android.widget.Button>(R.id.audiences_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months are zero-based, so March, monthValue 3, is passed as 2.
            updateDate(monday.year, monday.monthValue - 1, monday.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
        // Index 0 is the first end slot, so the span ends there.
        ends.setSelection(0)
        root.find<android.widget.Button>(R.id.audiences_search).performClick()
        val list = root.find<LinearLayout>(R.id.audiences_list)
        waitUntil { list.childCount > 0 }
        // Each row gives its TextView texts in order: room, status, then seats and room type.
        val rows = List(list.childCount) { viewTexts(list.getChildAt(it)) }
        assertEquals(listOf("101", "Busy", "Seats: 30 · Лекційна"), rows[0])
        assertEquals(listOf("102", "Free", "Seats: 20 · Комп'ютерний клас"), rows[1])
        assertEquals(listOf("310", "Free", "Seats: 15"), rows[3])
        assertEquals(4, rows.size)
    }
}
