/*
 * Choices for which day starts a week: fixed, or taken from the locale.
 */
package dev.elrevan.skedy.data.repository

enum class FirstDayOfWeekMode {
    Monday,
    Sunday,
    LocaleBased
}
