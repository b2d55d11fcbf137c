package dev.elrevan.skedy.util

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

/**
 * Base of the hand-written Moxy view states: a command is kept by its strategy under its tag, then
 * applied to every attached view.
 */
abstract class CommandViewState<V : MvpView> : MvpViewState<V>() {

    protected fun execute(tag: String, strategy: Class<out StateStrategy>, command: (V) -> Unit) {
        val viewCommand = object : ViewCommand<V>(tag, strategy) {
            override fun apply(mvpView: V) = command(mvpView)
        }
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach(command)
        viewCommands.afterApply(viewCommand)
    }
}
