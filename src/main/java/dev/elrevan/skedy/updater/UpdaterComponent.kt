/*
 * Dagger subcomponent in the Updater scope, built through its factory, that injects
 * UpdaterJobService.
 */
package dev.elrevan.skedy.updater

import dagger.Subcomponent
import dev.elrevan.skedy.di.Updater

@Updater
@Subcomponent
interface UpdaterComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): UpdaterComponent
    }

    fun inject(job: UpdaterJobService)
}
