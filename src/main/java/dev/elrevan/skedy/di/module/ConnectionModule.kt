/*
 * Provides ConnectionStateProvider under the Login scope, so it is shared within a component
 * annotated with that scope.
 */
package dev.elrevan.skedy.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.data.repository.ConnectionStateProvider
import dev.elrevan.skedy.di.Login

@Module
class ConnectionModule {

    @Provides
    @Login
    fun provideConnectionStateProvider(context: Context) = ConnectionStateProvider(context)
}
