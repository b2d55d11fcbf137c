/*
 * Builds a DayViewPresenter through DayViewModule from an interactor, a DayMapper and the bound
 * date, each taken from its provider when get is called. create only wraps the providers, and
 * providePresenter makes the call and rejects a null result.
 */
package dev.elrevan.skedy.day;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.pojo.DayMapper;

import java.time.LocalDate;

import javax.inject.Provider;

public final class DayViewModule_ProvidePresenterFactory implements Factory<DayViewPresenter> {
  private final DayViewModule module;

  private final Provider<DayViewInteractor> interactorProvider;

  private final Provider<DayMapper> dayMapperProvider;

  private final Provider<LocalDate> dateProvider;

  public DayViewModule_ProvidePresenterFactory(DayViewModule module,
      Provider<DayViewInteractor> interactorProvider, Provider<DayMapper> dayMapperProvider,
      Provider<LocalDate> dateProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.dayMapperProvider = dayMapperProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public DayViewPresenter get() {
    // Resolves the interactor, then the mapper, then the date. Nothing is kept, so every get asks
    // the module for a new presenter.
    return providePresenter(module, interactorProvider.get(), dayMapperProvider.get(),
        dateProvider.get());
  }

  public static DayViewModule_ProvidePresenterFactory create(DayViewModule module,
      Provider<DayViewInteractor> interactorProvider, Provider<DayMapper> dayMapperProvider,
      Provider<LocalDate> dateProvider) {
    return new DayViewModule_ProvidePresenterFactory(module, interactorProvider, dayMapperProvider,
        dateProvider);
  }

  public static DayViewPresenter providePresenter(DayViewModule instance,
      DayViewInteractor interactor, DayMapper dayMapper, LocalDate date) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, dayMapper,
        date));
  }
}
