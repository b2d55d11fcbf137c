/*
 * Renders a student login form where the user picks an institution, faculty, course and group,
 * then loads a schedule. It collects the view model's state flow, splits it into derived values
 * and feeds each one to a selector, and each selector passes the user's choice back to the model
 * through a handler object. A separate connection-error flow drives the scaffold, and a one-off
 * event flow triggers onScheduleLoaded. When the state holds an error, a dialog titled by the
 * error type offers a confirm action bound to the model and a dismiss action bound to onExitClick.
 */
package dev.elrevan.skedy.login.student

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.elrevan.skedy.R
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.login.LoginScreenScaffold
import dev.elrevan.skedy.login.ui.LoginItemSelector
import dev.elrevan.skedy.util.injectViewModel

@Composable
fun StudentLoginScreen(
    model: StudentLoginViewModel = injectViewModel { Injector.loginComponent().studentViewModel() },
    onScheduleLoaded: () -> Unit,
    onExitClick: () -> Unit,
) {
    // collectAsState recomposes whenever the model's state flow emits, starting from the flow's
    // current value.
    val state by model.state.collectAsState()

    // State values
    val institutions by remember { derivedStateOf { state.institutions ?: emptyList() } }
    val selectedInstitution by remember { derivedStateOf { state.selectedInstitution } }
    val faculties by remember { derivedStateOf { state.faculties ?: emptyList() } }
    val selectedFaculty by remember { derivedStateOf { state.selectedFaculty } }
    val courses by remember { derivedStateOf { state.courses ?: emptyList() } }
    val selectedCourse by remember { derivedStateOf { state.selectedCourse } }
    val groups by remember { derivedStateOf { state.groups ?: emptyList() } }
    val selectedGroup by remember { derivedStateOf { state.selectedGroup } }
    val showLoading by remember { derivedStateOf { state.showLoading } }
    val enableUi by remember { derivedStateOf { state.enableUi } }
    val isLoaded by remember { derivedStateOf { state.isLoaded } }
    val error by remember { derivedStateOf { state.error } }
    // Comes from its own flow rather than from state, so connection errors update independently of
    // the form values.
    val showConnectionError by model.showConnectionError.collectAsState()

    // Side Effects
    LaunchedEffect(model) {
        model.openScheduleScreenEvent.collect(ScheduleLoadedCollector(onScheduleLoaded))
    }

    // The main button is enabled only when the UI is enabled and isLoaded is true; with enableUi
    // true but isLoaded false it stays disabled. Clicking it calls model.loadSchedule.
    LoginScreenScaffold(
        showConnectionError = showConnectionError,
        enableButton = enableUi && isLoaded,
        onButtonClick = model::loadSchedule,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Animates the progress bar in and out instead of adding and removing it abruptly
                // as showLoading toggles.
                AnimatedVisibility(
                    visible = showLoading,
                    content = {
                        HorizontalProgressBar(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(0.dp)
                        )
                    },
                )
                Spacer(Modifier.height(8.dp))

                // A selector is enabled only while the UI is enabled and it already has a selected
                // item; with enableUi true but selectedInstitution null it stays disabled. The
                // next three selectors follow the same rule.
                LoginItemSelector(
                    title = stringResource(id = R.string.login_institution),
                    items = institutions,
                    item = selectedInstitution,
                    enable = enableUi && selectedInstitution != null,
                    onItemSelected = InstitutionSelected(model),
                )

                Spacer(Modifier.height(8.dp))

                LoginItemSelector(
                    title = stringResource(id = R.string.login_faculty),
                    items = faculties,
                    item = selectedFaculty,
                    enable = enableUi && selectedFaculty != null,
                    onItemSelected = FacultySelected(model),
                )

                Spacer(Modifier.height(8.dp))

                LoginItemSelector(
                    title = stringResource(id = R.string.login_course),
                    items = courses,
                    item = selectedCourse,
                    enable = enableUi && selectedCourse != null,
                    onItemSelected = CourseSelected(model),
                )

                Spacer(Modifier.height(8.dp))

                LoginItemSelector(
                    title = stringResource(id = R.string.login_group),
                    items = groups,
                    item = selectedGroup,
                    enable = enableUi && selectedGroup != null,
                    onItemSelected = GroupSelected(model),
                )

                // The dialog exists only while error is non-null. Its title comes from error.type
                // and its body from error.message.
                error?.let { error ->
                    AlertDialog(
                        onDismissRequest = DismissAlert,
                        confirmButton = ConfirmButton(model),
                        dismissButton = DismissButton(onExitClick),
                        title = AlertTitle(when (error.type) {
                            // Used as an expression, this when must cover every
                            // StudentLoginErrorType, so a new type won't compile until a title
                            // string is mapped here. Universities maps to the institutions string.
                            StudentLoginErrorType.Universities -> stringResource(id = R.string.login_error_institutions)
                            StudentLoginErrorType.Faculties -> stringResource(id = R.string.login_error_faculties)
                            StudentLoginErrorType.Courses -> stringResource(id = R.string.login_error_courses)
                            StudentLoginErrorType.Groups -> stringResource(id = R.string.login_error_groups)
                            StudentLoginErrorType.Schedule -> stringResource(id = R.string.login_error_schedule)
                        }),
                        text = AlertText(error.message),
                    )
                }
            }
        },
    )
}
