/*
 * Subcomponent for one day screen whose factory binds that screen's date into the graph.
 */
package dev.elrevan.skedy.day

import dagger.BindsInstance
import dagger.Subcomponent
import java.time.LocalDate

@Subcomponent(modules = [DayViewModule::class])
interface DayViewComponent {

    fun inject(fragment: DayViewFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance date: LocalDate): DayViewComponent
    }
}
