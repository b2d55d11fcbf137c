/*
 * Dagger bindings for the day pager; no method here carries a scope, so each request runs the
 * method again and builds a new object.
 */
package dev.elrevan.skedy.byday

import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.common.AppConfigurationManager
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.util.DateManipulator

@Module
class ByDayViewModule {

    @Provides
    fun provideInteractor(scheduleRepository: ScheduleStorage) = ByDayViewInteractor(scheduleRepository)

    /**
     * The interactor and the item mapper come from the other two methods, and DateManipulator and
     * AppConfigurationManager come from the component graph.
     */
    @Provides
    fun providePresenter(
        interactor: ByDayViewInteractor,
        dateManipulator: DateManipulator,
        itemMapper: ByDayViewItemMapper,
        appConfigurationManager: AppConfigurationManager,
    ) = ByDayViewPresenter(interactor, dateManipulator, itemMapper, appConfigurationManager)

    @Provides
    fun provideByDayViewItemMapper() = ByDayViewItemMapper()
}
