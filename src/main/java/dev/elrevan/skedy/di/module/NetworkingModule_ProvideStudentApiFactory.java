/*
 * Hands out StudentApi by passing the Retrofit from its provider to
 * NetworkingModule.provideStudentApi. The constructor and create() only store the module and the
 * provider, so Retrofit and its client are not built until get() runs.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.api.StudentApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideStudentApiFactory implements Factory<StudentApi> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideStudentApiFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentApi get() {
    // The Retrofit provider is asked on each call, and retrofit.create runs again through the
    // module method.
    return provideStudentApi(module, retrofitProvider.get());
  }

  public static NetworkingModule_ProvideStudentApiFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideStudentApiFactory(module, retrofitProvider);
  }

  public static StudentApi provideStudentApi(NetworkingModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStudentApi(retrofit));
  }
}
