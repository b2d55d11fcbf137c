/*
 * Supplies a TeacherScheduleProvider by resolving a TeacherApi and a DateFormatter and passing
 * both to ScheduleProviderModule.provideNetworkTeacherScheduleLoader. The constructor and create()
 * only store the module and the two providers, so nothing is resolved until get() runs. The static
 * method is the one place that calls the module and checks the result for null.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.api.TeacherApi;
import dev.elrevan.skedy.repository.TeacherScheduleProvider;
import dev.elrevan.skedy.util.DateFormatter;

import javax.inject.Provider;

public final class ScheduleProviderModule_ProvideNetworkTeacherScheduleLoaderFactory implements Factory<TeacherScheduleProvider> {
  private final ScheduleProviderModule module;

  /**
   * Resolving this provider pulls in the Retrofit and OkHttpClient chain behind TeacherApi, so
   * that work waits until get().
   */
  private final Provider<TeacherApi> apiProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public ScheduleProviderModule_ProvideNetworkTeacherScheduleLoaderFactory(
      ScheduleProviderModule module, Provider<TeacherApi> apiProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public TeacherScheduleProvider get() {
    // The API is fetched before the formatter, and both are requested again on every call.
    return provideNetworkTeacherScheduleLoader(module, apiProvider.get(),
        dateFormatterProvider.get());
  }

  public static ScheduleProviderModule_ProvideNetworkTeacherScheduleLoaderFactory create(
      ScheduleProviderModule module, Provider<TeacherApi> apiProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ScheduleProviderModule_ProvideNetworkTeacherScheduleLoaderFactory(module,
        apiProvider, dateFormatterProvider);
  }

  public static TeacherScheduleProvider provideNetworkTeacherScheduleLoader(
      ScheduleProviderModule instance, TeacherApi api, DateFormatter dateFormatter) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkTeacherScheduleLoader(api,
        dateFormatter));
  }
}
