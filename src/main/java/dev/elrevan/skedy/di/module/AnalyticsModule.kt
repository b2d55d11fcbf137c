/*
 * Binds the AnalyticsManager interface to FirebaseAnalyticsManager, so a request for the interface
 * receives the singleton that AppModule provides.
 */
package dev.elrevan.skedy.di.module

import dagger.Binds
import dagger.Module
import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.analytics.FirebaseAnalyticsManager

@Module
interface AnalyticsModule {

    @Binds
    fun bindAnalyticsManager(manager: FirebaseAnalyticsManager): AnalyticsManager
}
