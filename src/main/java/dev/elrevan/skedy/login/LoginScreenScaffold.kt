/*
 * Lays out a login screen step, with caller-supplied content filling the space above a full-width
 * next button and a snackbar reporting a lost connection. The caller owns all state and passes in
 * the flags and click handler, which this function only reflects. One remembered scaffold state
 * links the Scaffold that hosts the snackbar with the effect that shows it.
 */
package dev.elrevan.skedy.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.elrevan.skedy.R

@Composable
fun LoginScreenScaffold(
    showConnectionError: Boolean,
    enableButton: Boolean,
    onButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Remembered across recompositions, so the snackbar host survives while the error effect runs.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Weight 1f gives the content all height the button leaves, keeping the button at the
            // bottom.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
            Button(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = enableButton,
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondary),
            ) {
                Image(painterResource(R.drawable.ic_next), contentDescription = null)
            }
        }
    }

    if (showConnectionError) {
        // Read here because stringResource is composable and cannot be called inside the effect's
        // coroutine.
        val errorText = stringResource(R.string.login_no_connection)
        // Keyed on Unit, it runs once while the flag stays true, and leaving composition cancels
        // the indefinite snackbar call.
        LaunchedEffect(Unit) {
            scaffoldState.snackbarHostState.showSnackbar(
                errorText,
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
}
