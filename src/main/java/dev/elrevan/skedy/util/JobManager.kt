/*
 * Schedules the schedule updater through WorkManager, either as a recurring 12-hour job under one
 * unique name or as a one-shot run on demand. The periodic job's first run is timed to the next
 * update slot found by calculateInitialDelay.
 */
package dev.elrevan.skedy.util

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import dev.elrevan.skedy.updater.UpdaterJobService

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import java.util.concurrent.TimeUnit

private const val UNIQUE_WORK_NAME = "update-schedule"

class JobManager(private val context: Context) {

    fun launchUpdaterJob() {
        PeriodicWorkRequestBuilder<UpdaterJobService>(
            12, TimeUnit.HOURS
        ).setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_ROAMING)
                .build()
        ).setInitialDelay(calculateInitialDelay(), TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
            .build()
            .also {
                // REPLACE cancels any earlier periodic job with this name, so a repeat call
                // restarts the cycle with a fresh delay and does not stack duplicates.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    UNIQUE_WORK_NAME,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    it
                )
            }
    }

    fun requireUpdaterJob() {
        // This request is not unique, so every call enqueues another run.
        OneTimeWorkRequestBuilder<UpdaterJobService>()
            .setInitialDelay(500, TimeUnit.MILLISECONDS)
            .build()
            .also {
                WorkManager.getInstance(context).enqueue(it)
            }
    }

    /**
     * Starts at 18:00 today and steps forward 12 h 1 min until the time is no longer before now.
     * For example, at 07:00 it returns 39600 s, and at 19:00 it lands on 06:01 tomorrow, 39660 s.
     */
    private fun calculateInitialDelay(): Long {
        val now = LocalDateTime.now()
        var updateTime = LocalDateTime.now().withHour(18).withMinute(0).withSecond(0)
        while (updateTime.isBefore(now)) {
            updateTime = updateTime.plusHours(12).plusMinutes(1)
        }
        return now.until(updateTime, ChronoUnit.SECONDS)
    }

}
