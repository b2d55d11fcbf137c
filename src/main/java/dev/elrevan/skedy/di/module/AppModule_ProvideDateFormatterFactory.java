/*
 * Supplies DateFormatter from AppModule. get delegates to the static provideDateFormatter, which
 * calls the module and throws NullPointerException if it gets null.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.util.DateFormatter;

public final class AppModule_ProvideDateFormatterFactory implements Factory<DateFormatter> {
  private final AppModule module;

  public AppModule_ProvideDateFormatterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DateFormatter get() {
    // No instance is kept here, so every get calls the module.
    return provideDateFormatter(module);
  }

  public static AppModule_ProvideDateFormatterFactory create(AppModule module) {
    return new AppModule_ProvideDateFormatterFactory(module);
  }

  public static DateFormatter provideDateFormatter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormatter());
  }
}
