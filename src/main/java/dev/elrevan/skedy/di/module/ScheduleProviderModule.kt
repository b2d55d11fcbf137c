/*
 * Binds the schedule-loading interfaces to their network-backed implementations as singletons. The
 * student and teacher providers each wrap their own API together with the DateFormatter. The
 * general ScheduleProvider is a UserScheduleProvider that holds both of them.
 */
package dev.elrevan.skedy.di.module

import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.data.api.StudentApi
import dev.elrevan.skedy.data.api.TeacherApi
import dev.elrevan.skedy.data.provider.ApiStudentScheduleProvider
import dev.elrevan.skedy.data.provider.ApiTeacherScheduleProvider
import dev.elrevan.skedy.data.provider.UserScheduleProvider
import dev.elrevan.skedy.repository.ScheduleProvider
import dev.elrevan.skedy.repository.StudentScheduleProvider
import dev.elrevan.skedy.repository.TeacherScheduleProvider
import dev.elrevan.skedy.util.DateFormatter
import javax.inject.Singleton

@Module
class ScheduleProviderModule {

    /**
     * Callers ask for the StudentScheduleProvider interface and receive this API-backed
     * implementation.
     */
    @Provides
    @Singleton
    fun provideNetworkStudentScheduleLoader(api: StudentApi, dateFormatter: DateFormatter): StudentScheduleProvider =
        ApiStudentScheduleProvider(api, dateFormatter)

    @Provides
    @Singleton
    fun provideNetworkTeacherScheduleLoader(api: TeacherApi, dateFormatter: DateFormatter): TeacherScheduleProvider =
        ApiTeacherScheduleProvider(api, dateFormatter)

    /**
     * Takes the interface types, not the Api classes, so within a component it receives the same
     * singleton instances that the two methods above hand to every other injection point.
     */
    @Provides
    @Singleton
    fun provideScheduleLoader(
        studentScheduleProvider: StudentScheduleProvider,
        teacherScheduleProvider: TeacherScheduleProvider,
    ): ScheduleProvider = UserScheduleProvider(studentScheduleProvider, teacherScheduleProvider)
}
