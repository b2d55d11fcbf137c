/*
 * Declares the Retrofit suspend calls for classrooms: the rooms for an institution, date and
 * lesson window, and the lesson start and end times for an institution.
 */
package dev.elrevan.skedy.data.api

import dev.elrevan.skedy.data.pojo.AudienceNetwork
import dev.elrevan.skedy.data.pojo.GetClassroomsTimesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ClassroomsApi {

    /**
     * Date and lesson bounds are sent as raw strings, so the caller must format them.
     */
    @GET("classrooms")
    suspend fun getAudiences(
        @Query(INSTITUTION_PARAM) institutionId: String,
        @Query("date") date: String,
        @Query("lessonStart") lessonStart: String,
        @Query("lessonEnd") lessonEnd: String
    ): List<AudienceNetwork>

    @GET("classrooms/times")
    suspend fun getTimes(
        @Query(INSTITUTION_PARAM) institutionId: String
    ): GetClassroomsTimesResponse

}
