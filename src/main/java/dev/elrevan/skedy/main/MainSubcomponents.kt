/*
 * Registers the child subcomponents with Dagger. MainComponent can then return their factories,
 * and they can use bindings from MainComponent and its parents.
 */
package dev.elrevan.skedy.main

import dagger.Module
import dev.elrevan.skedy.byday.ByDayViewComponent
import dev.elrevan.skedy.byweek.ByWeekViewComponent
import dev.elrevan.skedy.day.DayViewComponent
import dev.elrevan.skedy.repository.AudiencesComponent
import dev.elrevan.skedy.settings.SettingsComponent
import dev.elrevan.skedy.week.WeekViewComponent

@Module(
    subcomponents = [
        ByDayViewComponent::class,
        ByWeekViewComponent::class,
        AudiencesComponent::class,
        SettingsComponent::class,
        DayViewComponent::class,
        WeekViewComponent::class,
    ]
)
class MainSubcomponents
