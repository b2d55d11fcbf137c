/*
 * Supplies AppConfigurationManager by calling AppModule's provider method. get and the static
 * helper both go through the null check, and create only wraps the module.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.common.AppConfigurationManager;

public final class AppModule_ProvideAppConfigurationManagerFactory implements Factory<AppConfigurationManager> {
  private final AppModule module;

  public AppModule_ProvideAppConfigurationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfigurationManager get() {
    return provideAppConfigurationManager(module);
  }

  public static AppModule_ProvideAppConfigurationManagerFactory create(AppModule module) {
    return new AppModule_ProvideAppConfigurationManagerFactory(module);
  }

  public static AppConfigurationManager provideAppConfigurationManager(AppModule instance) {
    // Each call asks the module again and throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigurationManager());
  }
}
