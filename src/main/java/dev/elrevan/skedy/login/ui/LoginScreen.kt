/*
 * Shows the student or teacher login page, picked by userType, inside a scaffold whose top bar
 * titles the page for that role and sends back-arrow taps to onNavigateUp. The body caps the
 * content width at a stepped size, centred at the top, and passes the schedule-loaded and exit
 * callbacks unchanged to that role's own login screen. No state is kept here.
 */
package dev.elrevan.skedy.login.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.elrevan.skedy.R
import dev.elrevan.skedy.login.LoginUserType
import dev.elrevan.skedy.login.student.StudentLoginScreen
import dev.elrevan.skedy.login.teacher.TeacherLoginScreen

@Composable
fun LoginScreen(
    userType: LoginUserType,
    onNavigateUp: () -> Unit,
    onScheduleLoaded: () -> Unit,
    onExitClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    val title = when (userType) {
                        // The title comes from string resources, so it follows the device
                        // language.
                        LoginUserType.Student -> stringResource(id = R.string.login_student)
                        LoginUserType.Teacher -> stringResource(id = R.string.login_teacher)
                    }
                    Text(title)
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        // Silences only the deprecation warning on the ArrowBack icon reference.
                        @Suppress("DEPRECATION")
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.primary
            )
        }
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // maxWidth is the width constraint from the parent, so the width chosen below follows
            // the window size.
            val maxW = this.maxWidth
            Box(
                modifier = Modifier.width(
                    when {
                        // The comparisons are strict: 700dp gives 600dp, exactly 800dp also gives
                        // 600dp, and 350dp is used as is.
                        maxW > 800.dp -> 800.dp
                        maxW > 600.dp -> 600.dp
                        maxW > 400.dp -> 400.dp
                        else -> maxW
                    }
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // Both roles get the same two callbacks, so what happens after login is decided by
                // the caller.
                when (userType) {
                    LoginUserType.Student -> StudentLoginScreen(
                        onScheduleLoaded = onScheduleLoaded,
                        onExitClick = onExitClick
                    )

                    LoginUserType.Teacher -> TeacherLoginScreen(
                        onScheduleLoaded = onScheduleLoaded,
                        onExitClick = onExitClick
                    )
                }
            }
        }
    }
}
