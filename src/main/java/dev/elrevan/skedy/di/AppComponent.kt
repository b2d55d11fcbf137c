/*
 * Application-wide Dagger graph built once from a Context. It joins the app, storage, mapper,
 * provider, networking and analytics modules and hands out factories for the login, main and
 * updater subcomponents. @Singleton bindings in those modules live as long as this component does.
 */
package dev.elrevan.skedy.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.di.module.AnalyticsModule
import dev.elrevan.skedy.di.module.AppModule
import dev.elrevan.skedy.di.module.MapperModule
import dev.elrevan.skedy.di.module.NetworkingModule
import dev.elrevan.skedy.di.module.ScheduleProviderModule
import dev.elrevan.skedy.di.module.StorageModule
import dev.elrevan.skedy.login.LoginComponent
import dev.elrevan.skedy.main.MainComponent
import dev.elrevan.skedy.updater.UpdaterComponent
import dev.elrevan.skedy.util.JobManager
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        StorageModule::class,
        MapperModule::class,
        ScheduleProviderModule::class,
        NetworkingModule::class,
        AnalyticsModule::class,
    ]
)
interface AppComponent {

    /**
     * Exposed so code outside injection can reach these objects and subcomponent factories
     * directly.
     */
    fun userInfoStorage(): UserInfoStorage

    fun jobManager(): JobManager

    fun loginComponent(): LoginComponent.Factory

    fun mainComponent(): MainComponent.Factory

    fun updaterComponent(): UpdaterComponent.Factory

    @Component.Factory
    interface Factory {
        /**
         * Context is bound here so that any module in the graph can take it as a parameter.
         */
        fun create(@BindsInstance context: Context): AppComponent
    }
}
