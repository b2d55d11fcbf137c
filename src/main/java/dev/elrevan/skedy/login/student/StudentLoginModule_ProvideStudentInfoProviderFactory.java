/*
 * Adapts StudentLoginModule.provideStudentInfoProvider to Dagger's Factory. Each get() resolves
 * the StudentApi provider and lets the module wrap the API. A null result is rejected by
 * Preconditions.
 */
package dev.elrevan.skedy.login.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.api.StudentApi;
import dev.elrevan.skedy.repository.StudentInfoProvider;

import javax.inject.Provider;

public final class StudentLoginModule_ProvideStudentInfoProviderFactory implements Factory<StudentInfoProvider> {
  private final StudentLoginModule module;

  private final Provider<StudentApi> apiProvider;

  public StudentLoginModule_ProvideStudentInfoProviderFactory(StudentLoginModule module,
      Provider<StudentApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public StudentInfoProvider get() {
    // The API is looked up on every call, so each get() builds a new ApiStudentInfoProvider around
    // whatever the provider returns.
    return provideStudentInfoProvider(module, apiProvider.get());
  }

  public static StudentLoginModule_ProvideStudentInfoProviderFactory create(
      StudentLoginModule module, Provider<StudentApi> apiProvider) {
    return new StudentLoginModule_ProvideStudentInfoProviderFactory(module, apiProvider);
  }

  public static StudentInfoProvider provideStudentInfoProvider(StudentLoginModule instance,
      StudentApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudentInfoProvider(api));
  }
}
