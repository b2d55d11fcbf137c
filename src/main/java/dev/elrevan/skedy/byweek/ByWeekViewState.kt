/*
 * Keeps the by-week view's commands, so calls made while no view is attached are not lost and are
 * replayed when one attaches. Each method records a command, sends the call to every attached
 * view, then tells the command queue that it was applied.
 */
package dev.elrevan.skedy.byweek

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ByWeekView$$State` : MvpViewState<ByWeekView>(), ByWeekView {
    override fun showWeekItems(weekItems: List<ByWeekViewItem>) {
        val command = ShowWeekItemsCommand(weekItems)
        // The command is queued before the check for views, so it survives even when no view is
        // attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWeekItems(weekItems)
        }

        // Lets the strategy clean up: a one-execution command is removed here, while the latest
        // week list stays.
        viewCommands.afterApply(command)
    }

    override fun showWeekAt(position: Int) {
        val command = ShowWeekAtCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWeekAt(position)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWeekItemsCommand(val weekItems: List<ByWeekViewItem>) :
        ViewCommand<ByWeekView>("showWeekItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ByWeekView) {
            mvpView.showWeekItems(weekItems)
        }
    }

    inner class ShowWeekAtCommand(val position: Int) :
        ViewCommand<ByWeekView>("showWeekAt", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ByWeekView) {
            mvpView.showWeekAt(position)
        }
    }
}
