/*
 * Dagger subcomponent in the Settings scope with no modules of its own; it injects a
 * SettingsFragment and is built through its Factory.
 */
package dev.elrevan.skedy.settings

import dagger.Subcomponent
import dev.elrevan.skedy.di.Settings

@Settings
@Subcomponent
interface SettingsComponent {

    fun inject(settingsFragment: SettingsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): SettingsComponent
    }
}
