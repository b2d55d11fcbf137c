package dev.elrevan.skedy.login.student

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.elrevan.skedy.data.pojo.Item
import dev.elrevan.skedy.data.pojo.Student
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Loads institutions, faculties, courses and groups in turn, selecting the first item of each list
 * as it loads; choosing another item reloads the levels below it.
 */
class StudentLoginViewModel(private val interactor: StudentLoginInteractor) : ViewModel() {

    private val stateModel = StudentLoginStateModel()
    private val mutableState = MutableStateFlow(StudentLoginState())
    val state: StateFlow<StudentLoginState> = mutableState
    private val connectionError = MutableStateFlow(false)
    val showConnectionError: StateFlow<Boolean> = connectionError
    private val openScheduleScreen = Channel<Unit>(Channel.CONFLATED)
    val openScheduleScreenEvent: Flow<Unit> = openScheduleScreen.receiveAsFlow()

    /** The step that failed last; retrying runs it again. */
    private var failedStep: (() -> Unit)? = null

    init {
        viewModelScope.launch {
            interactor.connectionStateChanges().collect { connected ->
                stateModel.isConnectionAvailable = connected
                connectionError.value = !connected
                publish()
                if (connected && state.value.institutions == null && !stateModel.isLoading) loadInstitutions()
            }
        }
    }

    fun onInstitutionSelected(item: Item) {
        publish { copy(selectedInstitution = item, faculties = null, selectedFaculty = null, courses = null, selectedCourse = null, groups = null, selectedGroup = null) }
        step(StudentLoginErrorType.Faculties, { interactor.getFaculties(item.id) }) { items ->
            publish { copy(faculties = items) }
            items.firstOrNull()?.let(::onFacultySelected)
        }
    }

    fun onFacultySelected(item: Item) {
        publish { copy(selectedFaculty = item, courses = null, selectedCourse = null, groups = null, selectedGroup = null) }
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
        step(StudentLoginErrorType.Groups, { interactor.getGroups(institution.id, faculty.id, item.id) }) { items ->
            publish { copy(groups = items) }
            items.firstOrNull()?.let(::onGroupSelected)
        }
    }

    fun onGroupSelected(item: Item) {
        stateModel.isLoaded = true
        publish { copy(selectedGroup = item) }
    }

    /**
     * Downloads the chosen group's schedule, or, after a failure, repeats the step that failed.
     */
    fun loadSchedule() {
        failedStep?.let { return it() }
        val state = state.value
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
        step(StudentLoginErrorType.Schedule, { interactor.loadSchedule(student) }) {
            stateModel.isLoaded = true
            publish()
            openScheduleScreen.trySend(Unit)
        }
    }

    private fun loadInstitutions() {
        step(StudentLoginErrorType.Universities, interactor::getInstitutions) { items ->
            publish { copy(institutions = items) }
            items.firstOrNull()?.let(::onInstitutionSelected)
        }
    }

    private fun <T> step(type: StudentLoginErrorType, request: suspend () -> T, onLoaded: (T) -> Unit) {
        failedStep = null
        stateModel.isLoading = true
        publish()
        viewModelScope.launch {
            val result = try {
                request()
            } catch (e: Exception) {
                failedStep = { step(type, request, onLoaded) }
                stateModel.isError = true
                publish { copy(error = StudentError(type, e.message ?: e.toString())) }
                return@launch
            }
            stateModel.isLoading = false
            publish()
            onLoaded(result)
        }
    }

    private fun publish(change: StudentLoginState.() -> StudentLoginState = { this }) {
        val next = mutableState.value.change()
        mutableState.value = next.copy(
            showLoading = stateModel.showProgress,
            enableUi = stateModel.enableUi,
            isLoaded = stateModel.isLoaded,
            error = next.error.takeIf { stateModel.isError },
        )
    }
}
