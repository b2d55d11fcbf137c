/*
 * Passes a date to the schedule storage and returns the Flow of that date's stored lessons.
 */
package dev.elrevan.skedy.day

import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.ScheduleStorage
import java.time.LocalDate

class DayViewInteractor(
    private val scheduleStorage: ScheduleStorage,
    private val userInfoStorage: UserInfoStorage,
) {
    fun getLessonsOnDate(date: LocalDate) = scheduleStorage.getLessonsOnDate(date)
}
