/*
 * Supplies ConnectionStateProvider from ConnectionModule and takes the Context from its provider
 * on each get. create wraps the module and provider. The static method calls the module and throws
 * NullPointerException if it returns null.
 */
package dev.elrevan.skedy.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.repository.ConnectionStateProvider;

import javax.inject.Provider;

public final class ConnectionModule_ProvideConnectionStateProviderFactory implements Factory<ConnectionStateProvider> {
  private final ConnectionModule module;

  private final Provider<Context> contextProvider;

  public ConnectionModule_ProvideConnectionStateProviderFactory(ConnectionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionStateProvider get() {
    // Nothing is cached here, so each get calls the module with a freshly resolved Context.
    return provideConnectionStateProvider(module, contextProvider.get());
  }

  public static ConnectionModule_ProvideConnectionStateProviderFactory create(
      ConnectionModule module, Provider<Context> contextProvider) {
    return new ConnectionModule_ProvideConnectionStateProviderFactory(module, contextProvider);
  }

  public static ConnectionStateProvider provideConnectionStateProvider(ConnectionModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionStateProvider(context));
  }
}
