/*
 * Dagger factory for ByDayViewInteractor. On each get it pulls a ScheduleStorage from its Provider
 * and passes it to the module's provideInteractor, which builds a new interactor every time. A
 * null result from the module throws NullPointerException.
 */
package dev.elrevan.skedy.byday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.repository.ScheduleStorage;

import javax.inject.Provider;

public final class ByDayViewModule_ProvideInteractorFactory implements Factory<ByDayViewInteractor> {
  private final ByDayViewModule module;

  private final Provider<ScheduleStorage> scheduleRepositoryProvider;

  public ByDayViewModule_ProvideInteractorFactory(ByDayViewModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider) {
    this.module = module;
    // Only the Provider is kept, so the storage isn't resolved until get runs.
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ByDayViewInteractor get() {
    return provideInteractor(module, scheduleRepositoryProvider.get());
  }

  public static ByDayViewModule_ProvideInteractorFactory create(ByDayViewModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider) {
    return new ByDayViewModule_ProvideInteractorFactory(module, scheduleRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a ScheduleStorage, so the Provider is
   * skipped.
   */
  public static ByDayViewInteractor provideInteractor(ByDayViewModule instance,
      ScheduleStorage scheduleRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(scheduleRepository));
  }
}
