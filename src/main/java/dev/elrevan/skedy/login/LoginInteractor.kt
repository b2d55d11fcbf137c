package dev.elrevan.skedy.login

import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.pojo.User
import dev.elrevan.skedy.data.repository.ConnectionStateProvider
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.util.JobManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What both sign-in screens do besides their own list look-ups: follow the connection and load the
 * chosen user's schedule.
 */
abstract class LoginInteractor(
    private val userInfoStorage: UserInfoStorage,
    private val scheduleLoader: ScheduleProvider,
    private val scheduleStorage: ScheduleStorage,
    private val connectionStateProvider: ConnectionStateProvider,
    private val lessonMapper: LessonMapper,
    private val jobManager: JobManager,
) {

    fun connectionStateChanges() = connectionStateProvider.connectionStateChanges()

    /**
     * Downloads the user's schedule, stores it and the user, then queues the updater job.
     */
    suspend fun loadSchedule(user: User) {
        val lessons = scheduleLoader.getSchedule(user)
        withContext(Dispatchers.IO) {
            scheduleStorage.saveLessons(lessonMapper.networkToDb(lessons))
            userInfoStorage.saveUser(user)
        }
        jobManager.launchUpdaterJob()
    }
}
