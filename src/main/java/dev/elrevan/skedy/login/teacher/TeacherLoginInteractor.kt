package dev.elrevan.skedy.login.teacher

import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.pojo.Teacher
import dev.elrevan.skedy.data.repository.ConnectionStateProvider
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.repository.TeacherInfoProvider
import dev.elrevan.skedy.util.DateManipulator
import dev.elrevan.skedy.util.JobManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeacherLoginInteractor(
    private val infoProvider: TeacherInfoProvider,
    private val userInfoStorage: UserInfoStorage,
    private val scheduleLoader: ScheduleProvider,
    private val scheduleStorage: ScheduleStorage,
    private val connectionStateProvider: ConnectionStateProvider,
    private val lessonMapper: LessonMapper,
    private val jobManager: JobManager,
    private val analyticsManager: AnalyticsManager,
    private val dateManipulator: DateManipulator,
) {

    fun connectionStateChanges() = connectionStateProvider.connectionStateChanges()

    suspend fun getInstitutions() = infoProvider.getUniversities()

    suspend fun getDepartments(institutionId: String) = infoProvider.getDepartments(institutionId)

    suspend fun getTeachers(institutionId: String, departmentId: String) =
        infoProvider.getTeachers(institutionId, departmentId)

    /**
     * Downloads the teacher's schedule, stores it and the teacher, then queues the updater job.
     */
    suspend fun loadSchedule(teacher: Teacher) {
        val lessons = scheduleLoader.getSchedule(teacher)
        withContext(Dispatchers.IO) {
            scheduleStorage.saveLessons(lessonMapper.networkToDb(lessons))
            userInfoStorage.saveUser(teacher)
        }
        jobManager.launchUpdaterJob()
    }
}
