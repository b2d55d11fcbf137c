/*
 * Supplies the teacher sign-in screen with its three lookup calls, each a suspending pass-through
 * to TeacherInfoProvider. connectionStateChanges and loadSchedule, which TeacherLoginViewModel
 * calls, come from LoginInteractor, which receives the other six dependencies unchanged.
 */
package dev.elrevan.skedy.login.teacher

import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.repository.ConnectionStateProvider
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.login.LoginInteractor
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.repository.TeacherInfoProvider
import dev.elrevan.skedy.util.JobManager

class TeacherLoginInteractor(
    private val infoProvider: TeacherInfoProvider,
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
     * The institutions list is whatever getUniversities returns, passed on unchanged.
     */
    suspend fun getInstitutions() = infoProvider.getUniversities()

    suspend fun getDepartments(institutionId: String) = infoProvider.getDepartments(institutionId)

    /**
     * Teachers need both the institution and department ids, so the caller must keep both earlier
     * selections.
     */
    suspend fun getTeachers(institutionId: String, departmentId: String) =
        infoProvider.getTeachers(institutionId, departmentId)
}
