/*
 * Dagger subcomponent in the Audiences scope that provides AudiencesModule bindings to an
 * AudiencesActivity; a parent component builds it through the nested Factory's create.
 */
package dev.elrevan.skedy.repository

import dagger.Subcomponent
import dev.elrevan.skedy.audiences.AudiencesActivity
import dev.elrevan.skedy.audiences.AudiencesModule
import dev.elrevan.skedy.di.Audiences

@Audiences
@Subcomponent(
    modules = [
        AudiencesModule::class
    ]
)
interface AudiencesComponent {

    fun inject(activity: AudiencesActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AudiencesComponent
    }
}
