package dev.elrevan.skedy.login.teacher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.elrevan.skedy.data.pojo.Item
import dev.elrevan.skedy.data.pojo.Teacher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Loads institutions, departments and teachers in turn, selecting the first item of each list as
 * it loads; choosing another item reloads the levels below it.
 */
class TeacherLoginViewModel(private val interactor: TeacherLoginInteractor) : ViewModel() {

    private val stateModel = TeacherLoginStateModel()
    private val mutableState = MutableStateFlow(TeacherLoginState())
    val state: StateFlow<TeacherLoginState> = mutableState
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
        publish { copy(selectedInstitution = item, departments = null, selectedDepartment = null, teachers = null, selectedTeacher = null) }
        step(TeacherLoginErrorType.Departments, { interactor.getDepartments(item.id) }) { items ->
            publish { copy(departments = items) }
            items.firstOrNull()?.let(::onDepartmentSelected)
        }
    }

    fun onDepartmentSelected(item: Item) {
        publish { copy(selectedDepartment = item, teachers = null, selectedTeacher = null) }
        val institution = state.value.selectedInstitution ?: return
        step(TeacherLoginErrorType.Teachers, { interactor.getTeachers(institution.id, item.id) }) { items ->
            publish { copy(teachers = items) }
            items.firstOrNull()?.let(::onTeacherSelected)
        }
    }

    fun onTeacherSelected(item: Item) {
        stateModel.isLoaded = true
        publish { copy(selectedTeacher = item) }
    }

    /**
     * Downloads the chosen teacher's schedule, or, after a failure, repeats the step that failed.
     */
    fun loadSchedule() {
        failedStep?.let { return it() }
        val state = state.value
        val user = Teacher().apply {
            institution = state.selectedInstitution?.value ?: return
            institutionId = state.selectedInstitution.id
            department = state.selectedDepartment?.value ?: return
            departmentId = state.selectedDepartment.id
            teacher = state.selectedTeacher?.value ?: return
            teacherId = state.selectedTeacher.id
        }
        step(TeacherLoginErrorType.Schedule, { interactor.loadSchedule(user) }) {
            stateModel.isLoaded = true
            publish()
            openScheduleScreen.trySend(Unit)
        }
    }

    private fun loadInstitutions() {
        step(TeacherLoginErrorType.Universities, interactor::getInstitutions) { items ->
            publish { copy(institutions = items) }
            items.firstOrNull()?.let(::onInstitutionSelected)
        }
    }

    private fun <T> step(type: TeacherLoginErrorType, request: suspend () -> T, onLoaded: (T) -> Unit) {
        failedStep = null
        stateModel.isLoading = true
        publish()
        viewModelScope.launch {
            val result = try {
                request()
            } catch (e: Exception) {
                failedStep = { step(type, request, onLoaded) }
                stateModel.isError = true
                publish { copy(error = TeacherError(type, e.message ?: e.toString())) }
                return@launch
            }
            stateModel.isLoading = false
            publish()
            onLoaded(result)
        }
    }

    private fun publish(change: TeacherLoginState.() -> TeacherLoginState = { this }) {
        val next = mutableState.value.change()
        mutableState.value = next.copy(
            showLoading = stateModel.showProgress,
            enableUi = stateModel.enableUi,
            isLoaded = stateModel.isLoaded,
            error = next.error.takeIf { stateModel.isError },
        )
    }
}
