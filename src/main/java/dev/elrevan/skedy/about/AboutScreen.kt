/*
 * Draws the about page: a top bar with an up action, then one scrollable list of tappable link
 * rows followed by whatever AboutScreenLibraryList adds to it. Each link pairs a string resource
 * title with a click handler built from the current Context. LibraryCard renders one Library with
 * its name above its license. tryOpenUri starts a view intent for a URI and reports whether any
 * app accepted it.
 */
package dev.elrevan.skedy.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.elrevan.skedy.R
import dev.elrevan.skedy.data.pojo.Library
import dev.elrevan.skedy.ui.SecondaryText

/** The libraries this app is built with. */
val libraries = listOf(
    Library("Jetpack Compose", "Apache License 2.0"),
    Library("AndroidX AppCompat, Fragment, Preference", "Apache License 2.0"),
    Library("AndroidX WorkManager", "Apache License 2.0"),
    Library("Kotlin Coroutines", "Apache License 2.0"),
    Library("Dagger", "Apache License 2.0"),
    Library("Moxy", "MIT License"),
    Library("Retrofit", "Apache License 2.0"),
    Library("OkHttp", "Apache License 2.0"),
    Library("Moshi", "Apache License 2.0"),
)

@Composable
fun AboutScreen(onNavigateUp: () -> Unit) {
    // Each link handler below is constructed with the Context that hosts this composition.
    val context = LocalContext.current
    // List order is display order; the first element is the row's string resource, the second
    // becomes its onClick, so it must be callable with no arguments.
    val links = listOf(
        R.string.about_changelog to OpenChangelog(context),
        R.string.about_privacy_policy to OpenPrivacyPolicy(context),
        R.string.about_service_status to OpenServiceStatus(context),
        R.string.about_telegram_author to OpenTelegramElreVan(context),
        R.string.about_telegram_bots to OpenTelegramYasBotsArmy(context),
        R.string.about_latest_apk to OpenLatestApk(context),
        R.string.about_latest_beta_apk to OpenLatestBetaApk(context),
    )
    // The Scaffold's content padding goes onto the list so rows don't sit under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.about_title)) },
                navigationIcon = AboutScreenNavigationIcon(onNavigateUp),
            )
        }
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // clickable comes before the 16dp padding, so the whole padded full-width row takes
            // taps, not just the text.
            links.forEach { (title, open) ->
                item { Text(stringResource(title), Modifier.fillMaxWidth().clickable(onClick = open).padding(16.dp)) }
            }
            // Passes the list scope on, letting that function add its own items after the link
            // rows.
            AboutScreenLibraryList(this)
        }
    }
}

@Composable
fun LibraryCard(library: Library) {
    // 8dp outside the card plus 8dp inside it, so the text sits 8dp from the card's edge.
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        Column(Modifier.padding(8.dp)) {
            Text(library.name)
            SecondaryText(library.license)
        }
    }
}

/** Opens uri in whatever handles it; false when nothing does. */
fun tryOpenUri(context: Context, uri: String): Boolean = try {
    // FLAG_ACTIVITY_NEW_TASK lets this start an activity from a Context that isn't an Activity,
    // which Android otherwise rejects.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    true
} catch (e: ActivityNotFoundException) {
    // Only a missing handler is caught; any other exception from startActivity propagates to the
    // caller.
    false
}
