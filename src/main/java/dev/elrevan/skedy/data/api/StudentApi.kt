/*
 * Holds the query-parameter names shared by the API interfaces, plus the Retrofit calls for a
 * student who picks an institution, then a faculty, course and group, and finally fetches that
 * group's schedule. Each call takes every id chosen in the steps before it, and getSchedule needs
 * all four.
 */
package dev.elrevan.skedy.data.api

import dev.elrevan.skedy.data.pojo.LoginItem
import dev.elrevan.skedy.data.pojo.UpdateScheduleResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * ClassroomsApi and TeacherApi also use these names, so renaming one changes every request that
 * uses it.
 */
const val INSTITUTION_PARAM = "institution"
const val FACULTY_PARAM = "faculty"
const val COURSE_PARAM = "course"
const val GROUP_PARAM = "group"
const val TEACHER_PARAM = "teacher"
const val DEPARTMENT_PARAM = "department"

interface StudentApi {

    @GET("student/institutions")
    suspend fun getInstitutions(): List<LoginItem>

    @GET("student/faculties")
    suspend fun getFaculties(
        @Query(INSTITUTION_PARAM) institutionId: String
    ): List<LoginItem>

    @GET("student/courses")
    suspend fun getCourses(
        @Query(INSTITUTION_PARAM) institutionId: String,
        @Query(FACULTY_PARAM) facultyId: String
    ): List<LoginItem>

    @GET("student/groups")
    suspend fun getGroups(
        @Query(INSTITUTION_PARAM) institutionId: String,
        @Query(FACULTY_PARAM) facultyId: String,
        @Query(COURSE_PARAM) courseId: String
    ): List<LoginItem>

    @GET("student/schedule")
    suspend fun getSchedule(
        @Query(INSTITUTION_PARAM) institutionId: String,
        @Query(FACULTY_PARAM) facultyId: String,
        @Query(COURSE_PARAM) courseId: String,
        @Query(GROUP_PARAM) groupId: String
    ): UpdateScheduleResponse

}
