/*
 * Supplies FirebaseAnalyticsManager from AppModule and takes the Context from its provider on each
 * get. create wraps the module and the provider. The static method makes the call and throws
 * NullPointerException on a null result.
 */
package dev.elrevan.skedy.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.analytics.FirebaseAnalyticsManager;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // The Context is resolved at get time, not when the factory is built.
    return provideFirebaseAnalyticsManager(module, contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsManagerFactory(module, contextProvider);
  }

  public static FirebaseAnalyticsManager provideFirebaseAnalyticsManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsManager(context));
  }
}
