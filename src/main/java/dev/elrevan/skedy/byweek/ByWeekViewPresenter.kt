/*
 * Computes the configured weeks at once, then queries lessons day by day in presenterScope before
 * sending the pages and the opening position.
 */
package dev.elrevan.skedy.byweek

import dev.elrevan.skedy.common.AppConfigurationManager
import dev.elrevan.skedy.util.DateManipulator
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.ViewStateProvider
import moxy.presenterScope
import moxy.viewstate.MvpViewState

/**
 * A page for every configured week that holds lessons, showing only its days with lessons and
 * opening at the current week, or at the first later one with lessons.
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
        presenterScope.launch {
            // Days wait one after another for the first value of their flow, and days without
            // lessons are dropped. Every week keeps its slot, so indexes still match weeks.
            val weeksWithLessons = weeks.map { week -> week.filter { interactor.hasLessonsOnDate(it).first() } }
            val items = weeksWithLessons.filter { it.isNotEmpty() }.map(itemMapper::create)
            viewState.showWeekItems(items)
            // Counts the non-empty weeks before today's week: weeks [empty, lessons, today] give
            // index 2, take 2 and count 1, which is today's week's place in items.
            val position = weeksWithLessons.take(weeks.indexOfFirst { today in it }).count { it.isNotEmpty() }
            // When no week from today's on has lessons, position equals items.size, so no jump is
            // made.
            if (position < items.size) viewState.showWeekAt(position)
        }
    }
}

class `ByWeekViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ByWeekView$$State`()
}
