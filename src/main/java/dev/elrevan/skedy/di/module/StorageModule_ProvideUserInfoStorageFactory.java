/*
 * Supplies UserInfoStorage by passing a SharedPreferences from its provider to
 * StorageModule.provideUserInfoStorage. The constructor and create() only store the module and the
 * provider, so the file is opened only when get() runs.
 */
package dev.elrevan.skedy.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.repository.UserInfoStorage;

import javax.inject.Provider;

public final class StorageModule_ProvideUserInfoStorageFactory implements Factory<UserInfoStorage> {
  private final StorageModule module;

  private final Provider<SharedPreferences> infoPrefsProvider;

  public StorageModule_ProvideUserInfoStorageFactory(StorageModule module,
      Provider<SharedPreferences> infoPrefsProvider) {
    this.module = module;
    this.infoPrefsProvider = infoPrefsProvider;
  }

  @Override
  public UserInfoStorage get() {
    return provideUserInfoStorage(module, infoPrefsProvider.get());
  }

  public static StorageModule_ProvideUserInfoStorageFactory create(StorageModule module,
      Provider<SharedPreferences> infoPrefsProvider) {
    return new StorageModule_ProvideUserInfoStorageFactory(module, infoPrefsProvider);
  }

  public static UserInfoStorage provideUserInfoStorage(StorageModule instance,
      SharedPreferences infoPrefs) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoStorage(infoPrefs));
  }
}
