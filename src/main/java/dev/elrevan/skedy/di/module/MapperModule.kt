/*
 * Provides the schedule mappers as singletons, so DayMapper receives the same LessonMapper and
 * DateFormatter instances as every other user of the component.
 */
package dev.elrevan.skedy.di.module

import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.data.pojo.DayMapper
import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.util.DateFormatter
import javax.inject.Singleton

@Module
class MapperModule {

    @Provides
    @Singleton
    fun provideLessonMapper(dateFormatter: DateFormatter) = LessonMapper(dateFormatter)

    @Provides
    @Singleton
    fun provideDayMapper(lessonMapper: LessonMapper, dateFormatter: DateFormatter) =
        DayMapper(lessonMapper, dateFormatter)
}
