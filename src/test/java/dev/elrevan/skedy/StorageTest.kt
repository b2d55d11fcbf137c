/*
 * Checks SQLiteScheduleStorage directly. Its per-date count flow emits again after a save, lessons
 * of one date come back ordered by start time, date ranges include both ends, a save logs the
 * update time, and each save replaces all lessons stored before.
 */
package dev.elrevan.skedy

import dev.elrevan.skedy.data.pojo.LessonDb
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    private fun lesson(date: LocalDate, start: String, name: String) =
        LessonDb(date, start, "10:00", "1", "Лк", "101", name, name, "", "Who", "W")

    @Test
    fun scheduleStorageQueriesByDateAndItsFlowsFollowEachSave() = runBlocking {
        val storage = scheduleStorage()
        val monday = LocalDate.of(2026, 12, 14)
        val counts = mutableListOf<Int>()
        // take(2) collects the count before the save and the count after it, then completes so
        // join returns.
        val updates = launch { storage.amountOfLessonsOnDate(monday).take(2).toList(counts) }
        // Waits for the first emission, so the save happens only after the collector has
        // subscribed and the 0 is not missed.
        while (counts.isEmpty()) delay(10)
        storage.saveLessons(listOf(lesson(monday, "10:05", "Second"), lesson(monday, "08:30", "First"),
            lesson(monday.plusDays(2), "08:30", "Wednesday")))
        updates.join()
        assertEquals(listOf(0, 2), counts)
        // The lessons were saved out of order but come back sorted by start time.
        assertEquals(listOf("First", "Second"), storage.getLessonsOnDate(monday).first().map { it.name })
        // The range includes both ends: Monday to Sunday holds all 3, while from Tuesday only
        // Wednesday's lesson remains.
        assertEquals(3, storage.getLessonsBetweenDates(monday, monday.plusDays(6)).first().size)
        assertEquals(1, storage.getLessonsBetweenDates(monday.plusDays(1), monday.plusDays(6)).first().size)
        assertTrue(updateTimeLogged())

        // The second save drops every earlier lesson, Wednesday's included.
        storage.saveLessons(listOf(lesson(monday, "08:30", "Replaced")))
        assertEquals(listOf("Replaced"),
            storage.getLessonsBetweenDates(monday, monday.plusDays(6)).first().map { it.name })
    }

    /**
     * update_time is the key the storage's logger writes on each save.
     */
    private fun updateTimeLogged() =
        androidx.preference.PreferenceManager
            .getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
            .contains("update_time")
}
