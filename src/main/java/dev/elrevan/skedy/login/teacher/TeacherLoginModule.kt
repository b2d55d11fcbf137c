/*
 * Binds the teacher sign-in pieces for Dagger. The TeacherApi becomes an ApiTeacherInfoProvider,
 * that provider and the shared repositories become a TeacherLoginInteractor, and the interactor
 * becomes a TeacherLoginViewModel. Each step consumes only what the step before it provides, plus
 * dependencies bound elsewhere.
 */
package dev.elrevan.skedy.login.teacher

import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.data.api.TeacherApi
import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.data.provider.ApiTeacherInfoProvider
import dev.elrevan.skedy.data.repository.ConnectionStateProvider
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.di.Login
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.repository.TeacherInfoProvider
import dev.elrevan.skedy.util.DateManipulator
import dev.elrevan.skedy.util.JobManager

@Module
class TeacherLoginModule {

    /**
     * A request for TeacherInfoProvider under the Login qualifier gets this API-backed
     * implementation wrapping the given TeacherApi.
     */
    @Provides
    @Login
    fun provideTeacherInfoProvider(api: TeacherApi): TeacherInfoProvider = ApiTeacherInfoProvider(api)

    /**
     * The info provider comes first, then the six shared dependencies in the constructor order of
     * TeacherLoginInteractor and LoginInteractor.
     */
    @Provides
    @Login
    fun provideInteractor(
        infoProvider: TeacherInfoProvider,
        userInfoStorage: UserInfoStorage,
        scheduleLoader: ScheduleProvider,
        scheduleStorage: ScheduleStorage,
        connectionStateProvider: ConnectionStateProvider,
        lessonMapper: LessonMapper,
        jobManager: JobManager,
        analyticsManager: AnalyticsManager,
        dateManipulator: DateManipulator,
    ) = TeacherLoginInteractor(
        infoProvider, userInfoStorage, scheduleLoader, scheduleStorage,
        connectionStateProvider, lessonMapper, jobManager,
    )

    /**
     * The view model receives only the interactor; it creates its own TeacherLoginStateModel and
     * empty TeacherLoginState.
     */
    @Provides
    fun provideViewModel(interactor: TeacherLoginInteractor) = TeacherLoginViewModel(interactor)
}
