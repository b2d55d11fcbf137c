/*
 * Runs the same kind of chain for teachers: institutions, then the departments of an institution,
 * then the teachers of a department, with each call adding the id picked before it. getSchedule
 * needs all three ids and returns the same UpdateScheduleResponse type as the student schedule.
 */
package dev.elrevan.skedy.data.api

import dev.elrevan.skedy.data.pojo.LoginItem
import dev.elrevan.skedy.data.pojo.UpdateScheduleResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TeacherApi {

    @GET("teacher/institutions")
    suspend fun getInstitutions(): List<LoginItem>

    @GET("teacher/departments")
    suspend fun getDepartments(
        @Query(INSTITUTION_PARAM) institutionId: String
    ): List<LoginItem>

    @GET("teacher/teachers")
    suspend fun getTeachers(
        @Query(INSTITUTION_PARAM) institutionId: String,
        @Query(DEPARTMENT_PARAM) departmentId: String
    ): List<LoginItem>

    @GET("teacher/schedule")
    suspend fun getSchedule(
        @Query(INSTITUTION_PARAM) institutionId: String,
        @Query(DEPARTMENT_PARAM) departmentId: String,
        @Query(TEACHER_PARAM) teacherId: String
    ): UpdateScheduleResponse

}
