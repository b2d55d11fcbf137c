package dev.elrevan.skedy.main

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

const val SCREEN_TAG = "screen"

/**
 * Only the latest of the three screens is kept and replayed to a recreated view.
 */
@StateStrategyType(AddToEndSingleTagStrategy::class, tag = SCREEN_TAG)
interface MainView : MvpView {
    fun showByDay()
    fun showByWeek()
    fun showSettings()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(@StringRes message: Int)
}
