/*
 * WorkManager CoroutineWorker that injects itself on each run and reports the schedule refresh as
 * success or retry.
 */
package dev.elrevan.skedy.updater

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dev.elrevan.skedy.data.repository.UserSettingsStorage
import dev.elrevan.skedy.di.Injector
import javax.inject.Inject

/**
 * The background schedule update that JobManager queues.
 */
class UpdaterJobService(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    @Inject
    lateinit var interactor: UpdaterInteractor

    @Inject
    lateinit var userPreferences: UserSettingsStorage

    override suspend fun doWork(): Result {
        // A new updater subcomponent is created on every run, because WorkManager builds the
        // worker itself and fills no fields.
        Injector.appComponent.updaterComponent().create().inject(this)
        return try {
            interactor.updateSchedule()
            Result.success()
        } catch (e: Exception) {
            // Any exception asks WorkManager to run the work again later under its backoff policy.
            Result.retry()
        }
    }
}
