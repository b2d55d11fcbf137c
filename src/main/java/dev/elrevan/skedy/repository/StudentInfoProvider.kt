/*
 * Suspending lookups for the student selection chain, running from university to faculty, course
 * and group; each call takes the ids of every level above it.
 */
package dev.elrevan.skedy.repository

import dev.elrevan.skedy.data.pojo.Item

interface StudentInfoProvider {
    suspend fun getUniversities(): List<Item>
    suspend fun getFaculties(institutionId: String): List<Item>
    suspend fun getCourses(institutionId: String, facultyId: String): List<Item>
    suspend fun getGroups(
        institutionId: String,
        facultyId: String,
        courseId: String
    ): List<Item>
}
