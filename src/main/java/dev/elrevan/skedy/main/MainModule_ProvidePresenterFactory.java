/*
 * Produces a MainPresenter by passing a UserInfoStorage, a UserSettingsStorage and a
 * MainInteractor, each drawn from a Provider, to MainModule.providePresenter. get() resolves the
 * three Providers in that order on every call, and the static providePresenter throws rather than
 * returning null if the module yields none.
 */
package dev.elrevan.skedy.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.repository.UserInfoStorage;
import dev.elrevan.skedy.data.repository.UserSettingsStorage;

import javax.inject.Provider;

public final class MainModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<UserInfoStorage> userInfoStorageProvider;

  private final Provider<UserSettingsStorage> userSettingsStorageProvider;

  private final Provider<MainInteractor> interactorProvider;

  public MainModule_ProvidePresenterFactory(MainModule module,
      Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<UserSettingsStorage> userSettingsStorageProvider,
      Provider<MainInteractor> interactorProvider) {
    this.module = module;
    this.userInfoStorageProvider = userInfoStorageProvider;
    this.userSettingsStorageProvider = userSettingsStorageProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainPresenter get() {
    // Both storage Providers are resolved before the interactor Provider, so a failure in either
    // storage stops the call before any interactor is built.
    return providePresenter(module, userInfoStorageProvider.get(), userSettingsStorageProvider.get(), interactorProvider.get());
  }

  public static MainModule_ProvidePresenterFactory create(MainModule module,
      Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<UserSettingsStorage> userSettingsStorageProvider,
      Provider<MainInteractor> interactorProvider) {
    return new MainModule_ProvidePresenterFactory(module, userInfoStorageProvider, userSettingsStorageProvider, interactorProvider);
  }

  public static MainPresenter providePresenter(MainModule instance,
      UserInfoStorage userInfoStorage, UserSettingsStorage userSettingsStorage,
      MainInteractor interactor) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // presenter's users.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userInfoStorage, userSettingsStorage, interactor));
  }
}
