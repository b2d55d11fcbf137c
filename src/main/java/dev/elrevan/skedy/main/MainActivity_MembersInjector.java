/*
 * Fills the userInfoStorage and presenter fields of an already built MainActivity, each from its
 * own Provider. injectMembers fetches the storage before the presenter, and the static setters let
 * other code assign one field without holding an injector instance.
 */
package dev.elrevan.skedy.main;

import dagger.MembersInjector;

import dev.elrevan.skedy.data.repository.UserInfoStorage;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserInfoStorage> userInfoStorageProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<MainPresenter> presenterProvider) {
    this.userInfoStorageProvider = userInfoStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserInfoStorage> userInfoStorageProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(userInfoStorageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The Providers are asked again on every injectMembers call, so whether activities share an
    // instance depends on how each Provider is scoped.
    injectUserInfoStorage(instance, userInfoStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserInfoStorage(MainActivity instance,
      UserInfoStorage userInfoStorage) {
    instance.userInfoStorage = userInfoStorage;
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
