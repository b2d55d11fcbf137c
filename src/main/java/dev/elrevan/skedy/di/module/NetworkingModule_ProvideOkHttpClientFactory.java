/*
 * Supplies an OkHttpClient from NetworkingModule.provideOkHttpClient. It needs no other
 * dependency, so only the module is stored.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideOkHttpClientFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Every call goes through the module method again, so sharing one client is up to whoever
    // caches this factory.
    return provideOkHttpClient(module);
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(NetworkingModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
