/*
 * Fills WeekViewFragment's presenter field when WeekViewComponent.inject is called.
 */
package dev.elrevan.skedy.week;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekViewFragment_MembersInjector implements MembersInjector<WeekViewFragment> {
  private final Provider<WeekViewPresenter> presenterProvider;

  public WeekViewFragment_MembersInjector(Provider<WeekViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeekViewFragment> create(
      Provider<WeekViewPresenter> presenterProvider) {
    return new WeekViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeekViewFragment instance) {
    // The provider is asked on every call, so each injection gets whatever it returns now.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeekViewFragment instance, WeekViewPresenter presenter) {
    // Writes the field directly. A Kotlin lateinit property exposes its backing field with the
    // setter's visibility.
    instance.presenter = presenter;
  }
}
