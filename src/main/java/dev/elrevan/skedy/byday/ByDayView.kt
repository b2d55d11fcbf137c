/*
 * View contract for the day pager: the date list is replayed to a reattached view, while the jump
 * to a page runs only once.
 */
package dev.elrevan.skedy.byday

import java.time.LocalDate
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleTagStrategy::class)
interface ByDayView : MvpView {
    fun showDays(dates: List<LocalDate>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDayAt(position: Int)
}
