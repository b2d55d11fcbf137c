/*
 * Turns WeekViewModule.providePresenter into a Dagger Factory. Each get asks the interactor, day
 * mapper and dates providers for values and passes them to the module method, building a new
 * presenter every time. create only wraps the constructor.
 */
package dev.elrevan.skedy.week;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.pojo.DayMapper;

import java.time.LocalDate;
import java.util.List;

import javax.inject.Provider;

public final class WeekViewModule_ProvidePresenterFactory implements Factory<WeekViewPresenter> {
  private final WeekViewModule module;

  private final Provider<WeekViewInteractor> interactorProvider;

  private final Provider<DayMapper> dayMapperProvider;

  /**
   * Supplies the list bound by WeekViewComponent.Factory.create, so every presenter from one
   * component works on the same dates.
   */
  private final Provider<List<LocalDate>> datesProvider;

  public WeekViewModule_ProvidePresenterFactory(WeekViewModule module,
      Provider<WeekViewInteractor> interactorProvider, Provider<DayMapper> dayMapperProvider,
      Provider<List<LocalDate>> datesProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.dayMapperProvider = dayMapperProvider;
    this.datesProvider = datesProvider;
  }

  @Override
  public WeekViewPresenter get() {
    return providePresenter(module, interactorProvider.get(), dayMapperProvider.get(),
        datesProvider.get());
  }

  public static WeekViewModule_ProvidePresenterFactory create(WeekViewModule module,
      Provider<WeekViewInteractor> interactorProvider, Provider<DayMapper> dayMapperProvider,
      Provider<List<LocalDate>> datesProvider) {
    return new WeekViewModule_ProvidePresenterFactory(module, interactorProvider, dayMapperProvider,
        datesProvider);
  }

  public static WeekViewPresenter providePresenter(WeekViewModule instance,
      WeekViewInteractor interactor, DayMapper dayMapper, List<LocalDate> dates) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, dayMapper,
        dates));
  }
}
