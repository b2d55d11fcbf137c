/*
 * Reads a date range of lessons from ScheduleStorage for WeekViewPresenter, which collects the
 * result and redraws on each emission.
 */
package dev.elrevan.skedy.week

import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.ScheduleStorage
import java.time.LocalDate

class WeekViewInteractor(
    private val scheduleStorage: ScheduleStorage,
    private val userInfoStorage: UserInfoStorage,
) {
    fun getLessonsBetweenDates(start: LocalDate, end: LocalDate) = scheduleStorage.getLessonsBetweenDates(start, end)
}
