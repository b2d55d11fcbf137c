/*
 * Commands the presenter sends to the classrooms screen; by default Moxy keeps only the latest
 * call of each method for replay to a reattached view.
 */
package dev.elrevan.skedy.audiences

import java.time.LocalDate
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleTagStrategy::class)
interface AudiencesView : MvpView {
    fun showDate(date: LocalDate)
    fun showTimes(starts: List<String>, ends: List<String>)
    fun showAudiences(audiences: List<AudienceUi>)

    /**
     * An error runs once and isn't replayed, so a reattached view shows no stale toast.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()
}
