/*
 * Creates UpdaterInteractor objects by calling its constructor with six dependencies taken from
 * Providers. No module method or null check sits between the Providers and the constructor. create
 * only wraps the Providers, get() resolves all six and builds a new interactor each time, and
 * newInstance builds one from values the caller already has.
 */
package dev.elrevan.skedy.updater;

import dagger.internal.Factory;

import dev.elrevan.skedy.analytics.AnalyticsManager;
import dev.elrevan.skedy.data.pojo.LessonMapper;
import dev.elrevan.skedy.data.repository.UserInfoStorage;
import dev.elrevan.skedy.repository.ScheduleProvider;
import dev.elrevan.skedy.repository.ScheduleStorage;
import dev.elrevan.skedy.util.DateManipulator;

import javax.inject.Provider;

public final class UpdaterInteractor_Factory implements Factory<UpdaterInteractor> {
  private final Provider<ScheduleStorage> scheduleStorageProvider;

  private final Provider<LessonMapper> lessonMapperProvider;

  private final Provider<ScheduleProvider> scheduleLoaderProvider;

  private final Provider<UserInfoStorage> userInfoStorageProvider;

  private final Provider<DateManipulator> dateManipulatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the Providers without calling them, so dependency resolution is deferred until get().
   */
  public UpdaterInteractor_Factory(Provider<ScheduleStorage> scheduleStorageProvider,
      Provider<LessonMapper> lessonMapperProvider,
      Provider<ScheduleProvider> scheduleLoaderProvider,
      Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<DateManipulator> dateManipulatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.scheduleStorageProvider = scheduleStorageProvider;
    this.lessonMapperProvider = lessonMapperProvider;
    this.scheduleLoaderProvider = scheduleLoaderProvider;
    this.userInfoStorageProvider = userInfoStorageProvider;
    this.dateManipulatorProvider = dateManipulatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UpdaterInteractor get() {
    // Arguments are resolved left to right in constructor order. A Provider that throws stops the
    // remaining ones from being asked, and no interactor is built.
    return newInstance(scheduleStorageProvider.get(), lessonMapperProvider.get(), scheduleLoaderProvider.get(), userInfoStorageProvider.get(), dateManipulatorProvider.get(), analyticsManagerProvider.get());
  }

  public static UpdaterInteractor_Factory create(
      Provider<ScheduleStorage> scheduleStorageProvider,
      Provider<LessonMapper> lessonMapperProvider,
      Provider<ScheduleProvider> scheduleLoaderProvider,
      Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<DateManipulator> dateManipulatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UpdaterInteractor_Factory(scheduleStorageProvider, lessonMapperProvider, scheduleLoaderProvider, userInfoStorageProvider, dateManipulatorProvider, analyticsManagerProvider);
  }

  /**
   * Each parameter maps straight to the UpdaterInteractor constructor in the same position.
   * Because the six types all differ, a reordered call would fail to compile rather than silently
   * mix up dependencies.
   */
  public static UpdaterInteractor newInstance(ScheduleStorage scheduleStorage,
      LessonMapper lessonMapper, ScheduleProvider scheduleLoader, UserInfoStorage userInfoStorage,
      DateManipulator dateManipulator, AnalyticsManager analyticsManager) {
    return new UpdaterInteractor(scheduleStorage, lessonMapper, scheduleLoader, userInfoStorage, dateManipulator, analyticsManager);
  }
}
