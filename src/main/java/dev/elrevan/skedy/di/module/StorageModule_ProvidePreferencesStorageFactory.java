/*
 * Supplies UserSettingsStorage by passing a SharedPreferences from its provider to
 * StorageModule.providePreferencesStorage. The constructor and create() only store the module and
 * the provider, so the preferences are read only when get() runs.
 */
package dev.elrevan.skedy.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.repository.UserSettingsStorage;

import javax.inject.Provider;

public final class StorageModule_ProvidePreferencesStorageFactory implements Factory<UserSettingsStorage> {
  private final StorageModule module;

  private final Provider<SharedPreferences> settingsPrefsProvider;

  public StorageModule_ProvidePreferencesStorageFactory(StorageModule module,
      Provider<SharedPreferences> settingsPrefsProvider) {
    this.module = module;
    this.settingsPrefsProvider = settingsPrefsProvider;
  }

  @Override
  public UserSettingsStorage get() {
    return providePreferencesStorage(module, settingsPrefsProvider.get());
  }

  public static StorageModule_ProvidePreferencesStorageFactory create(StorageModule module,
      Provider<SharedPreferences> settingsPrefsProvider) {
    return new StorageModule_ProvidePreferencesStorageFactory(module, settingsPrefsProvider);
  }

  public static UserSettingsStorage providePreferencesStorage(StorageModule instance,
      SharedPreferences settingsPrefs) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesStorage(settingsPrefs));
  }
}
