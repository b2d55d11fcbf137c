/*
 * Hosts the schedule screens and routes menu taps: MainPresenter decides which screen to show, and
 * this activity, as its MainView, swaps the matching fragment into main_container. mainComponent
 * is built first and stays on the activity, because the child fragments inject themselves through
 * it. The stored user is checked after the layout is set, and without one the login screen starts
 * and this activity finishes. The update item reads flags that the app's update check writes to
 * the AppUpdater preferences, and hands the download to UpdaterApp.
 */
package dev.elrevan.skedy.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dev.elrevan.skedy.R
import dev.elrevan.skedy.about.AboutActivity
import dev.elrevan.skedy.audiences.AudiencesActivity
import dev.elrevan.skedy.byday.ByDayViewFragment
import dev.elrevan.skedy.byweek.ByWeekViewFragment
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.login.LoginActivity
import dev.elrevan.skedy.settings.SettingsFragment
import dev.elrevan.skedy.updater.UpdaterApp
import dev.elrevan.skedy.util.toast
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

/**
 * Shows the schedule by day or by week, or the settings; with no stored user, sign-in opens
 * instead. Its fragments are injected through mainComponent.
 */
class MainActivity : MvpAppCompatActivity(), MainView {

    @Inject
    lateinit var userInfoStorage: UserInfoStorage

    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Set before super.onCreate, because fragments restored during super.onCreate read it in their
     * own onCreate to inject themselves.
     */
    lateinit var mainComponent: MainComponent

    /**
     * Moxy runs this lambda when it builds the presenter, and reading the lateinit field before
     * injection throws UninitializedPropertyAccessException. Injection therefore has to come
     * first.
     */
    private val mainPresenter by moxyPresenter { presenter }

    override fun onCreate(savedInstanceState: Bundle?) {
        mainComponent = Injector.appComponent.mainComponent().create()
        mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (!userInfoStorage.hasUser()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        val updater = getSharedPreferences("AppUpdater", MODE_PRIVATE)
        // The item shows if either a stable or a beta update is flagged. With neither key stored,
        // both default to false and the item stays hidden.
        menu.findItem(R.id.menu_update).isVisible =
            updater.getBoolean("UpdateAvailable", false) || updater.getBoolean("BetaUpdateAvailable", false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_by_day -> mainPresenter.onByDaySelected()
            R.id.menu_by_week -> mainPresenter.onByWeekSelected()
            R.id.menu_settings -> mainPresenter.onSettingsSelected()
            R.id.menu_refresh -> mainPresenter.onRefreshSelected()
            R.id.menu_audiences -> startActivity(Intent(this, AudiencesActivity::class.java))
            R.id.menu_about -> startActivity(Intent(this, AboutActivity::class.java))
            R.id.menu_update -> {
                // The stable update comes first; the beta one only when it is the only one.
                val beta = !getSharedPreferences("AppUpdater", MODE_PRIVATE).getBoolean("UpdateAvailable", false)
                // lifecycleScope cancels the download if the activity is destroyed before it
                // finishes.
                lifecycleScope.launch { UpdaterApp().downloadAndInstallApk(beta, this@MainActivity) }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun showByDay() = show(ByDayViewFragment())

    override fun showByWeek() = show(ByWeekViewFragment())

    override fun showSettings() = show(SettingsFragment())

    override fun showMessage(message: Int) = toast(message)

    private fun show(fragment: Fragment) {
        // replace drops the current screen and adds nothing to the back stack, so Back leaves the
        // activity instead of returning to the previous screen.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }
}
