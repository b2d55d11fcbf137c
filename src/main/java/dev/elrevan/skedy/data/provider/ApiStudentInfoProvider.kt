/*
 * Adapts the student API's lookups to StudentInfoProvider, turning each returned LoginItem into an
 * Item. The lookups chain: faculties take an institution id, courses add a faculty id, and groups
 * add a course id, so callers feed in ids chosen from earlier results.
 */
package dev.elrevan.skedy.data.provider

import dev.elrevan.skedy.data.api.StudentApi
import dev.elrevan.skedy.data.pojo.Item
import dev.elrevan.skedy.data.pojo.LoginItem
import dev.elrevan.skedy.repository.StudentInfoProvider

public class ApiStudentInfoProvider(private val api: StudentApi) : StudentInfoProvider {

    override suspend fun getUniversities(): List<Item> {
        return api.getInstitutions().map { it.toItem() }
    }

    override suspend fun getFaculties(institutionId: String): List<Item> {
        return api.getFaculties(institutionId).map { it.toItem() }
    }

    override suspend fun getCourses(institutionId: String, facultyId: String): List<Item> {
        return api.getCourses(institutionId, facultyId).map { it.toItem() }
    }

    override suspend fun getGroups(
        institutionId: String,
        facultyId: String,
        courseId: String,
    ): List<Item> {
        return api.getGroups(institutionId, facultyId, courseId).map { it.toItem() }
    }

    /**
     * Copies only id and value into a new Item.
     */
    private fun LoginItem.toItem(): Item = Item(id, value)
}
