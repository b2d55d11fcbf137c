package dev.elrevan.skedy.login.student

import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.data.repository.ConnectionStateProvider
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.repository.StudentInfoProvider
import dev.elrevan.skedy.util.DateManipulator
import dev.elrevan.skedy.util.JobManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudentLoginInteractor(
    private val infoProvider: StudentInfoProvider,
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

    suspend fun getFaculties(institutionId: String) = infoProvider.getFaculties(institutionId)

    suspend fun getCourses(institutionId: String, facultyId: String) =
        infoProvider.getCourses(institutionId, facultyId)

    suspend fun getGroups(institutionId: String, facultyId: String, courseId: String) =
        infoProvider.getGroups(institutionId, facultyId, courseId)

    /**
     * Downloads the student's schedule, stores it and the student, then queues the updater job.
     */
    suspend fun loadSchedule(student: Student) {
        val lessons = scheduleLoader.getSchedule(student)
        withContext(Dispatchers.IO) {
            scheduleStorage.saveLessons(lessonMapper.networkToDb(lessons))
            userInfoStorage.saveUser(student)
        }
        jobManager.launchUpdaterJob()
    }
}
