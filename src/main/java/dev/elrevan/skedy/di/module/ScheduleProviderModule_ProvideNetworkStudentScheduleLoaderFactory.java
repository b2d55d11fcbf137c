/*
 * Supplies a StudentScheduleProvider by resolving a StudentApi and a DateFormatter and passing
 * both to ScheduleProviderModule.provideNetworkStudentScheduleLoader. The constructor and create()
 * only store the module and the two providers, so nothing is resolved until get() runs. The static
 * method is the one place that calls the module and checks the result for null.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.api.StudentApi;
import dev.elrevan.skedy.repository.StudentScheduleProvider;
import dev.elrevan.skedy.util.DateFormatter;

import javax.inject.Provider;

public final class ScheduleProviderModule_ProvideNetworkStudentScheduleLoaderFactory implements Factory<StudentScheduleProvider> {
  private final ScheduleProviderModule module;

  /**
   * Resolving this provider pulls in the Retrofit and OkHttpClient chain behind StudentApi, so
   * that work waits until get().
   */
  private final Provider<StudentApi> apiProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public ScheduleProviderModule_ProvideNetworkStudentScheduleLoaderFactory(
      ScheduleProviderModule module, Provider<StudentApi> apiProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public StudentScheduleProvider get() {
    // The API is fetched before the formatter, and both are requested again on every call.
    return provideNetworkStudentScheduleLoader(module, apiProvider.get(),
        dateFormatterProvider.get());
  }

  public static ScheduleProviderModule_ProvideNetworkStudentScheduleLoaderFactory create(
      ScheduleProviderModule module, Provider<StudentApi> apiProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ScheduleProviderModule_ProvideNetworkStudentScheduleLoaderFactory(module,
        apiProvider, dateFormatterProvider);
  }

  public static StudentScheduleProvider provideNetworkStudentScheduleLoader(
      ScheduleProviderModule instance, StudentApi api, DateFormatter dateFormatter) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStudentScheduleLoader(api,
        dateFormatter));
  }
}
