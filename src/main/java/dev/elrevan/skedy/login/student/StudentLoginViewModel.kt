/*
 * Drives the student sign-in flow on top of LoginViewModel. The connection watcher starts the
 * institutions request. Each loaded list selects its first item, whose handler starts the next
 * request, so a single chain runs institution, faculty, course and group. Every handler clears the
 * levels below it before requesting. A failed request leaves an error in state and a retry that
 * loadSchedule runs.
 */
package dev.elrevan.skedy.login.student

import dev.elrevan.skedy.data.pojo.Item
import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.login.LoginViewModel

/**
 * Loads institutions, faculties, courses and groups in turn, selecting the first item of each list
 * as it loads; choosing another item reloads the levels below it.
 */
class StudentLoginViewModel(
    private val interactor: StudentLoginInteractor,
) : LoginViewModel<StudentLoginState, StudentLoginErrorType>(StudentLoginStateModel(), StudentLoginState()) {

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
     * Publishing before the request makes stale faculties, courses and groups vanish at once
     * rather than stay visible until the new faculties arrive.
     */
    fun onInstitutionSelected(item: Item) {
        publish {
            copy(
                selectedInstitution = item,
                faculties = null,
                selectedFaculty = null,
                courses = null,
                selectedCourse = null,
                groups = null,
                selectedGroup = null,
            )
        }
        step(StudentLoginErrorType.Faculties, { interactor.getFaculties(item.id) }) { items ->
            publish { copy(faculties = items) }
            // An empty list selects nothing, so the chain stops here and no course or group is
            // chosen.
            items.firstOrNull()?.let(::onFacultySelected)
        }
    }

    fun onFacultySelected(item: Item) {
        publish {
            copy(
                selectedFaculty = item,
                courses = null,
                selectedCourse = null,
                groups = null,
                selectedGroup = null,
            )
        }
        // With no institution selected, the faculty is stored but no course request is sent.
        val institution = state.value.selectedInstitution ?: return
        step(StudentLoginErrorType.Courses, { interactor.getCourses(institution.id, item.id) }) { items ->
            publish { copy(courses = items) }
            items.firstOrNull()?.let(::onCourseSelected)
        }
    }

    fun onCourseSelected(item: Item) {
        publish { copy(selectedCourse = item, groups = null, selectedGroup = null) }
        val institution = state.value.selectedInstitution ?: return
        val faculty = state.value.selectedFaculty ?: return
        // The ids are captured in the request lambda, so a retry of this step asks again for
        // exactly these ids.
        step(StudentLoginErrorType.Groups, { interactor.getGroups(institution.id, faculty.id, item.id) }) { items ->
            publish { copy(groups = items) }
            items.firstOrNull()?.let(::onGroupSelected)
        }
    }

    /**
     * Only a group choice sets isLoaded, through onLoaded, which also publishes the selection.
     */
    fun onGroupSelected(item: Item) = onLoaded { copy(selectedGroup = item) }

    /**
     * Downloads the chosen group's schedule, or, after a failure, repeats the step that failed.
     */
    fun loadSchedule() {
        // After a failure, the button repeats that step instead. For example, a failed Groups
        // request is sent again with its captured ids. Any successful step cleared the stored one,
        // because step resets it first.
        if (retryFailedStep()) return
        val state = state.value
        // Each elvis return leaves loadSchedule itself, so a missing selection at any level sends
        // no request; the id lines rely on smart casts of the local snapshot.
        val student = Student().apply {
            institution = state.selectedInstitution?.value ?: return
            institutionId = state.selectedInstitution.id
            faculty = state.selectedFaculty?.value ?: return
            facultyId = state.selectedFaculty.id
            course = state.selectedCourse?.value ?: return
            courseId = state.selectedCourse.id
            group = state.selectedGroup?.value ?: return
            groupId = state.selectedGroup.id
        }
        // On success, openSchedule marks the screen loaded and sends an event on a conflated
        // channel, so at most one pending event waits for the screen.
        step(StudentLoginErrorType.Schedule, { interactor.loadSchedule(student) }) { openSchedule() }
    }

    private fun loadInstitutions() {
        step(StudentLoginErrorType.Universities, interactor::getInstitutions) { items ->
            publish { copy(institutions = items) }
            items.firstOrNull()?.let(::onInstitutionSelected)
        }
    }

    /**
     * The error survives a publish only while the state model reports isError; every other publish
     * clears it.
     */
    override fun StudentLoginState.withFlags(
        showLoading: Boolean,
        enableUi: Boolean,
        isLoaded: Boolean,
        keepError: Boolean,
    ) = copy(showLoading = showLoading, enableUi = enableUi, isLoaded = isLoaded, error = error.takeIf { keepError })

    override fun StudentLoginState.withError(type: StudentLoginErrorType, message: String) =
        copy(error = StudentError(type, message))
}
