/*
 * Fills ByWeekViewFragment's presenter and dateFormatter fields for Dagger from two Providers. The
 * static inject methods each set a single field for callers that already hold the value.
 */
package dev.elrevan.skedy.byweek;

import dagger.MembersInjector;

import dev.elrevan.skedy.util.DateFormatter;

import javax.inject.Provider;

public final class ByWeekViewFragment_MembersInjector implements MembersInjector<ByWeekViewFragment> {
  private final Provider<ByWeekViewPresenter> presenterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public ByWeekViewFragment_MembersInjector(Provider<ByWeekViewPresenter> presenterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<ByWeekViewFragment> create(
      Provider<ByWeekViewPresenter> presenterProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new ByWeekViewFragment_MembersInjector(presenterProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(ByWeekViewFragment instance) {
    // presenter is set before dateFormatter, and each comes from a fresh get on its own Provider.
    injectPresenter(instance, presenterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectPresenter(ByWeekViewFragment instance, ByWeekViewPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only the formatter and leaves presenter untouched.
   */
  public static void injectDateFormatter(ByWeekViewFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
