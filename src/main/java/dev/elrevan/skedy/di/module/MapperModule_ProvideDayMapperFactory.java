/*
 * Supplies a DayMapper to the dependency graph by handing a LessonMapper and a DateFormatter to
 * MapperModule.provideDayMapper. The constructor and create() only store the module and the two
 * providers, so nothing is resolved until get() runs. The static provideDayMapper does the actual
 * call and can be used directly when both arguments are already at hand.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.pojo.DayMapper;
import dev.elrevan.skedy.data.pojo.LessonMapper;
import dev.elrevan.skedy.util.DateFormatter;

import javax.inject.Provider;

public final class MapperModule_ProvideDayMapperFactory implements Factory<DayMapper> {
  private final MapperModule module;

  private final Provider<LessonMapper> lessonMapperProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public MapperModule_ProvideDayMapperFactory(MapperModule module,
      Provider<LessonMapper> lessonMapperProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.module = module;
    this.lessonMapperProvider = lessonMapperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public DayMapper get() {
    // Each call asks both providers again and runs the module method anew, so whether the same
    // DayMapper comes back depends on how the holder of this factory caches it.
    return provideDayMapper(module, lessonMapperProvider.get(), dateFormatterProvider.get());
  }

  public static MapperModule_ProvideDayMapperFactory create(MapperModule module,
      Provider<LessonMapper> lessonMapperProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new MapperModule_ProvideDayMapperFactory(module, lessonMapperProvider,
        dateFormatterProvider);
  }

  public static DayMapper provideDayMapper(MapperModule instance, LessonMapper lessonMapper,
      DateFormatter dateFormatter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a DayMapper handed out here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDayMapper(lessonMapper,
        dateFormatter));
  }
}
