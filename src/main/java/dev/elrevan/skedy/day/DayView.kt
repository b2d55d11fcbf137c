/*
 * Lets the day presenter push one mapped day to its screen.
 */
package dev.elrevan.skedy.day

import dev.elrevan.skedy.data.pojo.DayUi
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Only the latest showDay is replayed to a reattached view.
 */
@StateStrategyType(AddToEndSingleTagStrategy::class)
interface DayView : MvpView {
    fun showDay(day: DayUi)
}
