/*
 * Supplies the combined ScheduleProvider by resolving a StudentScheduleProvider and a
 * TeacherScheduleProvider and passing both to ScheduleProviderModule.provideScheduleLoader, which
 * wraps them in one UserScheduleProvider. The two providers are held unresolved until get() runs,
 * and the result is checked for null before it is returned.
 */
package dev.elrevan.skedy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.repository.ScheduleProvider;
import dev.elrevan.skedy.repository.StudentScheduleProvider;
import dev.elrevan.skedy.repository.TeacherScheduleProvider;

import javax.inject.Provider;

public final class ScheduleProviderModule_ProvideScheduleLoaderFactory implements Factory<ScheduleProvider> {
  private final ScheduleProviderModule module;

  /**
   * Held as a provider, not an instance, so resolving the student side, and through it StudentApi
   * and Retrofit, waits until get().
   */
  private final Provider<StudentScheduleProvider> studentProvider;

  private final Provider<TeacherScheduleProvider> teacherProvider;

  public ScheduleProviderModule_ProvideScheduleLoaderFactory(ScheduleProviderModule module,
      Provider<StudentScheduleProvider> studentProvider,
      Provider<TeacherScheduleProvider> teacherProvider) {
    this.module = module;
    this.studentProvider = studentProvider;
    this.teacherProvider = teacherProvider;
  }

  @Override
  public ScheduleProvider get() {
    // The student side is resolved before the teacher side, and both are asked again on every
    // call.
    return provideScheduleLoader(module, studentProvider.get(), teacherProvider.get());
  }

  public static ScheduleProviderModule_ProvideScheduleLoaderFactory create(
      ScheduleProviderModule module, Provider<StudentScheduleProvider> studentProvider,
      Provider<TeacherScheduleProvider> teacherProvider) {
    return new ScheduleProviderModule_ProvideScheduleLoaderFactory(module, studentProvider,
        teacherProvider);
  }

  public static ScheduleProvider provideScheduleLoader(ScheduleProviderModule instance,
      StudentScheduleProvider student, TeacherScheduleProvider teacher) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleLoader(student, teacher));
  }
}
