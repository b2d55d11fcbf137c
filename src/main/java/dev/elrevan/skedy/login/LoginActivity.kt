/*
 * Runs sign-in as two screens inside one activity. The first is a column with one button per
 * LoginUserType; the second is the LoginScreen for the chosen type. Choosing a type first creates
 * the login component for that type, then swaps in the sign-in screen. Navigating up swaps back to
 * the choice, and a loaded schedule starts MainActivity and ends this activity. Every switch goes
 * through show, which replaces the whole content view.
 */
package dev.elrevan.skedy.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.elrevan.skedy.R
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.login.ui.LoginScreen
import dev.elrevan.skedy.main.MainActivity

/**
 * Asks whether a student or a teacher signs in, then shows the sign-in screen for that choice.
 */
class LoginActivity : ComponentActivity() {

    /**
     * savedInstanceState is not read, so every creation of the activity, including one after a
     * configuration change, starts at the choice screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showUserTypeChoice()
    }

    private fun showUserTypeChoice() = show {
        // spacedBy with CenterVertically puts 16dp between the buttons and centres the group as a
        // whole within the padded screen.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        ) {
            // The buttons follow the enum's declaration order, so adding a constant adds a button.
            LoginUserType.values().forEach { userType ->
                Button(onClick = { showLogin(userType) }, modifier = Modifier.fillMaxWidth()) {
                    // Student gets the student label, and any other constant gets the teacher
                    // label.
                    Text(
                        stringResource(
                            if (userType == LoginUserType.Student) R.string.login_student else R.string.login_teacher
                        )
                    )
                }
            }
        }
    }

    private fun showLogin(userType: LoginUserType) {
        // Created before the screen is set, so the component exists by the time LoginScreen is
        // first composed.
        Injector.createLoginComponent(userType)
        show {
            // Up returns to the choice screen within this activity. finish() after starting
            // MainActivity removes sign-in from the back stack, so Back from the main screen does
            // not come here.
            LoginScreen(
                userType = userType,
                onNavigateUp = ::showUserTypeChoice,
                onScheduleLoaded = {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                },
                onExitClick = ::finish,
            )
        }
    }

    /** Each screen gets a view of its own. */
    private fun show(content: @Composable () -> Unit) = setContentView(ComposeView(this).apply {
        // setContentView replaces the whole view, so the previous screen's composition and
        // anything it remembered are dropped. MaterialTheme and Surface give each screen the same
        // theme and background.
        setContent { MaterialTheme { Surface(content = content) } }
    })
}
