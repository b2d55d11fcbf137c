/*
 * Supplies DateManipulator from AppModule. get delegates to the static provideDateManipulator,
 * which calls the module and throws NullPointerException if it gets null.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.util.DateManipulator;

public final class AppModule_ProvideDateManipulatorFactory implements Factory<DateManipulator> {
  private final AppModule module;

  public AppModule_ProvideDateManipulatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DateManipulator get() {
    // Nothing is cached, so each get calls the module again.
    return provideDateManipulator(module);
  }

  public static AppModule_ProvideDateManipulatorFactory create(AppModule module) {
    return new AppModule_ProvideDateManipulatorFactory(module);
  }

  public static DateManipulator provideDateManipulator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateManipulator());
  }
}
