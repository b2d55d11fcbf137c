/*
 * Holds a ScheduleStorage but declares no methods of its own.
 */
package dev.elrevan.skedy.byday

import dev.elrevan.skedy.repository.ScheduleStorage

class ByDayViewInteractor(private val scheduleStorage: ScheduleStorage)
