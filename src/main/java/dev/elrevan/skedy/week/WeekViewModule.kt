/*
 * Builds WeekViewInteractor and WeekViewPresenter for WeekViewComponent. The dates list is the
 * instance bound in that component's factory, not one provided here.
 */
package dev.elrevan.skedy.week

import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.data.pojo.DayMapper
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.ScheduleStorage
import java.time.LocalDate

@Module
class WeekViewModule {

    @Provides
    fun provideInteractor(scheduleRepository: ScheduleStorage, userInfoStorage: UserInfoStorage) =
        WeekViewInteractor(scheduleRepository, userInfoStorage)

    @Provides
    fun providePresenter(interactor: WeekViewInteractor, dayMapper: DayMapper, dates: List<LocalDate>) =
        WeekViewPresenter(interactor, dayMapper, dates)
}
