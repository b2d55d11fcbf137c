/*
 * Adapts TeacherLoginModule.provideInteractor to Dagger's Factory interface. The constructor or
 * create stores the module and nine providers. Each get() resolves all nine providers in the
 * parameter order of the module method and passes them to the static provideInteractor, which
 * calls the module and rejects a null result. The static method also lets a caller that already
 * holds the dependencies build the interactor without providers.
 */
package dev.elrevan.skedy.login.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.analytics.AnalyticsManager;
import dev.elrevan.skedy.data.pojo.LessonMapper;
import dev.elrevan.skedy.data.repository.ConnectionStateProvider;
import dev.elrevan.skedy.data.repository.UserInfoStorage;
import dev.elrevan.skedy.repository.ScheduleProvider;
import dev.elrevan.skedy.repository.ScheduleStorage;
import dev.elrevan.skedy.repository.TeacherInfoProvider;
import dev.elrevan.skedy.util.DateManipulator;
import dev.elrevan.skedy.util.JobManager;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so the dependencies are looked up when get() runs, not
 * when the factory is built.
 */
public final class TeacherLoginModule_ProvideInteractorFactory implements Factory<TeacherLoginInteractor> {
  /**
   * The module instance whose provideInteractor does the actual construction.
   */
  private final TeacherLoginModule module;

  /**
   * One field per parameter of the module method, named after that parameter.
   */
  private final Provider<TeacherInfoProvider> infoProviderProvider;

  private final Provider<UserInfoStorage> userInfoStorageProvider;

  private final Provider<ScheduleProvider> scheduleLoaderProvider;

  private final Provider<ScheduleStorage> scheduleStorageProvider;

  private final Provider<ConnectionStateProvider> connectionStateProviderProvider;

  private final Provider<LessonMapper> lessonMapperProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DateManipulator> dateManipulatorProvider;

  /**
   * Only stores its arguments; no provider is resolved until get() is called.
   */
  public TeacherLoginModule_ProvideInteractorFactory(TeacherLoginModule module,
      Provider<TeacherInfoProvider> infoProviderProvider,
      Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<ScheduleProvider> scheduleLoaderProvider,
      Provider<ScheduleStorage> scheduleStorageProvider,
      Provider<ConnectionStateProvider> connectionStateProviderProvider,
      Provider<LessonMapper> lessonMapperProvider, Provider<JobManager> jobManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DateManipulator> dateManipulatorProvider) {
    this.module = module;
    this.infoProviderProvider = infoProviderProvider;
    this.userInfoStorageProvider = userInfoStorageProvider;
    this.scheduleLoaderProvider = scheduleLoaderProvider;
    this.scheduleStorageProvider = scheduleStorageProvider;
    this.connectionStateProviderProvider = connectionStateProviderProvider;
    this.lessonMapperProvider = lessonMapperProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dateManipulatorProvider = dateManipulatorProvider;
  }

  @Override
  public TeacherLoginInteractor get() {
    // Every call resolves all nine providers again, so whether the interactor's dependencies are
    // shared depends on how each provider is bound.
    return provideInteractor(module, infoProviderProvider.get(), userInfoStorageProvider.get(),
        scheduleLoaderProvider.get(), scheduleStorageProvider.get(),
        connectionStateProviderProvider.get(), lessonMapperProvider.get(), jobManagerProvider.get(),
        analyticsManagerProvider.get(), dateManipulatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static TeacherLoginModule_ProvideInteractorFactory create(TeacherLoginModule module,
      Provider<TeacherInfoProvider> infoProviderProvider,
      Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<ScheduleProvider> scheduleLoaderProvider,
      Provider<ScheduleStorage> scheduleStorageProvider,
      Provider<ConnectionStateProvider> connectionStateProviderProvider,
      Provider<LessonMapper> lessonMapperProvider, Provider<JobManager> jobManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DateManipulator> dateManipulatorProvider) {
    return new TeacherLoginModule_ProvideInteractorFactory(module, infoProviderProvider,
        userInfoStorageProvider, scheduleLoaderProvider, scheduleStorageProvider,
        connectionStateProviderProvider, lessonMapperProvider, jobManagerProvider,
        analyticsManagerProvider, dateManipulatorProvider);
  }

  /**
   * Takes resolved values instead of providers, so the module method can be invoked with
   * dependencies obtained any other way.
   */
  public static TeacherLoginInteractor provideInteractor(TeacherLoginModule instance,
      TeacherInfoProvider infoProvider, UserInfoStorage userInfoStorage,
      ScheduleProvider scheduleLoader, ScheduleStorage scheduleStorage,
      ConnectionStateProvider connectionStateProvider, LessonMapper lessonMapper,
      JobManager jobManager, AnalyticsManager analyticsManager, DateManipulator dateManipulator) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a TeacherLoginInteractor is never handed out as null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(infoProvider,
        userInfoStorage, scheduleLoader, scheduleStorage, connectionStateProvider, lessonMapper,
        jobManager, analyticsManager, dateManipulator));
  }
}
