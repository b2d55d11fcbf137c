/*
 * Dagger factory for ByWeekViewInteractor. On each get it pulls a ScheduleStorage from its
 * Provider and passes it to ByWeekViewModule.provideInteractor. A null result from the module
 * throws NullPointerException.
 */
package dev.elrevan.skedy.byweek;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.repository.ScheduleStorage;

import javax.inject.Provider;

public final class ByWeekViewModule_ProvideInteractorFactory implements Factory<ByWeekViewInteractor> {
  private final ByWeekViewModule module;

  private final Provider<ScheduleStorage> scheduleRepositoryProvider;

  public ByWeekViewModule_ProvideInteractorFactory(ByWeekViewModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider) {
    this.module = module;
    // Only the Provider is kept, so the storage isn't resolved until get runs.
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ByWeekViewInteractor get() {
    return provideInteractor(module, scheduleRepositoryProvider.get());
  }

  public static ByWeekViewModule_ProvideInteractorFactory create(ByWeekViewModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider) {
    return new ByWeekViewModule_ProvideInteractorFactory(module, scheduleRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a ScheduleStorage, so the Provider is
   * skipped.
   */
  public static ByWeekViewInteractor provideInteractor(ByWeekViewModule instance,
      ScheduleStorage scheduleRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(scheduleRepository));
  }
}
