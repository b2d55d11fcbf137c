/*
 * Sends a schedule request to the student provider or the teacher provider, chosen by the user's
 * runtime type, and passes only the ids that provider takes.
 */
package dev.elrevan.skedy.data.provider

import dev.elrevan.skedy.data.pojo.LessonNetwork
import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.data.pojo.Teacher
import dev.elrevan.skedy.data.pojo.User
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.StudentScheduleProvider
import dev.elrevan.skedy.repository.TeacherScheduleProvider

/**
 * Hands a student to the student schedule provider and a teacher to the teacher one.
 */
class UserScheduleProvider(
    private val studentScheduleProvider: StudentScheduleProvider,
    private val teacherScheduleProvider: TeacherScheduleProvider,
) : ScheduleProvider {

    /**
     * This when is an expression with no else, so Student and Teacher must cover every User.
     * Display names such as institution are not sent, only their ids.
     */
    override suspend fun getSchedule(user: User): List<LessonNetwork> = when (user) {
        is Student -> studentScheduleProvider.getSchedule(
            user.institutionId,
            user.facultyId,
            user.courseId,
            user.groupId,
        )
        is Teacher -> teacherScheduleProvider.getSchedule(user.institutionId, user.departmentId, user.teacherId)
    }
}
