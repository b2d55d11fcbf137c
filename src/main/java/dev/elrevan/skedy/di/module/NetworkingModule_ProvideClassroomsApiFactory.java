/*
 * Hands out ClassroomsApi by passing the Retrofit from its provider to
 * NetworkingModule.provideClassroomsApi. The constructor and create() only store the module and
 * the provider, so nothing is built until get() runs. The static method lets a caller that already
 * holds a Retrofit skip the provider.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.api.ClassroomsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideClassroomsApiFactory implements Factory<ClassroomsApi> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideClassroomsApiFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClassroomsApi get() {
    // The Retrofit provider is asked on each call, and the module method then calls
    // retrofit.create again.
    return provideClassroomsApi(module, retrofitProvider.get());
  }

  public static NetworkingModule_ProvideClassroomsApiFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideClassroomsApiFactory(module, retrofitProvider);
  }

  public static ClassroomsApi provideClassroomsApi(NetworkingModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClassroomsApi(retrofit));
  }
}
