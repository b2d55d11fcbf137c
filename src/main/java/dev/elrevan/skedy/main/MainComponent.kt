/*
 * Dagger subcomponent that MainActivity creates with no arguments. It injects the activity from
 * MainModule and hands out factories for the child subcomponents declared in MainSubcomponents,
 * which the screens' fragments use to inject themselves.
 */
package dev.elrevan.skedy.main

import dagger.Subcomponent
import dev.elrevan.skedy.byday.ByDayViewComponent
import dev.elrevan.skedy.byweek.ByWeekViewComponent
import dev.elrevan.skedy.day.DayViewComponent
import dev.elrevan.skedy.repository.AudiencesComponent
import dev.elrevan.skedy.settings.SettingsComponent
import dev.elrevan.skedy.week.WeekViewComponent

@Subcomponent(modules = [MainModule::class, MainSubcomponents::class])
interface MainComponent {

    fun byDayViewComponent(): ByDayViewComponent.Factory

    fun byWeekViewComponent(): ByWeekViewComponent.Factory

    fun classroomsComponent(): AudiencesComponent.Factory

    fun settingsComponent(): SettingsComponent.Factory

    fun dayViewComponent(): DayViewComponent.Factory

    fun weekViewComponent(): WeekViewComponent.Factory

    fun inject(activity: MainActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): MainComponent
    }
}
