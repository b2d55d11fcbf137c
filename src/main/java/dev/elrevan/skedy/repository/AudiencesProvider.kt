/*
 * Suspending contract for an institution's lesson times and for the audiences available on a given
 * date between a lesson start and end.
 */
package dev.elrevan.skedy.repository

import dev.elrevan.skedy.data.pojo.AudienceNetwork

interface AudiencesProvider {

    suspend fun getTimes(
        institutionId: String,
    ): Pair<List<Time>, List<Time>>

    suspend fun getAudiences(
        institutionId: String,
        date: String,
        lessonStart: String,
        lessonEnd: String
    ): List<AudienceNetwork>
}
