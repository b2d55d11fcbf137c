/*
 * Dagger factory for ByDayViewItemMapper: get calls the module's provide method on every call.
 * checkNotNullFromProvides throws NullPointerException if that method returns null.
 */
package dev.elrevan.skedy.byday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ByDayViewModule_ProvideByDayViewItemMapperFactory implements Factory<ByDayViewItemMapper> {
  private final ByDayViewModule module;

  public ByDayViewModule_ProvideByDayViewItemMapperFactory(ByDayViewModule module) {
    this.module = module;
  }

  @Override
  public ByDayViewItemMapper get() {
    return provideByDayViewItemMapper(module);
  }

  public static ByDayViewModule_ProvideByDayViewItemMapperFactory create(ByDayViewModule module) {
    return new ByDayViewModule_ProvideByDayViewItemMapperFactory(module);
  }

  /**
   * Static, so a component can call the module method without creating a factory instance.
   */
  public static ByDayViewItemMapper provideByDayViewItemMapper(ByDayViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideByDayViewItemMapper());
  }
}
