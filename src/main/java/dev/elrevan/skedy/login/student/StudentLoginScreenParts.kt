/*
 * Wraps view-model callbacks and texts in the function types that Compose selectors and an alert
 * dialog expect. Each selector callback is a bound reference to the matching StudentLoginViewModel
 * handler. The retry button calls loadSchedule, which first repeats any failed step. The button
 * labels read string resources inside the composable lambdas, where stringResource is allowed.
 */
package dev.elrevan.skedy.login.student

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.elrevan.skedy.R
import dev.elrevan.skedy.data.pojo.Item
import kotlinx.coroutines.flow.FlowCollector

// The pieces StudentLoginScreen hands to its selectors and its error dialog.

@Composable
fun HorizontalProgressBar(modifier: Modifier) {
    // A bare progress bar; the caller's modifier decides its size and placement.
    LinearProgressIndicator(modifier)
}

/**
 * Calls onScheduleLoaded once per Unit emitted, which fits a Flow<Unit> such as
 * openScheduleScreenEvent.
 */
fun ScheduleLoadedCollector(onScheduleLoaded: () -> Unit) = FlowCollector<Unit> { onScheduleLoaded() }

/**
 * A bound reference, so the returned lambda always targets the given model.
 */
fun InstitutionSelected(model: StudentLoginViewModel): (Item) -> Unit = model::onInstitutionSelected

fun FacultySelected(model: StudentLoginViewModel): (Item) -> Unit = model::onFacultySelected

fun CourseSelected(model: StudentLoginViewModel): (Item) -> Unit = model::onCourseSelected

fun GroupSelected(model: StudentLoginViewModel): (Item) -> Unit = model::onGroupSelected

/** The dialog stays until retry or exit is chosen. */
object DismissAlert : () -> Unit {
    /**
     * Ignores the dismiss request, so tapping outside the dialog or pressing back leaves it open.
     */
    override fun invoke() = Unit
}

/**
 * Retry goes through loadSchedule, which repeats the failed step when there is one and otherwise
 * starts the schedule download.
 */
fun ConfirmButton(model: StudentLoginViewModel): @Composable () -> Unit = {
    TextButton(onClick = model::loadSchedule) { Text(stringResource(R.string.login_retry)) }
}

fun DismissButton(onExitClick: () -> Unit): @Composable () -> Unit = {
    TextButton(onClick = onExitClick) { Text(stringResource(R.string.login_exit)) }
}

fun AlertTitle(title: String): @Composable () -> Unit = { Text(title) }

fun AlertText(text: String): @Composable () -> Unit = { Text(text) }
