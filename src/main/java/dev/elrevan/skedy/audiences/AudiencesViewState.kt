/*
 * View state for AudiencesPresenter: the provider creates the state object, and the state forwards
 * each AudiencesView call through CommandViewState.execute. Each call passes the method name as
 * its tag and the same strategy class that AudiencesView declares for that method.
 */
package dev.elrevan.skedy.audiences

import dev.elrevan.skedy.util.CommandViewState
import java.time.LocalDate
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Returns a new state object on every call.
 */
class `AudiencesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `AudiencesView$$State`()
}

class `AudiencesView$$State` : CommandViewState<AudiencesView>(), AudiencesView {

    override fun showDate(date: LocalDate) =
        execute("showDate", AddToEndSingleTagStrategy::class.java) { it.showDate(date) }

    override fun showTimes(starts: List<String>, ends: List<String>) =
        execute("showTimes", AddToEndSingleTagStrategy::class.java) { it.showTimes(starts, ends) }

    override fun showAudiences(audiences: List<AudienceUi>) =
        execute("showAudiences", AddToEndSingleTagStrategy::class.java) { it.showAudiences(audiences) }

    override fun showError() = execute("showError", OneExecutionStateStrategy::class.java) { it.showError() }
}
