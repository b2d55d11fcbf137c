/*
 * Supplies the Moshi instance by passing a DateFormatter from its provider into
 * NetworkingModule.provideMoshi and rejecting a null result. Resolution is deferred: the
 * constructor and create() store only the module and the provider.
 */
package dev.elrevan.skedy.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.util.DateFormatter;

import javax.inject.Provider;

public final class NetworkingModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final NetworkingModule module;

  private final Provider<DateFormatter> dateFormatterProvider;

  public NetworkingModule_ProvideMoshiFactory(NetworkingModule module,
      Provider<DateFormatter> dateFormatterProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public Moshi get() {
    // Each call resolves the formatter again and builds through the module method again.
    return provideMoshi(module, dateFormatterProvider.get());
  }

  public static NetworkingModule_ProvideMoshiFactory create(NetworkingModule module,
      Provider<DateFormatter> dateFormatterProvider) {
    return new NetworkingModule_ProvideMoshiFactory(module, dateFormatterProvider);
  }

  public static Moshi provideMoshi(NetworkingModule instance, DateFormatter dateFormatter) {
    // A null from the module method surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(dateFormatter));
  }
}
