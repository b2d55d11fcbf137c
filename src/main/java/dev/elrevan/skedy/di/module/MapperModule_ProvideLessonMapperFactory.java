/*
 * Supplies a LessonMapper by passing a DateFormatter, fetched from its provider when get() runs,
 * to MapperModule.provideLessonMapper and rejecting a null result.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.pojo.LessonMapper;
import dev.elrevan.skedy.util.DateFormatter;

import javax.inject.Provider;

public final class MapperModule_ProvideLessonMapperFactory implements Factory<LessonMapper> {
  private final MapperModule module;

  private final Provider<DateFormatter> dateFormatterProvider;

  public MapperModule_ProvideLessonMapperFactory(MapperModule module,
      Provider<DateFormatter> dateFormatterProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public LessonMapper get() {
    // The formatter is requested on every call, not once at construction, so its own provider
    // decides whether the same instance is reused.
    return provideLessonMapper(module, dateFormatterProvider.get());
  }

  public static MapperModule_ProvideLessonMapperFactory create(MapperModule module,
      Provider<DateFormatter> dateFormatterProvider) {
    return new MapperModule_ProvideLessonMapperFactory(module, dateFormatterProvider);
  }

  public static LessonMapper provideLessonMapper(MapperModule instance, DateFormatter dateFormatter) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // LessonMapper.
    return Preconditions.checkNotNullFromProvides(instance.provideLessonMapper(dateFormatter));
  }
}
