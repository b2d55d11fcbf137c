/*
 * Declares what a presenter can ask the by-week screen to do: show the list of weeks, or show the
 * week at a position.
 */
package dev.elrevan.skedy.byweek

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ByWeekView : MvpView {
    fun showWeekItems(weekItems: List<ByWeekViewItem>)
    /**
     * This command runs once and is then dropped, so a recreated view is not moved back to this
     * position.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWeekAt(position: Int)
}
