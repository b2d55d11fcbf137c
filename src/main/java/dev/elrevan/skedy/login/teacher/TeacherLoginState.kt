/*
 * Holds what the teacher sign-in screen renders. It has three levels, each a nullable list with a
 * nullable selection, where null means not loaded yet or cleared by a higher choice. It also
 * carries the display flags and the last error.
 */
package dev.elrevan.skedy.login.teacher

import dev.elrevan.skedy.data.pojo.Item

/**
 * One value per request step, so an error tells which load failed; Universities labels the
 * institutions step.
 */
enum class TeacherLoginErrorType { Universities, Departments, Teachers, Schedule }

/**
 * The message is the exception's message, or its toString when that is null.
 */
class TeacherError(val type: TeacherLoginErrorType, val message: String)

/**
 * What the teacher sign-in screen shows; the flags come from TeacherLoginStateModel.
 */
data class TeacherLoginState(
    val institutions: List<Item>? = null,
    val selectedInstitution: Item? = null,
    val departments: List<Item>? = null,
    val selectedDepartment: Item? = null,
    val teachers: List<Item>? = null,
    val selectedTeacher: Item? = null,
    val showLoading: Boolean = false,
    val enableUi: Boolean = false,
    val isLoaded: Boolean = false,
    val error: TeacherError? = null,
)
