/*
 * Adapts TeacherLoginModule.provideViewModel to Dagger's Factory, turning a TeacherLoginInteractor
 * provider into TeacherLoginViewModel instances. A null result from the module is rejected by
 * Preconditions.
 */
package dev.elrevan.skedy.login.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherLoginModule_ProvideViewModelFactory implements Factory<TeacherLoginViewModel> {
  private final TeacherLoginModule module;

  private final Provider<TeacherLoginInteractor> interactorProvider;

  public TeacherLoginModule_ProvideViewModelFactory(TeacherLoginModule module,
      Provider<TeacherLoginInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TeacherLoginViewModel get() {
    // Each get() resolves the interactor and builds a new view model through the module, so any
    // reuse must come from the caller.
    return provideViewModel(module, interactorProvider.get());
  }

  public static TeacherLoginModule_ProvideViewModelFactory create(TeacherLoginModule module,
      Provider<TeacherLoginInteractor> interactorProvider) {
    return new TeacherLoginModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static TeacherLoginViewModel provideViewModel(TeacherLoginModule instance,
      TeacherLoginInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor));
  }
}
