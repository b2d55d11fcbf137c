/*
 * Adapts the teacher API's lookups to TeacherInfoProvider, turning each returned LoginItem into an
 * Item. Departments take an institution id and teachers add a department id, so callers pass ids
 * from earlier results.
 */
package dev.elrevan.skedy.data.provider

import dev.elrevan.skedy.data.api.TeacherApi
import dev.elrevan.skedy.data.pojo.Item
import dev.elrevan.skedy.data.pojo.LoginItem
import dev.elrevan.skedy.repository.TeacherInfoProvider

public class ApiTeacherInfoProvider(private val api: TeacherApi) : TeacherInfoProvider {

    override suspend fun getUniversities(): List<Item> {
        return api.getInstitutions().map { it.toItem() }
    }

    override suspend fun getDepartments(institutionId: String): List<Item> {
        return api.getDepartments(institutionId).map { it.toItem() }
    }

    override suspend fun getTeachers(institutionId: String, departmentId: String): List<Item> {
        // Both ids go to the API positionally, in this order.
        return api.getTeachers(institutionId, departmentId).map { it.toItem() }
    }

    private fun LoginItem.toItem(): Item = Item(id, value)
}
