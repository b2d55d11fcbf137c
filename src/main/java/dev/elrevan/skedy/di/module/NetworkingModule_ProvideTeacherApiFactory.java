/*
 * Hands out TeacherApi by passing the Retrofit from its provider to
 * NetworkingModule.provideTeacherApi. The constructor and create() only store the module and the
 * provider, so Retrofit and its client are not built until get() runs.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.api.TeacherApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideTeacherApiFactory implements Factory<TeacherApi> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideTeacherApiFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeacherApi get() {
    // The Retrofit provider is asked on each call, and retrofit.create runs again through the
    // module method.
    return provideTeacherApi(module, retrofitProvider.get());
  }

  public static NetworkingModule_ProvideTeacherApiFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideTeacherApiFactory(module, retrofitProvider);
  }

  public static TeacherApi provideTeacherApi(NetworkingModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTeacherApi(retrofit));
  }
}
