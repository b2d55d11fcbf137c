/*
 * Does the work behind MainPresenter. It copies the three week settings into
 * AppConfigurationManager, and it reloads the stored user's schedule from ScheduleProvider into
 * ScheduleStorage.
 */
package dev.elrevan.skedy.main

import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.common.AppConfigurationManager
import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.repository.FirstDayOfWeekMode
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.util.DateManipulator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainInteractor(
    private val scheduleRepository: ScheduleStorage,
    private val mapper: LessonMapper,
    private val scheduleLoader: ScheduleProvider,
    private val userInfoStorage: UserInfoStorage,
    private val dateManipulator: DateManipulator,
    private val appConfigurationManager: AppConfigurationManager,
    private val analyticsManager: AnalyticsManager,
) {

    /** Hands the week settings to the schedule screens. */
    fun applySettings(firstDayOfWeekMode: FirstDayOfWeekMode, addOldWeeks: Int, addMoreWeeks: Int) {
        appConfigurationManager.firstDayOfWeekMode = firstDayOfWeekMode
        appConfigurationManager.addOldWeeks = addOldWeeks
        appConfigurationManager.addMoreWeeks = addMoreWeeks
    }

    /** Downloads the stored user's schedule again and replaces the stored lessons. */
    suspend fun updateSchedule() {
        // The download runs on the caller's dispatcher. If it throws, nothing is saved and the
        // exception reaches MainPresenter, which shows the failure message.
        val lessons = scheduleLoader.getSchedule(userInfoStorage.user)
        // Only the mapping and the save move to Dispatchers.IO. The function suspends until they
        // finish, so when it returns the new lessons are stored.
        withContext(Dispatchers.IO) { scheduleRepository.saveLessons(mapper.networkToDb(lessons)) }
    }
}
