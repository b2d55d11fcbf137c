/*
 * Provides app-wide helpers. Every binding except JobManager is @Singleton, so there is one shared
 * instance per AppComponent.
 */
package dev.elrevan.skedy.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.analytics.FirebaseAnalyticsManager
import dev.elrevan.skedy.common.AppConfigurationManager
import dev.elrevan.skedy.data.repository.ResourceManager
import dev.elrevan.skedy.util.DateFormatter
import dev.elrevan.skedy.util.DateManipulator
import dev.elrevan.skedy.util.JobManager
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideDateFormatter() = DateFormatter()

    @Provides
    @Singleton
    fun provideAppConfigurationManager() = AppConfigurationManager()

    @Provides
    @Singleton
    fun provideDateManipulator() = DateManipulator()

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsManager(context: Context) = FirebaseAnalyticsManager(context)

    /**
     * Unscoped, so each request builds a new JobManager around the Context.
     */
    @Provides
    fun provideJobManager(context: Context) = JobManager(context)

    @Provides
    @Singleton
    fun provideResourceManager(context: Context) = ResourceManager(context)
}
