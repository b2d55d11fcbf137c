/*
 * Adapts the classrooms API to AudiencesProvider. Lesson times are turned into Time objects, and
 * audience lists are passed through unchanged.
 */
package dev.elrevan.skedy.data.provider

import dev.elrevan.skedy.data.api.ClassroomsApi
import dev.elrevan.skedy.data.pojo.AudienceNetwork
import dev.elrevan.skedy.repository.AudiencesProvider
import dev.elrevan.skedy.repository.Time

class ApiAudiencesProvider(private val api: ClassroomsApi) : AudiencesProvider {

    /** The start times first, the end times second. */
    override suspend fun getTimes(institutionId: String): Pair<List<Time>, List<Time>> {
        val times = api.getTimes(institutionId)
        // Each from entry becomes a start Time and each to entry becomes an end Time, with the
        // same id and value and in the same order; two from entries give two start Times.
        return times.from.map { Time(it.id, it.value) } to times.to.map { Time(it.id, it.value) }
    }

    override suspend fun getAudiences(
        institutionId: String,
        date: String,
        lessonStart: String,
        lessonEnd: String
    ): List<AudienceNetwork> = api.getAudiences(institutionId, date, lessonStart, lessonEnd)
}
