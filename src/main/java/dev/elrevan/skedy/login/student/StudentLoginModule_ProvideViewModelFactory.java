/*
 * Adapts StudentLoginModule.provideViewModel to Dagger's Factory, turning a StudentLoginInteractor
 * provider into StudentLoginViewModel instances. A null result from the module is rejected by
 * Preconditions.
 */
package dev.elrevan.skedy.login.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentLoginModule_ProvideViewModelFactory implements Factory<StudentLoginViewModel> {
  private final StudentLoginModule module;

  private final Provider<StudentLoginInteractor> interactorProvider;

  public StudentLoginModule_ProvideViewModelFactory(StudentLoginModule module,
      Provider<StudentLoginInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StudentLoginViewModel get() {
    // Each get() resolves the interactor and builds a new view model through the module, so any
    // reuse must come from the caller.
    return provideViewModel(module, interactorProvider.get());
  }

  public static StudentLoginModule_ProvideViewModelFactory create(StudentLoginModule module,
      Provider<StudentLoginInteractor> interactorProvider) {
    return new StudentLoginModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static StudentLoginViewModel provideViewModel(StudentLoginModule instance,
      StudentLoginInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor));
  }
}
