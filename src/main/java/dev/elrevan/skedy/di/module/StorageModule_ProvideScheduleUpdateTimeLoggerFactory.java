/*
 * Supplies a ScheduleUpdateTimeLogger by passing a SharedPreferences from its provider to
 * StorageModule.provideScheduleUpdateTimeLogger and rejecting a null result. The constructor and
 * create() only store the module and the provider.
 */
package dev.elrevan.skedy.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.util.ScheduleUpdateTimeLogger;

import javax.inject.Provider;

public final class StorageModule_ProvideScheduleUpdateTimeLoggerFactory implements Factory<ScheduleUpdateTimeLogger> {
  private final StorageModule module;

  private final Provider<SharedPreferences> settingsPrefsProvider;

  public StorageModule_ProvideScheduleUpdateTimeLoggerFactory(StorageModule module,
      Provider<SharedPreferences> settingsPrefsProvider) {
    this.module = module;
    this.settingsPrefsProvider = settingsPrefsProvider;
  }

  @Override
  public ScheduleUpdateTimeLogger get() {
    // Each call builds a new logger through the module method over the preferences the provider
    // returns.
    return provideScheduleUpdateTimeLogger(module, settingsPrefsProvider.get());
  }

  public static StorageModule_ProvideScheduleUpdateTimeLoggerFactory create(StorageModule module,
      Provider<SharedPreferences> settingsPrefsProvider) {
    return new StorageModule_ProvideScheduleUpdateTimeLoggerFactory(module, settingsPrefsProvider);
  }

  public static ScheduleUpdateTimeLogger provideScheduleUpdateTimeLogger(StorageModule instance,
      SharedPreferences settingsPrefs) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleUpdateTimeLogger(
        settingsPrefs));
  }
}
