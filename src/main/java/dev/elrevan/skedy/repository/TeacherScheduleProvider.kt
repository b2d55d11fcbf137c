/*
 * Suspending contract that loads one teacher's lessons, identified by institution, department and
 * teacher ids.
 */
package dev.elrevan.skedy.repository

import dev.elrevan.skedy.data.pojo.LessonNetwork

interface TeacherScheduleProvider {
    suspend fun getSchedule(
        institutionId: String,
        departmentId: String,
        teacherId: String
    ): List<LessonNetwork>
}
