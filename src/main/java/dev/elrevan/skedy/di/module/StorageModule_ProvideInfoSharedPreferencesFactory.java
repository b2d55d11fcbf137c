/*
 * Supplies the user_info SharedPreferences by passing a Context from its provider to
 * StorageModule.provideInfoSharedPreferences and rejecting a null result. The constructor and
 * create() only store the module and the provider.
 */
package dev.elrevan.skedy.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideInfoSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideInfoSharedPreferencesFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved on each call. Android returns one shared SharedPreferences object
    // per file name in a process, so repeated calls reach the same data.
    return provideInfoSharedPreferences(module, contextProvider.get());
  }

  public static StorageModule_ProvideInfoSharedPreferencesFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideInfoSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideInfoSharedPreferences(StorageModule instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoSharedPreferences(context));
  }
}
