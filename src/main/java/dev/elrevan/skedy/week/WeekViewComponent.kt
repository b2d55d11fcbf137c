/*
 * Subcomponent for one week screen. The dates given to create are bound so that WeekViewModule can
 * pass them to the presenter.
 */
package dev.elrevan.skedy.week

import dagger.BindsInstance
import dagger.Subcomponent
import java.time.LocalDate

@Subcomponent(modules = [WeekViewModule::class])
interface WeekViewComponent {

    fun inject(fragment: WeekViewFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance dates: List<LocalDate>): WeekViewComponent
    }
}
