/*
 * Shows the teacher login form: a loading indicator, three dropdowns for institution, department
 * and teacher, and a button that loads the schedule. One state flow from the view model drives
 * every widget. Each dropdown selection and the button call straight back into the view model. A
 * second flow controls the connection-error flag in the scaffold. A one-shot event flow tells the
 * caller when the schedule is ready.
 */
package dev.elrevan.skedy.login.teacher

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dev.elrevan.skedy.R
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.login.LoginScreenScaffold
import dev.elrevan.skedy.login.ui.LoginItemSelector

@Composable
fun TeacherLoginScreen(
    // By default the view model comes from the login component of the injector
    model: TeacherLoginViewModel = viewModel(
        modelClass = TeacherLoginViewModel::class.java,
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        key = null,
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns the injector's teacher view model.
            // The cast to T can't be checked at runtime because of erasure, so a mismatched
            // modelClass would fail only where the result is used.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                Injector.loginComponent().teacherViewModel() as T
        }
    ),
    onScheduleLoaded: () -> Unit,
    onExitClick: () -> Unit,
) {
    // Every value below reads from this single snapshot, so each emission of model.state
    // recomposes the whole form consistently.
    val state by model.state.collectAsState()
    // A null list becomes empty, so the selector always gets a list even before the data arrives.
    val universities by derivedStateOf { state.institutions.orEmpty() }
    val selectedUniversity by derivedStateOf { state.selectedInstitution }
    val departments by derivedStateOf { state.departments.orEmpty() }
    val selectedDepartment by derivedStateOf { state.selectedDepartment }
    val teachers by derivedStateOf { state.teachers.orEmpty() }
    val selectedTeacher by derivedStateOf { state.selectedTeacher }
    val isLoading by derivedStateOf { state.showLoading }
    val isEnabled by derivedStateOf { state.enableUi }
    val isLoaded by derivedStateOf { state.isLoaded }
    val error by derivedStateOf { state.error }
    // Kept separate from the main state and passed only to the scaffold, which decides how to show
    // it.
    val connectionError by model.showConnectionError.collectAsState()

    // Keyed on the model, so collection restarts only if a different view model instance is
    // supplied. Each event emitted calls onScheduleLoaded once.
    LaunchedEffect(model) {
        model.openScheduleScreenEvent.collect { onScheduleLoaded() }
    }

    // The button needs both enableUi and isLoaded to be true, so it stays disabled while data is
    // loading.
    LoginScreenScaffold(
        showConnectionError = connectionError,
        enableButton = isEnabled && isLoaded,
        onButtonClick = model::loadSchedule
    ) {
        Column(Modifier.fillMaxWidth()) {
            AnimatedVisibility(visible = isLoading) {
                LoadingProgress()
            }
            Spacer(Modifier.height(8.dp))
            // A selector is enabled only while the UI is enabled and it already has a selected
            // item. A null selection leaves it disabled.
            LoginItemSelector(
                title = stringResource(id = R.string.login_institution),
                items = universities,
                item = selectedUniversity,
                enable = isEnabled && selectedUniversity != null,
                onItemSelected = model::onInstitutionSelected
            )
            Spacer(Modifier.height(8.dp))
            LoginItemSelector(
                title = stringResource(id = R.string.login_department),
                items = departments,
                item = selectedDepartment,
                enable = isEnabled && selectedDepartment != null,
                onItemSelected = model::onDepartmentSelected
            )
            Spacer(Modifier.height(8.dp))
            LoginItemSelector(
                title = stringResource(id = R.string.login_teacher),
                items = teachers,
                item = selectedTeacher,
                enable = isEnabled && selectedTeacher != null,
                onItemSelected = model::onTeacherSelected
            )
            Spacer(Modifier.height(8.dp))
            // The dialog stays on screen for as long as state.error is non-null. An empty
            // onDismissRequest means outside taps and back presses don't close it, so only the two
            // buttons act on it.
            error?.let { showError ->
                val errorTitle: String = when (showError.type) {
                    TeacherLoginErrorType.Universities -> stringResource(R.string.login_error_institutions)
                    TeacherLoginErrorType.Departments -> stringResource(R.string.login_error_departments)
                    TeacherLoginErrorType.Teachers -> stringResource(R.string.login_error_teachers)
                    TeacherLoginErrorType.Schedule -> stringResource(R.string.login_error_schedule)
                }
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = {
                        TextButton(onClick = model::loadSchedule) {
                            Text(stringResource(R.string.login_retry))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = onExitClick) {
                            Text(stringResource(R.string.login_exit))
                        }
                    },
                    title = { Text(errorTitle) },
                    text = { Text(showError.message) }
                )
            }
        }
    }
}
