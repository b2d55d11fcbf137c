/*
 * Suspending contract that loads one student group's lessons, identified by institution, faculty,
 * course and group ids.
 */
package dev.elrevan.skedy.repository

import dev.elrevan.skedy.data.pojo.LessonNetwork

interface StudentScheduleProvider {
    suspend fun getSchedule(
        institutionId: String,
        facultyId: String,
        courseId: String,
        groupId: String
    ): List<LessonNetwork>
}
