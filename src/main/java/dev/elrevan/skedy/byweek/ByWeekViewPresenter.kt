package dev.elrevan.skedy.byweek

import dev.elrevan.skedy.common.AppConfigurationManager
import dev.elrevan.skedy.util.DateManipulator
import java.time.LocalDate
import moxy.MvpPresenter
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * A page for every configured week, opening at the current one.
 */
class ByWeekViewPresenter(
    private val interactor: ByWeekViewInteractor,
    private val dateManipulator: DateManipulator,
    private val itemMapper: ByWeekViewItemMapper,
    private val appConfigurationManager: AppConfigurationManager,
) : MvpPresenter<ByWeekView>() {

    override fun onFirstViewAttach() {
        val today = LocalDate.now()
        val weeks = dateManipulator.getWeeks(
            today,
            appConfigurationManager.firstDayOfWeekMode,
            appConfigurationManager.addOldWeeks,
            appConfigurationManager.addMoreWeeks,
        )
        viewState.showWeekItems(weeks.map(itemMapper::create))
        viewState.showWeekAt(weeks.indexOfFirst { today in it })
    }
}

class `ByWeekViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ByWeekView$$State`()
}
