package dev.elrevan.skedy

import dev.elrevan.skedy.data.pojo.LessonDb
import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.data.pojo.Teacher
import dev.elrevan.skedy.data.repository.FirstDayOfWeekMode
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.util.DateManipulator
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    private fun lesson(date: LocalDate, start: String, name: String) =
        LessonDb(date, start, "10:00", "1", "Лк", "101", name, name, "", "Who", "W")

    @Test
    fun userInfoStorageKeepsAStudentOrATeacherWithAllTheirFields() {
        val storage = Injector.appComponent.userInfoStorage()
        assertFalse(storage.hasUser())
        storage.saveUser(stubStudent().apply { url = "u"; university = "uni" })
        val student = storage.user as Student
        assertEquals(listOf("1", "Факультет інформатики", "1 курс", "КН-11", "1", "u", "uni"),
            listOf(student.institutionId, student.faculty, student.course, student.group, student.groupId,
                student.url, student.university))

        storage.saveUser(stubTeacher())
        val teacher = storage.user as Teacher
        assertEquals(listOf("1", "Кафедра програмування", "1", "Петренко Олег Іванович"),
            listOf(teacher.departmentId, teacher.department, teacher.teacherId, teacher.teacher))
        storage.removeUser()
        assertFalse(storage.hasUser())
    }

    @Test
    fun scheduleStorageQueriesByDateAndItsFlowsFollowEachSave() = runBlocking {
        val storage = scheduleStorage()
        val monday = LocalDate.of(2026, 12, 14)
        val counts = mutableListOf<Int>()
        val updates = launch { storage.amountOfLessonsOnDate(monday).take(2).toList(counts) }
        while (counts.isEmpty()) delay(10)
        storage.saveLessons(listOf(lesson(monday, "10:05", "Second"), lesson(monday, "08:30", "First"),
            lesson(monday.plusDays(2), "08:30", "Wednesday")))
        updates.join()
        assertEquals(listOf(0, 2), counts)
        assertEquals(listOf("First", "Second"), storage.getLessonsOnDate(monday).first().map { it.name })
        assertEquals(3, storage.getLessonsBetweenDates(monday, monday.plusDays(6)).first().size)
        assertEquals(1, storage.getLessonsBetweenDates(monday.plusDays(1), monday.plusDays(6)).first().size)
        assertTrue(updateTimeLogged())

        storage.saveLessons(listOf(lesson(monday, "08:30", "Replaced")))
        assertEquals(listOf("Replaced"),
            storage.getLessonsBetweenDates(monday, monday.plusDays(6)).first().map { it.name })
    }

    private fun updateTimeLogged() =
        androidx.preference.PreferenceManager
            .getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
            .contains("update_time")

    @Test
    fun dateRangeHoldsTheCurrentAndNextWeekPlusTheExtraWeeksFromTheChosenFirstDay() {
        val manipulator = DateManipulator()
        val wednesday = LocalDate.of(2026, 12, 16)
        val weeks = manipulator.getWeeks(wednesday, FirstDayOfWeekMode.Monday, 0, 0)
        assertEquals(2, weeks.size)
        assertEquals(LocalDate.of(2026, 12, 14), weeks[0].first())
        assertEquals(LocalDate.of(2026, 12, 27), weeks[1].last())
        assertTrue(weeks.all { it.size == 7 })

        val sundayWeeks = manipulator.getWeeks(wednesday, FirstDayOfWeekMode.Sunday, 2, 3)
        assertEquals(7, sundayWeeks.size)
        assertEquals(LocalDate.of(2026, 11, 29), sundayWeeks.first().first())
        assertTrue(wednesday in sundayWeeks[2])
        assertEquals(DayOfWeek.SUNDAY, manipulator.firstDayOfWeek(FirstDayOfWeekMode.Sunday))

        val sunday = LocalDate.of(2026, 12, 20)
        assertEquals(LocalDate.of(2026, 12, 14),
            manipulator.getWeeks(sunday, FirstDayOfWeekMode.Monday, 0, 0)[0].first())
        assertEquals(sunday, manipulator.getWeeks(sunday, FirstDayOfWeekMode.Sunday, 0, 0)[0].first())
    }
}
