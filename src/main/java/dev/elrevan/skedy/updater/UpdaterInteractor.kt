/*
 * Refreshes the stored schedule for background work. It is built by constructor injection, so no
 * module entry is needed.
 */
package dev.elrevan.skedy.updater

import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.util.DateManipulator
import javax.inject.Inject

class UpdaterInteractor @Inject constructor(
    private val scheduleStorage: ScheduleStorage,
    private val lessonMapper: LessonMapper,
    private val scheduleLoader: ScheduleProvider,
    private val userInfoStorage: UserInfoStorage,
    private val dateManipulator: DateManipulator,
    private val analyticsManager: AnalyticsManager,
) {

    /** Downloads and stores the stored user's schedule; without a user there is nothing to do. */
    suspend fun updateSchedule() {
        if (!userInfoStorage.hasUser()) return
        val lessons = scheduleLoader.getSchedule(userInfoStorage.user)
        // Saves on whatever dispatcher the caller uses. Exceptions from loading or saving reach
        // the caller.
        scheduleStorage.saveLessons(lessonMapper.networkToDb(lessons))
    }
}
