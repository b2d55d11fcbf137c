package dev.elrevan.skedy.data.provider

import dev.elrevan.skedy.data.api.StudentApi
import dev.elrevan.skedy.data.pojo.LessonNetwork
import dev.elrevan.skedy.repository.StudentScheduleProvider
import dev.elrevan.skedy.util.DateFormatter

public class ApiStudentScheduleProvider(
    private val api: StudentApi,
    private val dateFormatter: DateFormatter,
) : StudentScheduleProvider {
    override suspend fun getSchedule(
        institutionId: String,
        facultyId: String,
        courseId: String,
        groupId: String,
    ): List<LessonNetwork> {
        // Every id goes to the API unchanged, with no check here.
        // Only the schedule list of the response is handed on.
        return api.getSchedule(
            institutionId = institutionId,
            facultyId = facultyId,
            courseId = courseId, groupId = groupId
        ).schedule
    }
}
