/*
 * Builds an UpdaterJobService in two steps. Its constructor receives the app Context and
 * WorkerParameters, and then the interactor and user settings storage are set as fields through
 * UpdaterJobService_MembersInjector. Each get() resolves all four Providers and returns a new,
 * fully injected worker.
 */
package dev.elrevan.skedy.updater;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Factory;

import dev.elrevan.skedy.data.repository.UserSettingsStorage;

import javax.inject.Provider;

public final class UpdaterJobService_Factory implements Factory<UpdaterJobService> {
  private final Provider<Context> appContextProvider;

  private final Provider<WorkerParameters> paramsProvider;

  private final Provider<UpdaterInteractor> interactorProvider;

  private final Provider<UserSettingsStorage> userPreferencesProvider;

  public UpdaterJobService_Factory(Provider<Context> appContextProvider,
      Provider<WorkerParameters> paramsProvider, Provider<UpdaterInteractor> interactorProvider,
      Provider<UserSettingsStorage> userPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UpdaterJobService get() {
    // Constructor arguments are resolved first; the field values are fetched only after the object
    // exists.
    UpdaterJobService instance = newInstance(appContextProvider.get(), paramsProvider.get());
    // Field injection has to follow construction, so the interactor and userPreferences are unset
    // until these calls run, and the worker's constructor cannot use them.
    UpdaterJobService_MembersInjector.injectInteractor(instance, interactorProvider.get());
    UpdaterJobService_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static UpdaterJobService_Factory create(Provider<Context> appContextProvider,
      Provider<WorkerParameters> paramsProvider, Provider<UpdaterInteractor> interactorProvider,
      Provider<UserSettingsStorage> userPreferencesProvider) {
    return new UpdaterJobService_Factory(appContextProvider, paramsProvider, interactorProvider, userPreferencesProvider);
  }

  public static UpdaterJobService newInstance(Context appContext, WorkerParameters params) {
    return new UpdaterJobService(appContext, params);
  }
}
