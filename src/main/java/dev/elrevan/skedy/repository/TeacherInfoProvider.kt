/*
 * Suspending lookups for picking a teacher: universities first, then an institution's departments,
 * then the teachers within a department.
 */
package dev.elrevan.skedy.repository

import dev.elrevan.skedy.data.pojo.Item

interface TeacherInfoProvider {
    suspend fun getUniversities(): List<Item>
    suspend fun getDepartments(institutionId: String): List<Item>
    suspend fun getTeachers(institutionId: String, departmentId: String): List<Item>
}
