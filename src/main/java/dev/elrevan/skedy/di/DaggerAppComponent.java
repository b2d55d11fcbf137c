/*
 * Builds and holds the application's object graph from a Context, and hands out child components
 * for login, the main screen and the background updater. The storage, networking, mapper,
 * schedule-loading and app modules are wired into Provider fields once, in a fixed order, when the
 * component is constructed. The main screen's component in turn creates components for the day,
 * week, by-day, by-week, classrooms and settings screens, and each child reads the app-level
 * provider fields directly through its appComponent reference. Providers wrapped in DoubleCheck
 * create their object once per app component and return it from then on, so those objects are
 * shared by every child, while the unwrapped ones build a new object on each request. The login
 * and classrooms components cache their own objects for their lifetime; the other child components
 * build fresh interactors and presenters for each injection.
 */
package dev.elrevan.skedy.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.analytics.FirebaseAnalyticsManager;
import dev.elrevan.skedy.audiences.AudiencesActivity;
import dev.elrevan.skedy.audiences.AudiencesActivity_MembersInjector;
import dev.elrevan.skedy.audiences.AudiencesInteractor;
import dev.elrevan.skedy.audiences.AudiencesMapper;
import dev.elrevan.skedy.audiences.AudiencesModule;
import dev.elrevan.skedy.audiences.AudiencesModule_ProvideAudiencesProviderFactory;
import dev.elrevan.skedy.audiences.AudiencesModule_ProvideInteractorFactory;
import dev.elrevan.skedy.audiences.AudiencesModule_ProvideMapperFactory;
import dev.elrevan.skedy.audiences.AudiencesModule_ProvidePresenterFactory;
import dev.elrevan.skedy.audiences.AudiencesPresenter;
import dev.elrevan.skedy.byday.ByDayViewComponent;
import dev.elrevan.skedy.byday.ByDayViewFragment;
import dev.elrevan.skedy.byday.ByDayViewFragment_MembersInjector;
import dev.elrevan.skedy.byday.ByDayViewInteractor;
import dev.elrevan.skedy.byday.ByDayViewModule;
import dev.elrevan.skedy.byday.ByDayViewModule_ProvideByDayViewItemMapperFactory;
import dev.elrevan.skedy.byday.ByDayViewModule_ProvideInteractorFactory;
import dev.elrevan.skedy.byday.ByDayViewModule_ProvidePresenterFactory;
import dev.elrevan.skedy.byday.ByDayViewPresenter;
import dev.elrevan.skedy.byweek.ByWeekViewComponent;
import dev.elrevan.skedy.byweek.ByWeekViewFragment;
import dev.elrevan.skedy.byweek.ByWeekViewFragment_MembersInjector;
import dev.elrevan.skedy.byweek.ByWeekViewInteractor;
import dev.elrevan.skedy.byweek.ByWeekViewItemMapper;
import dev.elrevan.skedy.byweek.ByWeekViewModule;
import dev.elrevan.skedy.byweek.ByWeekViewModule_ProvideByWeekViewItemMapperFactory;
import dev.elrevan.skedy.byweek.ByWeekViewModule_ProvideInteractorFactory;
import dev.elrevan.skedy.byweek.ByWeekViewModule_ProvidePresenterFactory;
import dev.elrevan.skedy.byweek.ByWeekViewPresenter;
import dev.elrevan.skedy.common.AppConfigurationManager;
import dev.elrevan.skedy.data.api.ClassroomsApi;
import dev.elrevan.skedy.data.api.StudentApi;
import dev.elrevan.skedy.data.api.TeacherApi;
import dev.elrevan.skedy.data.pojo.DayMapper;
import dev.elrevan.skedy.data.pojo.LessonMapper;
import dev.elrevan.skedy.data.repository.ConnectionStateProvider;
import dev.elrevan.skedy.data.repository.ResourceManager;
import dev.elrevan.skedy.data.repository.UserInfoStorage;
import dev.elrevan.skedy.data.repository.UserSettingsStorage;
import dev.elrevan.skedy.day.DayViewComponent;
import dev.elrevan.skedy.day.DayViewFragment;
import dev.elrevan.skedy.day.DayViewFragment_MembersInjector;
import dev.elrevan.skedy.day.DayViewInteractor;
import dev.elrevan.skedy.day.DayViewModule;
import dev.elrevan.skedy.day.DayViewModule_ProvideInteractorFactory;
import dev.elrevan.skedy.day.DayViewModule_ProvidePresenterFactory;
import dev.elrevan.skedy.day.DayViewPresenter;
import dev.elrevan.skedy.di.module.AppModule;
import dev.elrevan.skedy.di.module.AppModule_ProvideAppConfigurationManagerFactory;
import dev.elrevan.skedy.di.module.AppModule_ProvideDateFormatterFactory;
import dev.elrevan.skedy.di.module.AppModule_ProvideDateManipulatorFactory;
import dev.elrevan.skedy.di.module.AppModule_ProvideFirebaseAnalyticsManagerFactory;
import dev.elrevan.skedy.di.module.AppModule_ProvideJobManagerFactory;
import dev.elrevan.skedy.di.module.AppModule_ProvideResourceManagerFactory;
import dev.elrevan.skedy.di.module.ConnectionModule;
import dev.elrevan.skedy.di.module.ConnectionModule_ProvideConnectionStateProviderFactory;
import dev.elrevan.skedy.di.module.MapperModule;
import dev.elrevan.skedy.di.module.MapperModule_ProvideDayMapperFactory;
import dev.elrevan.skedy.di.module.MapperModule_ProvideLessonMapperFactory;
import dev.elrevan.skedy.di.module.NetworkingModule;
import dev.elrevan.skedy.di.module.NetworkingModule_ProvideClassroomsApiFactory;
import dev.elrevan.skedy.di.module.NetworkingModule_ProvideMoshiFactory;
import dev.elrevan.skedy.di.module.NetworkingModule_ProvideOkHttpClientFactory;
import dev.elrevan.skedy.di.module.NetworkingModule_ProvideRetrofitFactory;
import dev.elrevan.skedy.di.module.NetworkingModule_ProvideStudentApiFactory;
import dev.elrevan.skedy.di.module.NetworkingModule_ProvideTeacherApiFactory;
import dev.elrevan.skedy.di.module.ScheduleProviderModule;
import dev.elrevan.skedy.di.module.ScheduleProviderModule_ProvideNetworkStudentScheduleLoaderFactory;
import dev.elrevan.skedy.di.module.ScheduleProviderModule_ProvideNetworkTeacherScheduleLoaderFactory;
import dev.elrevan.skedy.di.module.ScheduleProviderModule_ProvideScheduleLoaderFactory;
import dev.elrevan.skedy.di.module.StorageModule;
import dev.elrevan.skedy.di.module.StorageModule_ProvideInfoSharedPreferencesFactory;
import dev.elrevan.skedy.di.module.StorageModule_ProvidePreferencesStorageFactory;
import dev.elrevan.skedy.di.module.StorageModule_ProvideScheduleStorageFactory;
import dev.elrevan.skedy.di.module.StorageModule_ProvideScheduleUpdateTimeLoggerFactory;
import dev.elrevan.skedy.di.module.StorageModule_ProvideSettingsSharedPreferencesFactory;
import dev.elrevan.skedy.di.module.StorageModule_ProvideUserInfoStorageFactory;
import dev.elrevan.skedy.login.LoginComponent;
import dev.elrevan.skedy.login.LoginUserType;
import dev.elrevan.skedy.login.student.StudentLoginInteractor;
import dev.elrevan.skedy.login.student.StudentLoginModule;
import dev.elrevan.skedy.login.student.StudentLoginModule_ProvideInteractorFactory;
import dev.elrevan.skedy.login.student.StudentLoginModule_ProvideStudentInfoProviderFactory;
import dev.elrevan.skedy.login.student.StudentLoginModule_ProvideViewModelFactory;
import dev.elrevan.skedy.login.student.StudentLoginViewModel;
import dev.elrevan.skedy.login.teacher.TeacherLoginInteractor;
import dev.elrevan.skedy.login.teacher.TeacherLoginModule;
import dev.elrevan.skedy.login.teacher.TeacherLoginModule_ProvideInteractorFactory;
import dev.elrevan.skedy.login.teacher.TeacherLoginModule_ProvideTeacherInfoProviderFactory;
import dev.elrevan.skedy.login.teacher.TeacherLoginModule_ProvideViewModelFactory;
import dev.elrevan.skedy.login.teacher.TeacherLoginViewModel;
import dev.elrevan.skedy.main.MainActivity;
import dev.elrevan.skedy.main.MainActivity_MembersInjector;
import dev.elrevan.skedy.main.MainComponent;
import dev.elrevan.skedy.main.MainInteractor;
import dev.elrevan.skedy.main.MainModule;
import dev.elrevan.skedy.main.MainModule_ProvideInteractorFactory;
import dev.elrevan.skedy.main.MainModule_ProvidePresenterFactory;
import dev.elrevan.skedy.main.MainPresenter;
import dev.elrevan.skedy.repository.AudiencesComponent;
import dev.elrevan.skedy.repository.AudiencesProvider;
import dev.elrevan.skedy.repository.ScheduleProvider;
import dev.elrevan.skedy.repository.ScheduleStorage;
import dev.elrevan.skedy.repository.StudentInfoProvider;
import dev.elrevan.skedy.repository.StudentScheduleProvider;
import dev.elrevan.skedy.repository.TeacherInfoProvider;
import dev.elrevan.skedy.repository.TeacherScheduleProvider;
import dev.elrevan.skedy.settings.SettingsComponent;
import dev.elrevan.skedy.settings.SettingsFragment;
import dev.elrevan.skedy.settings.SettingsFragment_MembersInjector;
import dev.elrevan.skedy.updater.UpdaterComponent;
import dev.elrevan.skedy.updater.UpdaterInteractor;
import dev.elrevan.skedy.updater.UpdaterJobService;
import dev.elrevan.skedy.updater.UpdaterJobService_MembersInjector;
import dev.elrevan.skedy.util.DateFormatter;
import dev.elrevan.skedy.util.DateManipulator;
import dev.elrevan.skedy.util.JobManager;
import dev.elrevan.skedy.util.ScheduleUpdateTimeLogger;
import dev.elrevan.skedy.week.WeekViewComponent;
import dev.elrevan.skedy.week.WeekViewFragment;
import dev.elrevan.skedy.week.WeekViewFragment_MembersInjector;
import dev.elrevan.skedy.week.WeekViewInteractor;
import dev.elrevan.skedy.week.WeekViewModule;
import dev.elrevan.skedy.week.WeekViewModule_ProvideInteractorFactory;
import dev.elrevan.skedy.week.WeekViewModule_ProvidePresenterFactory;
import dev.elrevan.skedy.week.WeekViewPresenter;

