/*
 * Builds a DayViewInteractor through DayViewModule from the schedule-storage and user-info
 * providers. create only wraps the module and providers. The static provideInteractor calls the
 * module method and rejects a null result.
 */
package dev.elrevan.skedy.day;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.repository.UserInfoStorage;
import dev.elrevan.skedy.repository.ScheduleStorage;

import javax.inject.Provider;

public final class DayViewModule_ProvideInteractorFactory implements Factory<DayViewInteractor> {
  private final DayViewModule module;

  private final Provider<ScheduleStorage> scheduleRepositoryProvider;

  private final Provider<UserInfoStorage> userInfoStorageProvider;

  public DayViewModule_ProvideInteractorFactory(DayViewModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider,
      Provider<UserInfoStorage> userInfoStorageProvider) {
    this.module = module;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.userInfoStorageProvider = userInfoStorageProvider;
  }

  @Override
  public DayViewInteractor get() {
    // Each get resolves both providers again and asks the module again, so no instance is cached
    // here.
    return provideInteractor(module, scheduleRepositoryProvider.get(), userInfoStorageProvider.get());
  }

  public static DayViewModule_ProvideInteractorFactory create(DayViewModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider,
      Provider<UserInfoStorage> userInfoStorageProvider) {
    return new DayViewModule_ProvideInteractorFactory(module, scheduleRepositoryProvider,
        userInfoStorageProvider);
  }

  public static DayViewInteractor provideInteractor(DayViewModule instance,
      ScheduleStorage scheduleRepository, UserInfoStorage userInfoStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(scheduleRepository,
        userInfoStorage));
  }
}
