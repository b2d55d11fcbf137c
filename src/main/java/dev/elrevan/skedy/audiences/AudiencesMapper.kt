/*
 * Turns a network classroom into the three strings one result row shows, taking the free, busy and
 * capacity texts from ResourceManager.
 */
package dev.elrevan.skedy.audiences

import dev.elrevan.skedy.R
import dev.elrevan.skedy.data.pojo.AudienceNetwork
import dev.elrevan.skedy.data.repository.ResourceManager

/** A classroom as shown: its number, free or busy, then its seats and note. */
class AudienceUi(val number: String, val state: String, val details: String)

class AudiencesMapper(private val resourceManager: ResourceManager) {

    /**
     * Blank parts are dropped before joining: with a blank note, details is just the capacity
     * text, with no trailing separator.
     */
    fun map(audience: AudienceNetwork) = AudienceUi(
        number = audience.number,
        state = resourceManager.getString(if (audience.isFree) R.string.audiences_free else R.string.audiences_busy),
        details = listOf(resourceManager.getString(R.string.audiences_capacity, audience.capacity), audience.note)
            .filter { it.isNotBlank() }
            .joinToString(" · "),
    )
}
