/*
 * Binds the student sign-in pieces for Dagger. The StudentApi becomes an ApiStudentInfoProvider,
 * that provider and the shared repositories become a StudentLoginInteractor, and the interactor
 * becomes a StudentLoginViewModel. Each step consumes only what the step before it provides, plus
 * dependencies bound elsewhere.
 */
package dev.elrevan.skedy.login.student

import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.data.api.StudentApi
import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.provider.ApiStudentInfoProvider
import dev.elrevan.skedy.data.repository.ConnectionStateProvider
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.di.Login
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.repository.StudentInfoProvider
import dev.elrevan.skedy.util.DateManipulator
import dev.elrevan.skedy.util.JobManager

@Module
class StudentLoginModule {

    /**
     * A request for StudentInfoProvider under the Login qualifier gets this API-backed
     * implementation wrapping the given StudentApi.
     */
    @Provides
    @Login
    fun provideStudentInfoProvider(api: StudentApi): StudentInfoProvider = ApiStudentInfoProvider(api)

    /**
     * The info provider comes first, then the six shared dependencies in the constructor order of
     * StudentLoginInteractor and LoginInteractor.
     */
    @Provides
    @Login
    fun provideInteractor(
        infoProvider: StudentInfoProvider,
        userInfoStorage: UserInfoStorage,
        scheduleLoader: ScheduleProvider,
        scheduleStorage: ScheduleStorage,
        connectionStateProvider: ConnectionStateProvider,
        lessonMapper: LessonMapper,
        jobManager: JobManager,
        analyticsManager: AnalyticsManager,
        dateManipulator: DateManipulator,
    ) = StudentLoginInteractor(
        infoProvider, userInfoStorage, scheduleLoader, scheduleStorage,
        connectionStateProvider, lessonMapper, jobManager,
    )

    /**
     * The view model receives only the interactor; it creates its own StudentLoginStateModel and
     * empty StudentLoginState.
     */
    @Provides
    @Login
    fun provideViewModel(interactor: StudentLoginInteractor) = StudentLoginViewModel(interactor)
}
