/*
 * Supplies ResourceManager from AppModule and resolves the Context from its provider on every get.
 * create wraps the module and provider, and the static method calls the module and rejects a null
 * result.
 */
package dev.elrevan.skedy.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.repository.ResourceManager;

import javax.inject.Provider;

public final class AppModule_ProvideResourceManagerFactory implements Factory<ResourceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourceManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManager get() {
    // No instance is stored here, so any sharing has to come from outside this factory.
    return provideResourceManager(module, contextProvider.get());
  }

  public static AppModule_ProvideResourceManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourceManagerFactory(module, contextProvider);
  }

  public static ResourceManager provideResourceManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceManager(context));
  }
}
