/*
 * Decides which screen MainActivity shows and runs the manual schedule refresh. Before either
 * schedule screen opens, it reads the stored week settings and pushes them into MainInteractor, so
 * the screen built next sees current values; opening settings skips that step. Missing keys fall
 * back to Monday and zero extra weeks. valueOf throws IllegalArgumentException for stored text
 * that names no FirstDayOfWeekMode constant.
 */
package dev.elrevan.skedy.main

import dev.elrevan.skedy.R
import dev.elrevan.skedy.data.repository.FirstDayOfWeekMode
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.data.repository.UserSettingsStorage
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class MainPresenter(
    private val userInfoStorage: UserInfoStorage,
    private val userSettingsStorage: UserSettingsStorage,
    private val interactor: MainInteractor,
) : MvpPresenter<MainView>() {

    /**
     * Moxy calls this once per presenter, not on each reattach. The day view is therefore the
     * first screen, and a recreated activity gets its last screen from the view state instead.
     */
    override fun onFirstViewAttach() = onByDaySelected()

    fun onByDaySelected() {
        applySettings()
        viewState.showByDay()
    }

    fun onByWeekSelected() {
        applySettings()
        viewState.showByWeek()
    }

    fun onSettingsSelected() = viewState.showSettings()

    fun onRefreshSelected() {
        presenterScope.launch {
            val updated = try {
                interactor.updateSchedule()
                true
            } catch (e: Exception) {
                false
            }
            viewState.showMessage(if (updated) R.string.schedule_updated else R.string.schedule_update_failed)
        }
    }

    /** The week settings as app_preferences holds them, read anew each time a schedule opens. */
    private fun applySettings() = interactor.applySettings(
        FirstDayOfWeekMode.valueOf(userSettingsStorage.getString("first_day_of_week", FirstDayOfWeekMode.Monday.name)),
        userSettingsStorage.getInt("add_old_weeks", 0),
        userSettingsStorage.getInt("add_more_weeks", 0),
    )
}
