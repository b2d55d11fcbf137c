/*
 * Fills ByDayViewFragment's presenter field for Dagger. An instance holds a Provider and injects
 * whatever it yields, while the static injectPresenter sets the field directly for callers that
 * already hold a presenter.
 */
package dev.elrevan.skedy.byday;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ByDayViewFragment_MembersInjector implements MembersInjector<ByDayViewFragment> {
  private final Provider<ByDayViewPresenter> presenterProvider;

  public ByDayViewFragment_MembersInjector(Provider<ByDayViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ByDayViewFragment> create(
      Provider<ByDayViewPresenter> presenterProvider) {
    return new ByDayViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ByDayViewFragment instance) {
    // Provider.get is called on every injection; whether that yields a shared presenter depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ByDayViewFragment instance, ByDayViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
