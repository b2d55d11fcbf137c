/*
 * Supplies the default SharedPreferences by passing a Context from its provider to
 * StorageModule.provideSettingsSharedPreferences and rejecting a null result. The constructor and
 * create() only store the module and the provider.
 */
package dev.elrevan.skedy.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSettingsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSettingsSharedPreferencesFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved on each call, and the default preferences file is looked up from it
    // every time.
    return provideSettingsSharedPreferences(module, contextProvider.get());
  }

  public static StorageModule_ProvideSettingsSharedPreferencesFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSettingsSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSettingsSharedPreferences(StorageModule instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null, so settings storage never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsSharedPreferences(context));
  }
}
