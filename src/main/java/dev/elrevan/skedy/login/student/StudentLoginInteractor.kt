/*
 * Supplies the student sign-in screen with its four lookup calls, each a suspending pass-through
 * to StudentInfoProvider with no caching or mapping. connectionStateChanges and loadSchedule,
 * which StudentLoginViewModel also calls, are not defined here and so come from LoginInteractor,
 * which receives the other six dependencies unchanged.
 */
package dev.elrevan.skedy.login.student

import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.repository.ConnectionStateProvider
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.login.LoginInteractor
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.repository.StudentInfoProvider
import dev.elrevan.skedy.util.JobManager

class StudentLoginInteractor(
    private val infoProvider: StudentInfoProvider,
    userInfoStorage: UserInfoStorage,
    scheduleLoader: ScheduleProvider,
    scheduleStorage: ScheduleStorage,
    connectionStateProvider: ConnectionStateProvider,
    lessonMapper: LessonMapper,
    jobManager: JobManager,
) : LoginInteractor(
    userInfoStorage, scheduleLoader, scheduleStorage, connectionStateProvider, lessonMapper, jobManager,
) {

    /**
     * The institutions list is whatever getUniversities returns, passed on as is.
     */
    suspend fun getInstitutions() = infoProvider.getUniversities()

    suspend fun getFaculties(institutionId: String) = infoProvider.getFaculties(institutionId)

    /**
     * Each lower level needs the ids of every level above it, so callers must keep the earlier
     * selections to ask for courses or groups.
     */
    suspend fun getCourses(institutionId: String, facultyId: String) =
        infoProvider.getCourses(institutionId, facultyId)

    suspend fun getGroups(institutionId: String, facultyId: String, courseId: String) =
        infoProvider.getGroups(institutionId, facultyId, courseId)
}
