/*
 * Dagger factory for ByDayViewPresenter. It keeps the module and one Provider per dependency, and
 * each get resolves all four and hands them to ByDayViewModule.providePresenter. Nothing is cached
 * here, and the module builds a new presenter on each call, so every get returns a fresh
 * presenter. A null return from the module throws NullPointerException.
 */
package dev.elrevan.skedy.byday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.common.AppConfigurationManager;
import dev.elrevan.skedy.util.DateManipulator;

import javax.inject.Provider;

public final class ByDayViewModule_ProvidePresenterFactory implements Factory<ByDayViewPresenter> {
  private final ByDayViewModule module;

  private final Provider<ByDayViewInteractor> interactorProvider;

  private final Provider<DateManipulator> dateManipulatorProvider;

  private final Provider<ByDayViewItemMapper> itemMapperProvider;

  private final Provider<AppConfigurationManager> appConfigurationManagerProvider;

  /**
   * The Providers are stored in the order the presenter's constructor takes its arguments.
   */
  public ByDayViewModule_ProvidePresenterFactory(ByDayViewModule module,
      Provider<ByDayViewInteractor> interactorProvider,
      Provider<DateManipulator> dateManipulatorProvider,
      Provider<ByDayViewItemMapper> itemMapperProvider,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.dateManipulatorProvider = dateManipulatorProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.appConfigurationManagerProvider = appConfigurationManagerProvider;
  }

  @Override
  public ByDayViewPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order interactor,
    // date manipulator, item mapper, configuration; an exception from one skips the rest.
    return providePresenter(module, interactorProvider.get(), dateManipulatorProvider.get(),
        itemMapperProvider.get(), appConfigurationManagerProvider.get());
  }

  public static ByDayViewModule_ProvidePresenterFactory create(ByDayViewModule module,
      Provider<ByDayViewInteractor> interactorProvider,
      Provider<DateManipulator> dateManipulatorProvider,
      Provider<ByDayViewItemMapper> itemMapperProvider,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    return new ByDayViewModule_ProvidePresenterFactory(module, interactorProvider,
        dateManipulatorProvider, itemMapperProvider, appConfigurationManagerProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies, so the Providers are skipped
   * entirely.
   */
  public static ByDayViewPresenter providePresenter(ByDayViewModule instance,
      ByDayViewInteractor interactor, DateManipulator dateManipulator,
      ByDayViewItemMapper itemMapper, AppConfigurationManager appConfigurationManager) {
    // checkNotNullFromProvides returns the presenter unchanged, or throws if the module returned
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor,
        dateManipulator, itemMapper, appConfigurationManager));
  }
}
