/*
 * Hosts the about screen as Compose content under MaterialTheme, and the screen's up action
 * finishes the activity.
 */
package dev.elrevan.skedy.about

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme

class AboutActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                AboutScreen(onNavigateUp = ::finish)
            }
        }
    }
}
