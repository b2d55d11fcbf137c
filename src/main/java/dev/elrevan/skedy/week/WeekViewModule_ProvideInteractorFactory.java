/*
 * Turns WeekViewModule.provideInteractor into a Dagger Factory. Each get asks both providers for
 * their current instances and passes them to the module method, so a new interactor is built every
 * time. The module and providers are fixed at construction, and create only wraps the constructor.
 */
package dev.elrevan.skedy.week;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.repository.UserInfoStorage;
import dev.elrevan.skedy.repository.ScheduleStorage;

import javax.inject.Provider;

public final class WeekViewModule_ProvideInteractorFactory implements Factory<WeekViewInteractor> {
  private final WeekViewModule module;

  private final Provider<ScheduleStorage> scheduleRepositoryProvider;

  private final Provider<UserInfoStorage> userInfoStorageProvider;

  public WeekViewModule_ProvideInteractorFactory(WeekViewModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider,
      Provider<UserInfoStorage> userInfoStorageProvider) {
    this.module = module;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.userInfoStorageProvider = userInfoStorageProvider;
  }

  @Override
  public WeekViewInteractor get() {
    return provideInteractor(module, scheduleRepositoryProvider.get(), userInfoStorageProvider.get());
  }

  public static WeekViewModule_ProvideInteractorFactory create(WeekViewModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider,
      Provider<UserInfoStorage> userInfoStorageProvider) {
    return new WeekViewModule_ProvideInteractorFactory(module, scheduleRepositoryProvider,
        userInfoStorageProvider);
  }

  public static WeekViewInteractor provideInteractor(WeekViewModule instance,
      ScheduleStorage scheduleRepository, UserInfoStorage userInfoStorage) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(scheduleRepository,
        userInfoStorage));
  }
}
