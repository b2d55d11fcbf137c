/*
 * Supplies the day screen's interactor and presenter. Neither binding is scoped, so each request
 * builds a new object.
 */
package dev.elrevan.skedy.day

import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.data.pojo.DayMapper
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.ScheduleStorage
import java.time.LocalDate

@Module
class DayViewModule {

    @Provides
    fun provideInteractor(scheduleRepository: ScheduleStorage, userInfoStorage: UserInfoStorage) =
        DayViewInteractor(scheduleRepository, userInfoStorage)

    /**
     * The date is the instance bound by DayViewComponent's factory.
     */
    @Provides
    fun providePresenter(interactor: DayViewInteractor, dayMapper: DayMapper, date: LocalDate) =
        DayViewPresenter(interactor, dayMapper, date)
}
