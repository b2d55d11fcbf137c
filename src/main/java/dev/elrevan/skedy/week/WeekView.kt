/*
 * One week's days. With no tag, the strategy keys on the method name, so only the latest showDays
 * is kept.
 */
package dev.elrevan.skedy.week

import dev.elrevan.skedy.data.pojo.DayUi
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleTagStrategy::class)
interface WeekView : MvpView {
    fun showDays(days: List<DayUi>)
}
