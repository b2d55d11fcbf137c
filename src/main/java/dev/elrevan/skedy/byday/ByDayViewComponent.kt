/*
 * Dagger subcomponent over ByDayViewModule, and its Factory creates instances that inject
 * ByDayViewFragment.
 */
package dev.elrevan.skedy.byday

import dagger.Subcomponent

@Subcomponent(modules = [ByDayViewModule::class])
interface ByDayViewComponent {

    fun inject(fragment: ByDayViewFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ByDayViewComponent
    }
}
