/*
 * Supplies the interactor, the item mapper and the presenter for the by-week screen, using
 * storage, date helpers and configuration that the enclosing graph must provide.
 */
package dev.elrevan.skedy.byweek

import dagger.Module
import dagger.Provides

import dev.elrevan.skedy.common.AppConfigurationManager
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.util.DateFormatter
import dev.elrevan.skedy.util.DateManipulator

@Module
class ByWeekViewModule {
    /**
     * None of these providers has a scope annotation, so each request builds a new instance.
     */
    @Provides
    fun provideInteractor(scheduleRepository: ScheduleStorage): ByWeekViewInteractor {
        return ByWeekViewInteractor(scheduleRepository)
    }

    /**
     * Dagger gets the mapper from provideByWeekViewItemMapper and the interactor from
     * provideInteractor.
     */
    @Provides
    fun providePresenter(
        interactor: ByWeekViewInteractor,
        dateManipulator: DateManipulator,
        itemMapper: ByWeekViewItemMapper,
        appConfigurationManager: AppConfigurationManager
    ): ByWeekViewPresenter {
        return ByWeekViewPresenter(
            interactor,
            dateManipulator,
            itemMapper,
            appConfigurationManager
        )
    }

    @Provides
    fun provideByWeekViewItemMapper(dateFormatter: DateFormatter): ByWeekViewItemMapper {
        return ByWeekViewItemMapper(dateFormatter)
    }
}
