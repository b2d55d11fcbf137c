/*
 * Supplies the SQLite-backed ScheduleStorage by resolving a Context and a ScheduleUpdateTimeLogger
 * and passing both to StorageModule.provideScheduleStorage. The constructor and create() only
 * store the module and the two providers. The result is checked for null before it is handed out.
 */
package dev.elrevan.skedy.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.repository.ScheduleStorage;
import dev.elrevan.skedy.util.ScheduleUpdateTimeLogger;

import javax.inject.Provider;

public final class StorageModule_ProvideScheduleStorageFactory implements Factory<ScheduleStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolving the logger in turn resolves the settings SharedPreferences, so that file is opened
   * no earlier than get().
   */
  private final Provider<ScheduleUpdateTimeLogger> loggerProvider;

  public StorageModule_ProvideScheduleStorageFactory(StorageModule module,
      Provider<Context> contextProvider, Provider<ScheduleUpdateTimeLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ScheduleStorage get() {
    // The context is resolved before the logger, and each call asks both providers again.
    return provideScheduleStorage(module, contextProvider.get(), loggerProvider.get());
  }

  public static StorageModule_ProvideScheduleStorageFactory create(StorageModule module,
      Provider<Context> contextProvider, Provider<ScheduleUpdateTimeLogger> loggerProvider) {
    return new StorageModule_ProvideScheduleStorageFactory(module, contextProvider, loggerProvider);
  }

  public static ScheduleStorage provideScheduleStorage(StorageModule instance, Context context,
      ScheduleUpdateTimeLogger logger) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleStorage(context, logger));
  }
}
