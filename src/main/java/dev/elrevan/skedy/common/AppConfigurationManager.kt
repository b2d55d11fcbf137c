package dev.elrevan.skedy.common

import dev.elrevan.skedy.data.repository.FirstDayOfWeekMode

/**
 * In-memory copy of the week settings, put here by MainPresenter and read by the ByDay and ByWeek
 * presenters when they ask DateManipulator for the date range.
 */
class AppConfigurationManager {
    var firstDayOfWeekMode = FirstDayOfWeekMode.Monday
    var addMoreWeeks = 0
    var addOldWeeks = 0
}
