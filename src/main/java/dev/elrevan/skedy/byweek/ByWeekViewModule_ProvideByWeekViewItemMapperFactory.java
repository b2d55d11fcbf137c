/*
 * Dagger factory for ByWeekViewItemMapper. Each get resolves a DateFormatter from its Provider and
 * passes it to ByWeekViewModule's provide method, throwing NullPointerException if that method
 * returns null.
 */
package dev.elrevan.skedy.byweek;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.util.DateFormatter;

import javax.inject.Provider;

public final class ByWeekViewModule_ProvideByWeekViewItemMapperFactory implements Factory<ByWeekViewItemMapper> {
  private final ByWeekViewModule module;

  private final Provider<DateFormatter> dateFormatterProvider;

  public ByWeekViewModule_ProvideByWeekViewItemMapperFactory(ByWeekViewModule module,
      Provider<DateFormatter> dateFormatterProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ByWeekViewItemMapper get() {
    // Nothing is cached here, so every get calls the module method again.
    return provideByWeekViewItemMapper(module, dateFormatterProvider.get());
  }

  public static ByWeekViewModule_ProvideByWeekViewItemMapperFactory create(ByWeekViewModule module,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ByWeekViewModule_ProvideByWeekViewItemMapperFactory(module, dateFormatterProvider);
  }

  /**
   * Static path for callers that already hold a DateFormatter.
   */
  public static ByWeekViewItemMapper provideByWeekViewItemMapper(ByWeekViewModule instance,
      DateFormatter dateFormatter) {
    return Preconditions.checkNotNullFromProvides(instance.provideByWeekViewItemMapper(dateFormatter));
  }
}
