/*
 * A Dagger subcomponent, scoped with ByWeek, that builds the by-week objects from ByWeekViewModule
 * and injects them into the fragment.
 */
package dev.elrevan.skedy.byweek

import dagger.Subcomponent

import dev.elrevan.skedy.di.ByWeek

@Subcomponent(modules = [ByWeekViewModule::class])
@ByWeek
interface ByWeekViewComponent {

    fun inject(fragment: ByWeekViewFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ByWeekViewComponent
    }
}
