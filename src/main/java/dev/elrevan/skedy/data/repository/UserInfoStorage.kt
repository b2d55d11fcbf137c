/*
 * Keeps one signed-in user in SharedPreferences. A type key holds the class's simple name, and
 * each listed property is stored under its own name. Reading picks the field list by that type
 * name and fills a new object. Saving clears every key first, so switching between student and
 * teacher leaves no stale fields.
 */
package dev.elrevan.skedy.data.repository

import android.content.SharedPreferences
import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.data.pojo.Teacher
import dev.elrevan.skedy.data.pojo.User
import kotlin.reflect.KMutableProperty1

private const val USER_TYPE = "user_type"

/**
 * Keeps the signed-in Student or Teacher, one preference key a field.
 */
class UserInfoStorage(private val sharedPreferences: SharedPreferences) {

    private val studentFields = listOf(
        Student::institution, Student::institutionId, Student::faculty, Student::facultyId,
        Student::course, Student::courseId, Student::group, Student::groupId,
        Student::university, Student::url,
    )

    private val teacherFields = listOf(
        Teacher::institution, Teacher::institutionId, Teacher::department, Teacher::departmentId,
        Teacher::teacher, Teacher::teacherId, Teacher::university, Teacher::url,
    )

    fun hasUser(): Boolean = sharedPreferences.contains(USER_TYPE)

    val user: User
        get() = when (sharedPreferences.getString(USER_TYPE, null)) {
            // Any other value, including a missing type key, yields a Student. Fields that are
            // absent are read as empty strings.
            Teacher::class.java.simpleName -> Teacher().also { read(it, teacherFields) }
            else -> Student().also { read(it, studentFields) }
        }

    fun saveUser(user: User) {
        // An editor applies clear() before its puts at commit, so only the new user's keys remain.
        val editor = sharedPreferences.edit().clear().putString(USER_TYPE, user.javaClass.simpleName)
        when (user) {
            is Student -> studentFields.forEach { editor.putString(it.name, it.get(user)) }
            is Teacher -> teacherFields.forEach { editor.putString(it.name, it.get(user)) }
        }
        editor.commit()
    }

    fun removeUser() {
        // Removes the type key too, so hasUser returns false afterwards.
        sharedPreferences.edit().clear().commit()
    }

    private fun <T : User> read(user: T, fields: List<KMutableProperty1<T, String>>) {
        fields.forEach { it.set(user, sharedPreferences.getString(it.name, null).orEmpty()) }
    }
}