import java.time.LocalDate;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference handed to every child factory so the children can reach the provider fields
   * below; it is the same object as this.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Wraps the Context passed to the factory; the storage, connection, job, analytics and resource
   * providers all read it through this provider.
   */
  private Provider<Context> contextProvider;

  /**
   * Shared preferences behind the user info storage. It has the same type as the settings
   * preferences below, so only the field tells the two apart here.
   */
  private Provider<SharedPreferences> provideInfoSharedPreferencesProvider;

  private Provider<UserInfoStorage> provideUserInfoStorageProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<DateFormatter> provideDateFormatterProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<StudentApi> provideStudentApiProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<StudentScheduleProvider> provideNetworkStudentScheduleLoaderProvider;

  private Provider<TeacherApi> provideTeacherApiProvider;

  private Provider<TeacherScheduleProvider> provideNetworkTeacherScheduleLoaderProvider;

  /**
   * Schedule loader built from both the student and the teacher network loaders; the login, main
   * and updater interactors all take it from here.
   */
  private Provider<ScheduleProvider> provideScheduleLoaderProvider;

  /**
   * Settings preferences read by the update time logger and the user settings storage, so both see
   * one preferences object.
   */
  private Provider<SharedPreferences> provideSettingsSharedPreferencesProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the storage module for a new logger over the
   * shared settings preferences.
   */
  private Provider<ScheduleUpdateTimeLogger> provideScheduleUpdateTimeLoggerProvider;

  private Provider<ScheduleStorage> provideScheduleStorageProvider;

  private Provider<LessonMapper> provideLessonMapperProvider;

  /**
   * Unscoped like the logger provider: every get() creates a new JobManager from the Context.
   */
  private Provider<JobManager> provideJobManagerProvider;

  private Provider<FirebaseAnalyticsManager> provideFirebaseAnalyticsManagerProvider;

  private Provider<DateManipulator> provideDateManipulatorProvider;

  private Provider<UserSettingsStorage> providePreferencesStorageProvider;

  private Provider<AppConfigurationManager> provideAppConfigurationManagerProvider;

  private Provider<ClassroomsApi> provideClassroomsApiProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<DayMapper> provideDayMapperProvider;

  /**
   * The three fields below are kept for the direct provision calls in jobManager() and
   * scheduleUpdateTimeLogger(), which bypass the provider fields.
   */
  private final AppModule appModule;

  private final Context context;

  private final StorageModule storageModule;

  /**
   * Only the nested Factory calls this, so the modules arrive already constructed and the Context
   * has already been checked for null.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      StorageModule storageModuleParam,
      MapperModule mapperModuleParam,
      ScheduleProviderModule scheduleProviderModuleParam,
      NetworkingModule networkingModuleParam,
      Context contextParam) {
    // These assignments come before initialize, so the direct provision methods can be called as
    // soon as construction ends.
    this.appModule = appModuleParam;
    this.context = contextParam;
    this.storageModule = storageModuleParam;
    initialize(
        appModuleParam,
        storageModuleParam,
        mapperModuleParam,
        scheduleProviderModuleParam,
        networkingModuleParam,
        contextParam);
  }

  /**
   * Entry point for building the graph. Every call returns a new factory, and each create call on
   * it builds a separate graph.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new logger on every call, matching the unscoped provider field; only the settings
   * preferences underneath are shared. SettingsComponentImpl uses this method rather than the
   * provider field.
   */
  private ScheduleUpdateTimeLogger scheduleUpdateTimeLogger() {
    return StorageModule_ProvideScheduleUpdateTimeLoggerFactory
        .provideScheduleUpdateTimeLogger(storageModule, provideSettingsSharedPreferencesProvider.get());
  }

  /**
   * Order matters here. Each factory create captures the Provider object it is given, so every
   * provider must be assigned before a later line passes it on. Retrofit, for example, is assigned
   * before the student API even though its field is declared after it, and moving the student API
   * line up would capture a null provider. Assigning the providers builds no objects; each object
   * is built on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final StorageModule storageModuleParam, final MapperModule mapperModuleParam,
      final ScheduleProviderModule scheduleProviderModuleParam,
      final NetworkingModule networkingModuleParam, final Context contextParam) {
    // InstanceFactory returns the same Context on every get().
    this.contextProvider = InstanceFactory.create(contextParam);
    this.provideInfoSharedPreferencesProvider = DoubleCheck.provider(StorageModule_ProvideInfoSharedPreferencesFactory.create(storageModuleParam, contextProvider));
    // User info storage reads only the info preferences; the login, main, day, week, classrooms
    // and updater code all share this one instance.
    this.provideUserInfoStorageProvider = DoubleCheck.provider(StorageModule_ProvideUserInfoStorageFactory.create(storageModuleParam, provideInfoSharedPreferencesProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideOkHttpClientFactory.create(networkingModuleParam));
    this.provideDateFormatterProvider = DoubleCheck.provider(AppModule_ProvideDateFormatterFactory.create(appModuleParam));
    // Moshi depends on the date formatter, which is why the formatter provider is assigned on the
    // line above.
    this.provideMoshiProvider = DoubleCheck.provider(NetworkingModule_ProvideMoshiFactory.create(networkingModuleParam, provideDateFormatterProvider));
    // One Retrofit instance, built from the shared OkHttp client and Moshi, backs the student,
    // teacher and classrooms APIs.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkingModule_ProvideRetrofitFactory.create(networkingModuleParam, provideOkHttpClientProvider, provideMoshiProvider));
    this.provideStudentApiProvider = DoubleCheck.provider(NetworkingModule_ProvideStudentApiFactory.create(networkingModuleParam, provideRetrofitProvider));
    this.provideNetworkStudentScheduleLoaderProvider = DoubleCheck.provider(ScheduleProviderModule_ProvideNetworkStudentScheduleLoaderFactory.create(scheduleProviderModuleParam, provideStudentApiProvider, provideDateFormatterProvider));
    this.provideTeacherApiProvider = DoubleCheck.provider(NetworkingModule_ProvideTeacherApiFactory.create(networkingModuleParam, provideRetrofitProvider));
    this.provideNetworkTeacherScheduleLoaderProvider = DoubleCheck.provider(ScheduleProviderModule_ProvideNetworkTeacherScheduleLoaderFactory.create(scheduleProviderModuleParam, provideTeacherApiProvider, provideDateFormatterProvider));
    // Receives both loader providers, which is why both network chains above must be assigned
    // first.
    this.provideScheduleLoaderProvider = DoubleCheck.provider(ScheduleProviderModule_ProvideScheduleLoaderFactory.create(scheduleProviderModuleParam, provideNetworkStudentScheduleLoaderProvider, provideNetworkTeacherScheduleLoaderProvider));
    this.provideSettingsSharedPreferencesProvider = DoubleCheck.provider(StorageModule_ProvideSettingsSharedPreferencesFactory.create(storageModuleParam, contextProvider));
    this.provideScheduleUpdateTimeLoggerProvider = StorageModule_ProvideScheduleUpdateTimeLoggerFactory.create(storageModuleParam, provideSettingsSharedPreferencesProvider);
    // Schedule storage is cached, but the logger provider it receives is unscoped, so any logger
    // it asks for is a new object over the same settings preferences.
    this.provideScheduleStorageProvider = DoubleCheck.provider(StorageModule_ProvideScheduleStorageFactory.create(storageModuleParam, contextProvider, provideScheduleUpdateTimeLoggerProvider));
    this.provideLessonMapperProvider = DoubleCheck.provider(MapperModule_ProvideLessonMapperFactory.create(mapperModuleParam, provideDateFormatterProvider));
    this.provideJobManagerProvider = AppModule_ProvideJobManagerFactory.create(appModuleParam, contextProvider);
    // The analytics manager and the date manipulator on the next line are cached for the whole app
    // component, so the login, main, classrooms and updater code share one instance of each.
    this.provideFirebaseAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsManagerFactory.create(appModuleParam, contextProvider));
    this.provideDateManipulatorProvider = DoubleCheck.provider(AppModule_ProvideDateManipulatorFactory.create(appModuleParam));
    // User settings storage also reads the settings preferences; the main presenter and the
    // updater job receive this same instance.
    this.providePreferencesStorageProvider = DoubleCheck.provider(StorageModule_ProvidePreferencesStorageFactory.create(storageModuleParam, provideSettingsSharedPreferencesProvider));
    this.provideAppConfigurationManagerProvider = DoubleCheck.provider(AppModule_ProvideAppConfigurationManagerFactory.create(appModuleParam));
    // Uses the same cached Retrofit as the student and teacher APIs; in this file only the
    // classrooms component reads it.
    this.provideClassroomsApiProvider = DoubleCheck.provider(NetworkingModule_ProvideClassroomsApiFactory.create(networkingModuleParam, provideRetrofitProvider));
    // In this file only the classrooms mapper reads the resource manager.
    this.provideResourceManagerProvider = DoubleCheck.provider(AppModule_ProvideResourceManagerFactory.create(appModuleParam, contextProvider));
    // The day mapper wraps the shared lesson mapper and date formatter; the day and week screens
    // both use it.
    this.provideDayMapperProvider = DoubleCheck.provider(MapperModule_ProvideDayMapperFactory.create(mapperModuleParam, provideLessonMapperProvider, provideDateFormatterProvider));
  }

  /**
   * Returns the same instance on every call, because the provider is wrapped in DoubleCheck.
   */
  @Override
  public UserInfoStorage userInfoStorage() {
    return provideUserInfoStorageProvider.get();
  }

  /**
   * Calls the provision method directly, so each call returns a new JobManager. For example, two
   * calls give two distinct objects, just as two get() calls on provideJobManagerProvider would.
   */
  @Override
  public JobManager jobManager() {
    return AppModule_ProvideJobManagerFactory.provideJobManager(appModule, context);
  }

  /**
   * Returns a new factory on each call. All of them point back at this component, so login
   * components made from any of them share its cached objects.
   */
  @Override
  public LoginComponent.Factory loginComponent() {
    return new LoginComponentFactory(appComponent);
  }

  @Override
  public MainComponent.Factory mainComponent() {
    return new MainComponentFactory(appComponent);
  }

  @Override
  public UpdaterComponent.Factory updaterComponent() {
    return new UpdaterComponentFactory(appComponent);
  }

  /**
   * The only way to construct the component from outside, since its constructor is private.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context) {
      // Rejects a null Context here, before any module is built.
      Preconditions.checkNotNull(context);
      // All five modules are created fresh, so two create calls yield two graphs with separate
      // cached singletons, for example two different UserInfoStorage objects.
      return new DaggerAppComponent(new AppModule(), new StorageModule(), new MapperModule(), new ScheduleProviderModule(), new NetworkingModule(), context);
    }
  }

  /**
   * Holds the parent component so that each login component it creates can read the parent's
   * providers.
   */
  private static final class LoginComponentFactory implements LoginComponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginComponent create(LoginUserType userType) {
      // A null user type fails here rather than later inside the login component.
      Preconditions.checkNotNull(userType);
      // The teacher, student and connection modules are new for each login component, so nothing
      // cached in one login component is reused by another.
      return new LoginComponentImpl(appComponent, new TeacherLoginModule(), new StudentLoginModule(), new ConnectionModule(), userType);
    }
  }

  /**
   * Serves both the student and the teacher view models from one component; its cached objects
   * live as long as this instance.
   */
  private static final class LoginComponentImpl implements LoginComponent {

    private final LoginComponentImpl loginComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Kept because teacherViewModel() calls the module's provision method directly on each
     * request.
     */
    private final TeacherLoginModule teacherLoginModule;

    private Provider<StudentInfoProvider> provideStudentInfoProvider;

    private Provider<ConnectionStateProvider> provideConnectionStateProvider;

    private Provider<StudentLoginInteractor> provideInteractorProvider;

    private Provider<StudentLoginViewModel> provideViewModelProvider;

    private Provider<TeacherInfoProvider> provideTeacherInfoProvider;

    private Provider<TeacherLoginInteractor> provideInteractorProvider2;

    @SuppressWarnings("unchecked")
    private LoginComponentImpl(DaggerAppComponent appComponent, TeacherLoginModule teacherLoginModuleParam, StudentLoginModule studentLoginModuleParam, ConnectionModule connectionModuleParam, LoginUserType userTypeParam) {
      this.appComponent = appComponent;
      this.teacherLoginModule = teacherLoginModuleParam;
      initialize(teacherLoginModuleParam, studentLoginModuleParam, connectionModuleParam, userTypeParam);
    }

    /**
     * Builds the student chain first, then the teacher chain. The connection provider is assigned
     * before either interactor because both capture it, and each provider must exist before a
     * later line hands it on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TeacherLoginModule teacherLoginModuleParam,
        final StudentLoginModule studentLoginModuleParam, final ConnectionModule connectionModuleParam,
        final LoginUserType userTypeParam) {this.provideStudentInfoProvider = DoubleCheck.provider(StudentLoginModule_ProvideStudentInfoProviderFactory.create(studentLoginModuleParam, appComponent.provideStudentApiProvider));
      // One connection state provider per login component, shared by the student and teacher
      // interactors.
      this.provideConnectionStateProvider = DoubleCheck.provider(ConnectionModule_ProvideConnectionStateProviderFactory.create(connectionModuleParam, appComponent.contextProvider));
      // The raw Provider cast passes the analytics provider without a generic type check against
      // the factory's parameter; the unchecked warning is suppressed on the method. The job
      // manager provider is the unscoped app one, so any JobManager drawn from it is a new object.
      this.provideInteractorProvider = DoubleCheck.provider(StudentLoginModule_ProvideInteractorFactory.create(studentLoginModuleParam, provideStudentInfoProvider, appComponent.provideUserInfoStorageProvider, appComponent.provideScheduleLoaderProvider, appComponent.provideScheduleStorageProvider, provideConnectionStateProvider, appComponent.provideLessonMapperProvider, appComponent.provideJobManagerProvider, (Provider) appComponent.provideFirebaseAnalyticsManagerProvider, appComponent.provideDateManipulatorProvider));
      this.provideViewModelProvider = DoubleCheck.provider(StudentLoginModule_ProvideViewModelFactory.create(studentLoginModuleParam, provideInteractorProvider));
      this.provideTeacherInfoProvider = DoubleCheck.provider(TeacherLoginModule_ProvideTeacherInfoProviderFactory.create(teacherLoginModuleParam, appComponent.provideTeacherApiProvider));
      // Mirrors the student interactor but uses the teacher info provider; the analytics, storage
      // and loader objects are the same app-wide instances.
      this.provideInteractorProvider2 = DoubleCheck.provider(TeacherLoginModule_ProvideInteractorFactory.create(teacherLoginModuleParam, provideTeacherInfoProvider, appComponent.provideUserInfoStorageProvider, appComponent.provideScheduleLoaderProvider, appComponent.provideScheduleStorageProvider, provideConnectionStateProvider, appComponent.provideLessonMapperProvider, appComponent.provideJobManagerProvider, (Provider) appComponent.provideFirebaseAnalyticsManagerProvider, appComponent.provideDateManipulatorProvider));
    }

    /**
     * Cached per login component, so repeated calls return one view model.
     */
    @Override
    public StudentLoginViewModel studentViewModel() {
      return provideViewModelProvider.get();
    }

    /**
     * Not cached: each call builds a new view model, although all of them wrap the one cached
     * teacher interactor. Two calls give two view models that share an interactor.
     */
    @Override
    public TeacherLoginViewModel teacherViewModel() {
      return TeacherLoginModule_ProvideViewModelFactory.provideViewModel(teacherLoginModule, provideInteractorProvider2.get());
    }
  }

  /**
   * Builds main components bound to the parent app component; create takes no arguments.
   */
  private static final class MainComponentFactory implements MainComponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainComponent create() {
      // Each main component gets its own MainModule but keeps no cache of its own.
      return new MainComponentImpl(appComponent, new MainModule());
    }
  }

  /**
   * Parent of the screen components: each factory method passes both the app component and this
   * instance to the child factory.
   */
  private static final class MainComponentImpl implements MainComponent {

    private final MainComponentImpl mainComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainModule mainModule;

    private MainComponentImpl(DaggerAppComponent appComponent, MainModule mainModuleParam) {
      this.appComponent = appComponent;
      this.mainModule = mainModuleParam;
    }

    /**
     * Builds a new interactor on every call from the app-wide cached storage, mapper, loader, user
     * info, date, configuration and analytics objects.
     */
    private MainInteractor mainInteractor() {
      return MainModule_ProvideInteractorFactory.provideInteractor(mainModule, appComponent.provideScheduleStorageProvider.get(), appComponent.provideLessonMapperProvider.get(), appComponent.provideScheduleLoaderProvider.get(), appComponent.provideUserInfoStorageProvider.get(), appComponent.provideDateManipulatorProvider.get(), appComponent.provideAppConfigurationManagerProvider.get(), appComponent.provideFirebaseAnalyticsManagerProvider.get());
    }

    /**
     * Also builds a new presenter on every call, and it calls mainInteractor(), so each presenter
     * gets its own interactor.
     */
    private MainPresenter mainPresenter() {
      return MainModule_ProvidePresenterFactory.providePresenter(mainModule, appComponent.provideUserInfoStorageProvider.get(), appComponent.providePreferencesStorageProvider.get(), mainInteractor());
    }

    /**
     * Returns a new factory per call; every by-day component it creates reads the same app-level
     * objects.
     */
    @Override
    public ByDayViewComponent.Factory byDayViewComponent() {
      return new ByDayViewComponentFactory(appComponent, mainComponentImpl);
    }

    @Override
    public ByWeekViewComponent.Factory byWeekViewComponent() {
      return new ByWeekViewComponentFactory(appComponent, mainComponentImpl);
    }

    @Override
    public AudiencesComponent.Factory classroomsComponent() {
      return new AudiencesComponentFactory(appComponent, mainComponentImpl);
    }

    @Override
    public SettingsComponent.Factory settingsComponent() {
      return new SettingsComponentFactory(appComponent, mainComponentImpl);
    }

    @Override
    public DayViewComponent.Factory dayViewComponent() {
      return new DayViewComponentFactory(appComponent, mainComponentImpl);
    }

    @Override
    public WeekViewComponent.Factory weekViewComponent() {
      return new WeekViewComponentFactory(appComponent, mainComponentImpl);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The user info storage is the shared singleton and the presenter is built fresh, so two
     * injected activities get distinct presenters but the same UserInfoStorage.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectUserInfoStorage(instance, appComponent.provideUserInfoStorageProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      return instance;
    }
  }

  /**
   * Like the other screen factories below, stores the main component alongside the app component.
   */
  private static final class DayViewComponentFactory implements DayViewComponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private DayViewComponentFactory(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public DayViewComponent create(LocalDate date) {
      // A null date is rejected before the component exists; after that the date stays fixed for
      // the component's lifetime.
      Preconditions.checkNotNull(date);
      return new DayViewComponentImpl(appComponent, mainComponentImpl, new DayViewModule(), date);
    }
  }

  private static final class DayViewComponentImpl implements DayViewComponent {

    private final DayViewComponentImpl dayViewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private final DayViewModule dayViewModule;

    private final LocalDate date;

    private DayViewComponentImpl(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl, DayViewModule dayViewModuleParam, LocalDate dateParam) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
      this.dayViewModule = dayViewModuleParam;
      this.date = dateParam;
    }

    /**
     * Builds a new interactor per call over the shared schedule storage and user info storage.
     */
    private DayViewInteractor dayViewInteractor() {
      return DayViewModule_ProvideInteractorFactory.provideInteractor(dayViewModule, appComponent.provideScheduleStorageProvider.get(), appComponent.provideUserInfoStorageProvider.get());
    }

    /**
     * The presenter receives the component's date and the app-wide day mapper; every injection
     * builds a new presenter and a new interactor.
     */
    private DayViewPresenter dayViewPresenter() {
      return DayViewModule_ProvidePresenterFactory.providePresenter(dayViewModule, dayViewInteractor(), appComponent.provideDayMapperProvider.get(), date);
    }

    @Override
    public void inject(DayViewFragment fragment) {
      injectDayViewFragment(fragment);
    }

    /**
     * Each inject call gives the fragment a new presenter, even when the same component is reused.
     */
    private DayViewFragment injectDayViewFragment(DayViewFragment instance) {
      DayViewFragment_MembersInjector.injectPresenter(instance, dayViewPresenter());
      return instance;
    }
  }

  private static final class WeekViewComponentFactory implements WeekViewComponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private WeekViewComponentFactory(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public WeekViewComponent create(List<LocalDate> dates) {
      // Only the list itself is checked for null; its elements are not checked here.
      Preconditions.checkNotNull(dates);
      return new WeekViewComponentImpl(appComponent, mainComponentImpl, new WeekViewModule(), dates);
    }
  }

  private static final class WeekViewComponentImpl implements WeekViewComponent {

    private final WeekViewComponentImpl weekViewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private final WeekViewModule weekViewModule;

    /**
     * Stored as given and passed to each presenter this component creates.
     */
    private final List<LocalDate> dates;

    private WeekViewComponentImpl(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl, WeekViewModule weekViewModuleParam,
        List<LocalDate> datesParam) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
      this.weekViewModule = weekViewModuleParam;
      this.dates = datesParam;
    }

    private WeekViewInteractor weekViewInteractor() {
      return WeekViewModule_ProvideInteractorFactory.provideInteractor(weekViewModule, appComponent.provideScheduleStorageProvider.get(), appComponent.provideUserInfoStorageProvider.get());
    }

    private WeekViewPresenter weekViewPresenter() {
      // Same shape as the day screen, but the presenter receives the whole list of dates instead
      // of one date.
      return WeekViewModule_ProvidePresenterFactory.providePresenter(weekViewModule, weekViewInteractor(), appComponent.provideDayMapperProvider.get(), dates);
    }

    @Override
    public void inject(WeekViewFragment fragment) {
      injectWeekViewFragment(fragment);
    }

    private WeekViewFragment injectWeekViewFragment(WeekViewFragment instance) {
      WeekViewFragment_MembersInjector.injectPresenter(instance, weekViewPresenter());
      return instance;
    }
  }

  private static final class ByDayViewComponentFactory implements ByDayViewComponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private ByDayViewComponentFactory(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ByDayViewComponent create() {
      // The by-day component takes no runtime arguments, only a fresh module.
      return new ByDayViewComponentImpl(appComponent, mainComponentImpl, new ByDayViewModule());
    }
  }

  private static final class ByDayViewComponentImpl implements ByDayViewComponent {

    private final ByDayViewComponentImpl byDayViewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private final ByDayViewModule byDayViewModule;

    private ByDayViewComponentImpl(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl, ByDayViewModule byDayViewModuleParam) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
      this.byDayViewModule = byDayViewModuleParam;
    }

    private ByDayViewInteractor byDayViewInteractor() {
      // The by-day interactor needs only the schedule storage.
      return ByDayViewModule_ProvideInteractorFactory.provideInteractor(byDayViewModule, appComponent.provideScheduleStorageProvider.get());
    }

    private ByDayViewPresenter byDayViewPresenter() {
      // The item mapper comes straight from the module on each call, so each presenter gets its
      // own mapper, while the date manipulator and configuration manager are shared.
      return ByDayViewModule_ProvidePresenterFactory.providePresenter(byDayViewModule, byDayViewInteractor(), appComponent.provideDateManipulatorProvider.get(), ByDayViewModule_ProvideByDayViewItemMapperFactory.provideByDayViewItemMapper(byDayViewModule), appComponent.provideAppConfigurationManagerProvider.get());
    }

    @Override
    public void inject(ByDayViewFragment fragment) {
      injectByDayViewFragment(fragment);
    }

    private ByDayViewFragment injectByDayViewFragment(ByDayViewFragment instance) {
      ByDayViewFragment_MembersInjector.injectPresenter(instance, byDayViewPresenter());
      return instance;
    }
  }

  private static final class ByWeekViewComponentFactory implements ByWeekViewComponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private ByWeekViewComponentFactory(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ByWeekViewComponent create() {
      return new ByWeekViewComponentImpl(appComponent, mainComponentImpl, new ByWeekViewModule());
    }
  }

  private static final class ByWeekViewComponentImpl implements ByWeekViewComponent {

    private final ByWeekViewComponentImpl byWeekViewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private final ByWeekViewModule byWeekViewModule;

    private ByWeekViewComponentImpl(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl, ByWeekViewModule byWeekViewModuleParam) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
      this.byWeekViewModule = byWeekViewModuleParam;
    }

    private ByWeekViewInteractor byWeekViewInteractor() {
      return ByWeekViewModule_ProvideInteractorFactory.provideInteractor(byWeekViewModule, appComponent.provideScheduleStorageProvider.get());
    }

    /**
     * Builds a new mapper per call on the shared date formatter.
     */
    private ByWeekViewItemMapper byWeekViewItemMapper() {
      return ByWeekViewModule_ProvideByWeekViewItemMapperFactory.provideByWeekViewItemMapper(byWeekViewModule, appComponent.provideDateFormatterProvider.get());
    }

    private ByWeekViewPresenter byWeekViewPresenter() {
      return ByWeekViewModule_ProvidePresenterFactory.providePresenter(byWeekViewModule, byWeekViewInteractor(), appComponent.provideDateManipulatorProvider.get(), byWeekViewItemMapper(), appComponent.provideAppConfigurationManagerProvider.get());
    }

    @Override
    public void inject(ByWeekViewFragment fragment) {
      injectByWeekViewFragment(fragment);
    }

    /**
     * The presenter is injected first, then the formatter. The fragment's formatter and the one
     * inside its presenter's mapper are the same app-wide instance.
     */
    private ByWeekViewFragment injectByWeekViewFragment(ByWeekViewFragment instance) {
      ByWeekViewFragment_MembersInjector.injectPresenter(instance, byWeekViewPresenter());
      ByWeekViewFragment_MembersInjector.injectDateFormatter(instance, appComponent.provideDateFormatterProvider.get());
      return instance;
    }
  }

  private static final class AudiencesComponentFactory implements AudiencesComponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private AudiencesComponentFactory(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public AudiencesComponent create() {
      return new AudiencesComponentImpl(appComponent, mainComponentImpl, new AudiencesModule());
    }
  }

  /**
   * Unlike the other screen components, this one caches its providers. Repeated injections from
   * one instance get the same presenter, and a new instance from the factory starts a new chain.
   */
  private static final class AudiencesComponentImpl implements AudiencesComponent {

    private final AudiencesComponentImpl audiencesComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The four providers form a chain: the classrooms API feeds the audiences provider, that plus
     * analytics feeds the interactor, the resource manager feeds the mapper, and the interactor,
     * mapper and user info feed the presenter.
     */
    private Provider<AudiencesProvider> provideAudiencesProvider;

    private Provider<AudiencesInteractor> provideInteractorProvider;

    private Provider<AudiencesMapper> provideMapperProvider;

    private Provider<AudiencesPresenter> providePresenterProvider;

    private AudiencesComponentImpl(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl, AudiencesModule audiencesModuleParam) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
      initialize(audiencesModuleParam);
    }

    /**
     * Assignments follow that chain, so the presenter line needs the interactor and mapper
     * providers assigned above it. The analytics provider gets the same raw cast as in the login
     * component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AudiencesModule audiencesModuleParam) {
      this.provideAudiencesProvider = DoubleCheck.provider(AudiencesModule_ProvideAudiencesProviderFactory.create(audiencesModuleParam, appComponent.provideClassroomsApiProvider));
      this.provideInteractorProvider = DoubleCheck.provider(AudiencesModule_ProvideInteractorFactory.create(audiencesModuleParam, provideAudiencesProvider, (Provider) appComponent.provideFirebaseAnalyticsManagerProvider));
      this.provideMapperProvider = DoubleCheck.provider(AudiencesModule_ProvideMapperFactory.create(audiencesModuleParam, appComponent.provideResourceManagerProvider));
      this.providePresenterProvider = DoubleCheck.provider(AudiencesModule_ProvidePresenterFactory.create(audiencesModuleParam, provideInteractorProvider, provideMapperProvider, appComponent.provideUserInfoStorageProvider));
    }

    @Override
    public void inject(AudiencesActivity activity) {
      injectAudiencesActivity(activity);
    }

    /**
     * Returns the cached presenter, so two activities injected with one component share the same
     * presenter.
     */
    private AudiencesActivity injectAudiencesActivity(AudiencesActivity instance) {
      AudiencesActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class SettingsComponentFactory implements SettingsComponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private SettingsComponentFactory(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public SettingsComponent create() {
      // Needs no module and no runtime argument; the component only reaches into the app
      // component.
      return new SettingsComponentImpl(appComponent, mainComponentImpl);
    }
  }

  private static final class SettingsComponentImpl implements SettingsComponent {

    private final SettingsComponentImpl settingsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl;

    private SettingsComponentImpl(DaggerAppComponent appComponent,
        MainComponentImpl mainComponentImpl) {
      this.appComponent = appComponent;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * Uses the app component's direct method, so each settings fragment gets a new logger over the
     * shared settings preferences.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectScheduleUpdateTimeLogger(instance, appComponent.scheduleUpdateTimeLogger());
      return instance;
    }
  }

  private static final class UpdaterComponentFactory implements UpdaterComponent.Factory {
    private final DaggerAppComponent appComponent;

    private UpdaterComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdaterComponent create() {
      // Creates a new updater component per call, with no caching of its own.
      return new UpdaterComponentImpl(appComponent);
    }
  }

  private static final class UpdaterComponentImpl implements UpdaterComponent {

    private final UpdaterComponentImpl updaterComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private UpdaterComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Constructed directly, without a module method. Each call gives a new interactor over the
     * app-wide storage, mapper, loader, user info, date manipulator and analytics objects.
     */
    private UpdaterInteractor updaterInteractor() {
      return new UpdaterInteractor(appComponent.provideScheduleStorageProvider.get(), appComponent.provideLessonMapperProvider.get(), appComponent.provideScheduleLoaderProvider.get(), appComponent.provideUserInfoStorageProvider.get(), appComponent.provideDateManipulatorProvider.get(), appComponent.provideFirebaseAnalyticsManagerProvider.get());
    }

    @Override
    public void inject(UpdaterJobService job) {
      injectUpdaterJobService(job);
    }

    /**
     * The interactor is new for each injection, while the preferences storage is the app-wide
     * cached instance, the same object the main presenter receives.
     */
    private UpdaterJobService injectUpdaterJobService(UpdaterJobService instance) {
      UpdaterJobService_MembersInjector.injectInteractor(instance, updaterInteractor());
      UpdaterJobService_MembersInjector.injectUserPreferences(instance, appComponent.providePreferencesStorageProvider.get());
      return instance;
    }
  }
}
