package dev.elrevan.skedy.repository

/**
 * A lesson start or end time of an institution, as "08:30".
 */
data class Time(val id: String, val value: String)
