/*
 * Holds what the student sign-in screen renders. It has four levels, each a nullable list with a
 * nullable selection, where null means not loaded yet or cleared by a higher choice. It also
 * carries the display flags and the last error.
 */
package dev.elrevan.skedy.login.student

import dev.elrevan.skedy.data.pojo.Item

/**
 * One value per request step, so an error tells which load failed; Universities labels the
 * institutions step.
 */
enum class StudentLoginErrorType { Universities, Faculties, Courses, Groups, Schedule }

/**
 * The message is the exception's message, or its toString when that is null.
 */
class StudentError(val type: StudentLoginErrorType, val message: String)

/**
 * What the student sign-in screen shows; the flags come from StudentLoginStateModel.
 */
data class StudentLoginState(
    val institutions: List<Item>? = null,
    val selectedInstitution: Item? = null,
    val faculties: List<Item>? = null,
    val selectedFaculty: Item? = null,
    val courses: List<Item>? = null,
    val selectedCourse: Item? = null,
    val groups: List<Item>? = null,
    val selectedGroup: Item? = null,
    val showLoading: Boolean = false,
    val enableUi: Boolean = false,
    val isLoaded: Boolean = false,
    val error: StudentError? = null,
)
