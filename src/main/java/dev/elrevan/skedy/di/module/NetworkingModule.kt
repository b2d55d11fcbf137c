/*
 * Builds the networking chain as singletons. One OkHttpClient and one Moshi feed a single
 * Retrofit, and each of the student, teacher and classroom API interfaces is a Retrofit proxy made
 * from it. Because every provider here is @Singleton, all three APIs share the same client,
 * converter and base URL within one component.
 */
package dev.elrevan.skedy.di.module

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.data.api.ClassroomsApi
import dev.elrevan.skedy.data.api.StudentApi
import dev.elrevan.skedy.data.api.TeacherApi
import dev.elrevan.skedy.util.DateFormatter
import dev.elrevan.skedy.util.LocalDateAdapter
import java.time.LocalDate
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The schedule server; on this machine the stand-in in stubs/ listens there. */
const val SERVER_URL = "http://localhost:8090/"

@Module
class NetworkingModule {

    /**
     * Built with the builder's defaults: no interceptors, timeouts or other settings are changed.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * The checked-in *JsonAdapter classes are found by Moshi itself; dates travel as ISO text.
     */
    @Provides
    @Singleton
    fun provideMoshi(dateFormatter: DateFormatter): Moshi = Moshi.Builder()
        .add(LocalDate::class.java, LocalDateAdapter())
        .build()

    /**
     * Relative paths in the API interfaces resolve against SERVER_URL. Retrofit rejects a base URL
     * whose path does not end in a slash, so that trailing slash must stay.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(SERVER_URL)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * retrofit.create returns a proxy, and no request is made until one of its methods is called.
     */
    @Provides
    @Singleton
    fun provideStudentApi(retrofit: Retrofit): StudentApi = retrofit.create(StudentApi::class.java)

    @Provides
    @Singleton
    fun provideTeacherApi(retrofit: Retrofit): TeacherApi = retrofit.create(TeacherApi::class.java)

    @Provides
    @Singleton
    fun provideClassroomsApi(retrofit: Retrofit): ClassroomsApi = retrofit.create(ClassroomsApi::class.java)
}
