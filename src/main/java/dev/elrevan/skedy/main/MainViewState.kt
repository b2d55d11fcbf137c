/*
 * Moxy view state for MainView. Each call is recorded under a tag and strategy and then passed to
 * attached views through CommandViewState.
 */
package dev.elrevan.skedy.main

import dev.elrevan.skedy.util.CommandViewState
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Moxy finds the view state of MainPresenter through this class. */
class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `MainView$$State`()
}

/**
 * The strategies passed to execute here are the ones that take effect, so changing an annotation
 * on MainView alone changes nothing.
 */
class `MainView$$State` : CommandViewState<MainView>(), MainView {

    /**
     * All three screens share SCREEN_TAG. After showByDay then showSettings, only showSettings is
     * kept, and a recreated view gets just that.
     */
    override fun showByDay() = execute(SCREEN_TAG, AddToEndSingleTagStrategy::class.java) { it.showByDay() }

    override fun showByWeek() = execute(SCREEN_TAG, AddToEndSingleTagStrategy::class.java) { it.showByWeek() }

    override fun showSettings() = execute(SCREEN_TAG, AddToEndSingleTagStrategy::class.java) { it.showSettings() }

    override fun showMessage(message: Int) =
        execute("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }
}
