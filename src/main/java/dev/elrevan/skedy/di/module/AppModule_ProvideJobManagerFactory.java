/*
 * Supplies a JobManager from AppModule through the Context provider. Each get resolves the Context
 * and builds a new JobManager, in line with the unscoped module method.
 */
package dev.elrevan.skedy.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.util.JobManager;

import javax.inject.Provider;

public final class AppModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideJobManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobManager get() {
    return provideJobManager(module, contextProvider.get());
  }

  public static AppModule_ProvideJobManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideJobManagerFactory(module, contextProvider);
  }

  public static JobManager provideJobManager(AppModule instance, Context context) {
    // Throws NullPointerException if provideJobManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJobManager(context));
  }
}
