/*
 * Adapts TeacherLoginModule.provideTeacherInfoProvider to Dagger's Factory. Each get() resolves
 * the TeacherApi provider and lets the module wrap the API. A null result is rejected by
 * Preconditions.
 */
package dev.elrevan.skedy.login.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.api.TeacherApi;
import dev.elrevan.skedy.repository.TeacherInfoProvider;

import javax.inject.Provider;

public final class TeacherLoginModule_ProvideTeacherInfoProviderFactory implements Factory<TeacherInfoProvider> {
  private final TeacherLoginModule module;

  private final Provider<TeacherApi> apiProvider;

  public TeacherLoginModule_ProvideTeacherInfoProviderFactory(TeacherLoginModule module,
      Provider<TeacherApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TeacherInfoProvider get() {
    // The API is looked up on every call, so each get() builds a new ApiTeacherInfoProvider around
    // whatever the provider returns.
    return provideTeacherInfoProvider(module, apiProvider.get());
  }

  public static TeacherLoginModule_ProvideTeacherInfoProviderFactory create(
      TeacherLoginModule module, Provider<TeacherApi> apiProvider) {
    return new TeacherLoginModule_ProvideTeacherInfoProviderFactory(module, apiProvider);
  }

  public static TeacherInfoProvider provideTeacherInfoProvider(TeacherLoginModule instance,
      TeacherApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeacherInfoProvider(api));
  }
}
