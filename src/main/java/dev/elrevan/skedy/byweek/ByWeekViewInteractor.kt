/*
 * Turns the stored lesson count for a date into a flow of yes or no answers.
 */
package dev.elrevan.skedy.byweek

import dev.elrevan.skedy.repository.ScheduleStorage

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ByWeekViewInteractor(private val scheduleStorage: ScheduleStorage) {
    fun hasLessonsOnDate(date: LocalDate): Flow<Boolean> {
        return scheduleStorage.amountOfLessonsOnDate(date).map {
            // A count of zero emits false, and a count of 3 emits true.
            it > 0
        }
    }
}
