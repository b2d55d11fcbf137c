/*
 * Tells Dagger how to build MainInteractor and MainPresenter for MainComponent, passing each
 * constructor argument through from the graph.
 */
package dev.elrevan.skedy.main

import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.common.AppConfigurationManager
import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.data.repository.UserSettingsStorage
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.util.DateManipulator

@Module
class MainModule {

    /**
     * Unscoped, so each request builds a new interactor. Every parameter has to be bound elsewhere
     * in the component or its parents.
     */
    @Provides
    fun provideInteractor(
        scheduleRepository: ScheduleStorage,
        mapper: LessonMapper,
        scheduleLoader: ScheduleProvider,
        userInfoStorage: UserInfoStorage,
        dateManipulator: DateManipulator,
        appConfigurationManager: AppConfigurationManager,
        analyticsManager: AnalyticsManager,
    ) = MainInteractor(
        scheduleRepository, mapper, scheduleLoader, userInfoStorage,
        dateManipulator, appConfigurationManager, analyticsManager,
    )

    /**
     * The interactor parameter comes from provideInteractor above, so each presenter gets its own
     * interactor.
     */
    @Provides
    fun providePresenter(
        userInfoStorage: UserInfoStorage,
        userSettingsStorage: UserSettingsStorage,
        interactor: MainInteractor,
    ) = MainPresenter(userInfoStorage, userSettingsStorage, interactor)
}
