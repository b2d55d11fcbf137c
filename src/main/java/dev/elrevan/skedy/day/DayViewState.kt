/*
 * Moxy view state for the day screen. Moxy finds it from the presenter through the
 * $$ViewStateProvider naming convention.
 */
package dev.elrevan.skedy.day

import dev.elrevan.skedy.data.pojo.DayUi
import dev.elrevan.skedy.util.CommandViewState
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `DayViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `DayView$$State`()
}

class `DayView$$State` : CommandViewState<DayView>(), DayView {

    /**
     * The command is tagged showDay with a single-tag strategy, so only the latest day is kept for
     * replay.
     */
    override fun showDay(day: DayUi) = execute("showDay", AddToEndSingleTagStrategy::class.java) { it.showDay(day) }
}
