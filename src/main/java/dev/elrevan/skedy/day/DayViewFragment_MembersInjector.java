/*
 * Fills the presenter field of a DayViewFragment. injectMembers takes a value from the provider on
 * each call, and injectPresenter lets callers assign a presenter directly.
 */
package dev.elrevan.skedy.day;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayViewFragment_MembersInjector implements MembersInjector<DayViewFragment> {
  private final Provider<DayViewPresenter> presenterProvider;

  public DayViewFragment_MembersInjector(Provider<DayViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DayViewFragment> create(Provider<DayViewPresenter> presenterProvider) {
    return new DayViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DayViewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DayViewFragment instance, DayViewPresenter presenter) {
    // This writes the field directly, so the field cannot be private.
    instance.presenter = presenter;
  }
}
