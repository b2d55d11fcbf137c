/*
 * Dagger factory for ByWeekViewPresenter. It keeps the module and one Provider per dependency, and
 * each get resolves all four and hands them to ByWeekViewModule.providePresenter. The factory
 * itself caches nothing, so every get calls the module method again. A null return from the module
 * throws NullPointerException.
 */
package dev.elrevan.skedy.byweek;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.common.AppConfigurationManager;
import dev.elrevan.skedy.util.DateManipulator;

import javax.inject.Provider;

public final class ByWeekViewModule_ProvidePresenterFactory implements Factory<ByWeekViewPresenter> {
  private final ByWeekViewModule module;

  private final Provider<ByWeekViewInteractor> interactorProvider;

  private final Provider<DateManipulator> dateManipulatorProvider;

  private final Provider<ByWeekViewItemMapper> itemMapperProvider;

  private final Provider<AppConfigurationManager> appConfigurationManagerProvider;

  public ByWeekViewModule_ProvidePresenterFactory(ByWeekViewModule module,
      Provider<ByWeekViewInteractor> interactorProvider,
      Provider<DateManipulator> dateManipulatorProvider,
      Provider<ByWeekViewItemMapper> itemMapperProvider,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    // The Providers are stored unresolved, so building this factory asks nothing of the graph yet.
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.dateManipulatorProvider = dateManipulatorProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.appConfigurationManagerProvider = appConfigurationManagerProvider;
  }

  @Override
  public ByWeekViewPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order interactor,
    // date manipulator, item mapper, configuration; an exception from one skips the rest.
    return providePresenter(module, interactorProvider.get(), dateManipulatorProvider.get(),
        itemMapperProvider.get(), appConfigurationManagerProvider.get());
  }

  public static ByWeekViewModule_ProvidePresenterFactory create(ByWeekViewModule module,
      Provider<ByWeekViewInteractor> interactorProvider,
      Provider<DateManipulator> dateManipulatorProvider,
      Provider<ByWeekViewItemMapper> itemMapperProvider,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    return new ByWeekViewModule_ProvidePresenterFactory(module, interactorProvider,
        dateManipulatorProvider, itemMapperProvider, appConfigurationManagerProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies, so the Providers are skipped
   * entirely.
   */
  public static ByWeekViewPresenter providePresenter(ByWeekViewModule instance,
      ByWeekViewInteractor interactor, DateManipulator dateManipulator,
      ByWeekViewItemMapper itemMapper, AppConfigurationManager appConfigurationManager) {
    // checkNotNullFromProvides returns the presenter unchanged, or throws if the module returned
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor,
        dateManipulator, itemMapper, appConfigurationManager));
  }
}
