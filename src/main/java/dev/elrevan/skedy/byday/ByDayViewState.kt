/*
 * View state for the day pager: the provider creates a ByDayView$$State, which forwards each
 * ByDayView call through CommandViewState.execute. Each call passes the method name as its tag and
 * the strategy that ByDayView declares for it.
 */
package dev.elrevan.skedy.byday

import dev.elrevan.skedy.util.CommandViewState
import java.time.LocalDate
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ByDayViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ByDayView$$State`()
}

class `ByDayView$$State` : CommandViewState<ByDayView>(), ByDayView {

    override fun showDays(dates: List<LocalDate>) =
        execute("showDays", AddToEndSingleTagStrategy::class.java) { it.showDays(dates) }

    override fun showDayAt(position: Int) =
        execute("showDayAt", OneExecutionStateStrategy::class.java) { it.showDayAt(position) }
}
