/*
 * Drives the teacher sign-in flow on top of LoginViewModel. The connection watcher starts the
 * institutions request, and each loaded list selects its first item, whose handler starts the next
 * request: institution, then department, then teacher. Every handler clears the levels below it
 * first. A failure leaves an error in state and a retry that loadSchedule runs.
 */
package dev.elrevan.skedy.login.teacher

import dev.elrevan.skedy.data.pojo.Item
import dev.elrevan.skedy.data.pojo.Teacher
import dev.elrevan.skedy.login.LoginViewModel

/**
 * Loads institutions, departments and teachers in turn, selecting the first item of each list as
 * it loads; choosing another item reloads the levels below it.
 */
class TeacherLoginViewModel(
    private val interactor: TeacherLoginInteractor,
) : LoginViewModel<TeacherLoginState, TeacherLoginErrorType>(TeacherLoginStateModel(), TeacherLoginState()) {

    /**
     * Institutions load only on a connected report while nothing is loading and no institutions
     * list is held yet.
     */
    init {
        watchConnection(interactor.connectionStateChanges()) {
            if (state.value.institutions == null) loadInstitutions()
        }
    }

    /**
     * Publishing before the request makes stale departments and teachers vanish at once rather
     * than stay visible until the new departments arrive.
     */
    fun onInstitutionSelected(item: Item) {
        publish {
            copy(
                selectedInstitution = item,
                departments = null,
                selectedDepartment = null,
                teachers = null,
                selectedTeacher = null,
            )
        }
        step(TeacherLoginErrorType.Departments, { interactor.getDepartments(item.id) }) { items ->
            publish { copy(departments = items) }
            // An empty list selects nothing, so the chain stops with no department or teacher
            // chosen.
            items.firstOrNull()?.let(::onDepartmentSelected)
        }
    }

    fun onDepartmentSelected(item: Item) {
        publish { copy(selectedDepartment = item, teachers = null, selectedTeacher = null) }
        // With no institution selected, the department is stored but no teacher request is sent.
        val institution = state.value.selectedInstitution ?: return
        step(TeacherLoginErrorType.Teachers, { interactor.getTeachers(institution.id, item.id) }) { items ->
            publish { copy(teachers = items) }
            items.firstOrNull()?.let(::onTeacherSelected)
        }
    }

    /**
     * Only a teacher choice sets isLoaded, through onLoaded, which also publishes the selection.
     */
    fun onTeacherSelected(item: Item) = onLoaded { copy(selectedTeacher = item) }

    /**
     * Downloads the chosen teacher's schedule, or, after a failure, repeats the step that failed.
     */
    fun loadSchedule() {
        // After a failure, the button repeats that step instead, such as a Teachers request with
        // its captured ids. Any successful step cleared the stored one first.
        if (retryFailedStep()) return
        val state = state.value
        // Each elvis return leaves loadSchedule itself, so a missing selection at any level sends
        // no request; the id lines rely on smart casts of the local snapshot.
        val user = Teacher().apply {
            institution = state.selectedInstitution?.value ?: return
            institutionId = state.selectedInstitution.id
            department = state.selectedDepartment?.value ?: return
            departmentId = state.selectedDepartment.id
            teacher = state.selectedTeacher?.value ?: return
            teacherId = state.selectedTeacher.id
        }
        // On success, openSchedule marks the screen loaded and sends one event on the conflated
        // channel.
        step(TeacherLoginErrorType.Schedule, { interactor.loadSchedule(user) }) { openSchedule() }
    }

    private fun loadInstitutions() {
        step(TeacherLoginErrorType.Universities, interactor::getInstitutions) { items ->
            publish { copy(institutions = items) }
            items.firstOrNull()?.let(::onInstitutionSelected)
        }
    }

    /**
     * The error survives a publish only while the state model reports isError; every other publish
     * clears it.
     */
    override fun TeacherLoginState.withFlags(
        showLoading: Boolean,
        enableUi: Boolean,
        isLoaded: Boolean,
        keepError: Boolean,
    ) = copy(showLoading = showLoading, enableUi = enableUi, isLoaded = isLoaded, error = error.takeIf { keepError })

    override fun TeacherLoginState.withError(type: TeacherLoginErrorType, message: String) =
        copy(error = TeacherError(type, message))
}
