/*
 * Assigns the interactor and userPreferences fields of an UpdaterJobService, each from a Provider.
 * injectMembers sets the interactor before the settings storage. UpdaterJobService_Factory also
 * calls the static setters directly, right after construction.
 */
package dev.elrevan.skedy.updater;

import dagger.MembersInjector;

import dev.elrevan.skedy.data.repository.UserSettingsStorage;

import javax.inject.Provider;

public final class UpdaterJobService_MembersInjector implements MembersInjector<UpdaterJobService> {
  private final Provider<UpdaterInteractor> interactorProvider;

  private final Provider<UserSettingsStorage> userPreferencesProvider;

  public UpdaterJobService_MembersInjector(Provider<UpdaterInteractor> interactorProvider,
      Provider<UserSettingsStorage> userPreferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<UpdaterJobService> create(
      Provider<UpdaterInteractor> interactorProvider,
      Provider<UserSettingsStorage> userPreferencesProvider) {
    return new UpdaterJobService_MembersInjector(interactorProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(UpdaterJobService instance) {
    // Each call runs a fresh get() on both Providers, so injecting the same worker twice may
    // replace both fields.
    injectInteractor(instance, interactorProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectInteractor(UpdaterJobService instance, UpdaterInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectUserPreferences(UpdaterJobService instance,
      UserSettingsStorage userPreferences) {
    // This writes the field directly, so the field must not be private and must be reachable from
    // this package.
    instance.userPreferences = userPreferences;
  }
}
