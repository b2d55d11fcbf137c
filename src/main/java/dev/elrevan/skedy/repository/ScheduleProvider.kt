/*
 * Suspending contract that loads a user's lessons from the network; @Throws exposes
 * InterruptedException to Java callers as a checked exception.
 */
package dev.elrevan.skedy.repository

import dev.elrevan.skedy.data.pojo.LessonNetwork
import dev.elrevan.skedy.data.pojo.User

interface ScheduleProvider {
    @Throws(InterruptedException::class)
    suspend fun getSchedule(user: User): List<LessonNetwork>
}
