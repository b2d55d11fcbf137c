/*
 * Supplies Retrofit by fetching an OkHttpClient and a Moshi from their providers and passing both
 * to NetworkingModule.provideRetrofit. Both providers are held unresolved until get() runs. Each
 * result is checked for null before it is handed out.
 */
package dev.elrevan.skedy.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkingModule_ProvideRetrofitFactory(NetworkingModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before Moshi. If both are
    // built lazily, the client is created first.
    return provideRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitFactory create(NetworkingModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(NetworkingModule instance, OkHttpClient client, Moshi moshi) {
    // checkNotNullFromProvides turns a null Retrofit into a NullPointerException here rather than
    // a failure later at the first API call.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, moshi));
  }
}
