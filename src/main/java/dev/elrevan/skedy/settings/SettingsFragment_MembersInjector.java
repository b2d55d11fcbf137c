/*
 * Sets the scheduleUpdateTimeLogger field of an existing SettingsFragment from a Provider, either
 * through injectMembers or through the static setter for callers that already hold a logger.
 */
package dev.elrevan.skedy.settings;

import dagger.MembersInjector;

import dev.elrevan.skedy.util.ScheduleUpdateTimeLogger;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ScheduleUpdateTimeLogger> scheduleUpdateTimeLoggerProvider;

  public SettingsFragment_MembersInjector(
      Provider<ScheduleUpdateTimeLogger> scheduleUpdateTimeLoggerProvider) {
    this.scheduleUpdateTimeLoggerProvider = scheduleUpdateTimeLoggerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ScheduleUpdateTimeLogger> scheduleUpdateTimeLoggerProvider) {
    return new SettingsFragment_MembersInjector(scheduleUpdateTimeLoggerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The Provider is queried on each injection, so re-injecting a fragment replaces its logger
    // with whatever the Provider returns at that moment.
    injectScheduleUpdateTimeLogger(instance, scheduleUpdateTimeLoggerProvider.get());
  }

  public static void injectScheduleUpdateTimeLogger(SettingsFragment instance,
      ScheduleUpdateTimeLogger scheduleUpdateTimeLogger) {
    instance.scheduleUpdateTimeLogger = scheduleUpdateTimeLogger;
  }
}
