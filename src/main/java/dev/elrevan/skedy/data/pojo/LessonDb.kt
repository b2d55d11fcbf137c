/*
 * Mutable per-lesson record that the mapper builds from network data and later turns into display
 * records.
 */
package dev.elrevan.skedy.data.pojo

import java.time.LocalDate

data class LessonDb(
    var date: LocalDate,
    var timeStart: String,
    var timeEnd: String,
    var number: String,
    var type: String,
    var cabinet: String,
    var shortName: String,
    var name: String,
    var addedOnDate: String,
    var who: String,
    var whoShort: String,
) {
    /**
     * Not a constructor parameter, so equals, hashCode and copy ignore it, and copies start again
     * at zero.
     */
    var uid: Int = 0
}
