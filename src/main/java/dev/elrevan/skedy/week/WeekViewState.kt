/*
 * View state for WeekView. showDays always uses the tag "showDays" with AddToEndSingleTagStrategy,
 * so each list replaces the last and a recreated view gets only the newest.
 */
package dev.elrevan.skedy.week

import dev.elrevan.skedy.data.pojo.DayUi
import dev.elrevan.skedy.util.CommandViewState
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `WeekViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `WeekView$$State`()
}

class `WeekView$$State` : CommandViewState<WeekView>(), WeekView {

    override fun showDays(days: List<DayUi>) =
        execute("showDays", AddToEndSingleTagStrategy::class.java) { it.showDays(days) }
}
