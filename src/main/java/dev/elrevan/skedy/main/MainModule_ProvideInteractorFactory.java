/*
 * Builds a MainInteractor through MainModule.provideInteractor, feeding it seven dependencies
 * pulled from Providers. The factory holds only the module and the Providers, and nothing is
 * resolved until get() is called. Each get() resolves all seven again and asks the module for a
 * new result. The static provideInteractor lets callers who already hold the dependencies skip the
 * Providers, and it rejects a null from the module.
 */
package dev.elrevan.skedy.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.analytics.AnalyticsManager;
import dev.elrevan.skedy.common.AppConfigurationManager;
import dev.elrevan.skedy.data.pojo.LessonMapper;
import dev.elrevan.skedy.data.repository.UserInfoStorage;
import dev.elrevan.skedy.repository.ScheduleProvider;
import dev.elrevan.skedy.repository.ScheduleStorage;
import dev.elrevan.skedy.util.DateManipulator;

import javax.inject.Provider;

public final class MainModule_ProvideInteractorFactory implements Factory<MainInteractor> {
  /**
   * The module's provideInteractor method does the actual construction; this factory only gathers
   * its arguments.
   */
  private final MainModule module;

  private final Provider<ScheduleStorage> scheduleRepositoryProvider;

  private final Provider<LessonMapper> mapperProvider;

  private final Provider<ScheduleProvider> scheduleLoaderProvider;

  private final Provider<UserInfoStorage> userInfoStorageProvider;

  private final Provider<DateManipulator> dateManipulatorProvider;

  private final Provider<AppConfigurationManager> appConfigurationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MainModule_ProvideInteractorFactory(MainModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider, Provider<LessonMapper> mapperProvider,
      Provider<ScheduleProvider> scheduleLoaderProvider,
      Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<DateManipulator> dateManipulatorProvider,
      Provider<AppConfigurationManager> appConfigurationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.scheduleLoaderProvider = scheduleLoaderProvider;
    this.userInfoStorageProvider = userInfoStorageProvider;
    this.dateManipulatorProvider = dateManipulatorProvider;
    this.appConfigurationManagerProvider = appConfigurationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MainInteractor get() {
    // Providers are called in argument order, storage first and analytics last. A Provider that
    // throws aborts the whole call before the module method runs.
    return provideInteractor(module, scheduleRepositoryProvider.get(), mapperProvider.get(), scheduleLoaderProvider.get(), userInfoStorageProvider.get(), dateManipulatorProvider.get(), appConfigurationManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Only wraps the given references; none of the Providers is called here, so it is cheap to call
   * while the graph is being set up.
   */
  public static MainModule_ProvideInteractorFactory create(MainModule module,
      Provider<ScheduleStorage> scheduleRepositoryProvider, Provider<LessonMapper> mapperProvider,
      Provider<ScheduleProvider> scheduleLoaderProvider,
      Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<DateManipulator> dateManipulatorProvider,
      Provider<AppConfigurationManager> appConfigurationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainModule_ProvideInteractorFactory(module, scheduleRepositoryProvider, mapperProvider, scheduleLoaderProvider, userInfoStorageProvider, dateManipulatorProvider, appConfigurationManagerProvider, analyticsManagerProvider);
  }

  public static MainInteractor provideInteractor(MainModule instance,
      ScheduleStorage scheduleRepository, LessonMapper mapper, ScheduleProvider scheduleLoader,
      UserInfoStorage userInfoStorage, DateManipulator dateManipulator,
      AppConfigurationManager appConfigurationManager, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null MainInteractor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(scheduleRepository, mapper, scheduleLoader, userInfoStorage, dateManipulator, appConfigurationManager, analyticsManager));
  }
}
