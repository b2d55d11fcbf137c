/*
 * Forwards classroom queries unchanged to the injected AudiencesProvider and returns its results;
 * both calls suspend, so callers run them in a coroutine, as the presenter does.
 */
package dev.elrevan.skedy.audiences

import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.repository.AudiencesProvider

class AudiencesInteractor(
    private val provider: AudiencesProvider,
    private val analyticsManager: AnalyticsManager,
) {
    suspend fun getTimes(institutionId: String) = provider.getTimes(institutionId)

    suspend fun getAudiences(institutionId: String, date: String, lessonStart: String, lessonEnd: String) =
        provider.getAudiences(institutionId, date, lessonStart, lessonEnd)
}
