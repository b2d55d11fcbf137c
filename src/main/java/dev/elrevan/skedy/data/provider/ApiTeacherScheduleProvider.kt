package dev.elrevan.skedy.data.provider

import dev.elrevan.skedy.data.api.TeacherApi
import dev.elrevan.skedy.data.pojo.LessonNetwork
import dev.elrevan.skedy.repository.TeacherScheduleProvider
import dev.elrevan.skedy.util.DateFormatter

public class ApiTeacherScheduleProvider(
    private val api: TeacherApi,
    private val dateFormatter: DateFormatter,
) : TeacherScheduleProvider {
    override suspend fun getSchedule(
        institutionId: String,
        departmentId: String,
        teacherId: String,
    ): List<LessonNetwork> {
        // These arguments are positional and all String, so reordering them would still compile
        // but query with swapped ids.
        return api.getSchedule(institutionId, departmentId, teacherId).schedule
    }
}
