/*
 * Local lesson storage: saving is a plain blocking call, while reads return Flows that callers
 * collect to keep observing lessons or their count by date or date range.
 */
package dev.elrevan.skedy.repository

import dev.elrevan.skedy.data.pojo.LessonDb
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface ScheduleStorage {

    fun saveLessons(lessons: List<LessonDb>)

    fun getLessonsOnDate(date: LocalDate): Flow<List<LessonDb>>

    fun amountOfLessonsOnDate(date: LocalDate): Flow<Int>

    fun getLessonsBetweenDates(start: LocalDate, end: LocalDate): Flow<List<LessonDb>>
}
