/*
 * Schedules OrderUploadWorker through WorkManager as an hourly unique periodic job and as
 * on-demand one-time jobs, all requiring a network connection. One-time jobs share the unique name
 * ONE_SINGLE_WORKER_TAG and carry the order id and optional location as input data. Their tags
 * separate sync-only runs from refresh runs, and launchOneTimeWorker inspects those tags before
 * enqueueing to decide whether to skip, append or replace.
 */
package com.prirator.app.schedule

import android.location.Location
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class WorkerLauncher {

    companion object {
        /**
         * 1 × 3600 × 1000 = 3,600,000 ms, one hour, above WorkManager's 15-minute minimum period.
         */
        private const val INTERVAL_IN_MILLIS = (1 * (3600 * 1000)).toLong()
        private const val PERIODIC_WORKER_TAG = "send_message_periodic_work"
        const val ONE_SINGLE_WORKER_TAG = "one_time_work"
        const val ORDER_ID = "ORDER_ID"
        const val ORDER_LOCATION = "ORDER_LOCATION"
        const val SYNC_ONLY = "sync_only"
        /**
         * Tag for one-time runs started without syncOnly.
         */
        private const val SYNC_REFRESH = "with_location"

        fun launchPeriodicWorker() {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val periodicWorker = PeriodicWorkRequest.Builder(
                OrderUploadWorker::class.java,
                INTERVAL_IN_MILLIS, TimeUnit.MILLISECONDS,
            )
                .addTag(PERIODIC_WORKER_TAG)
                .setConstraints(constraints)
                .build()

            // KEEP leaves an already scheduled periodic job with this name in place, so repeat
            // calls do not reset its timer.
            WorkManager.getInstance().enqueueUniquePeriodicWork(PERIODIC_WORKER_TAG, ExistingPeriodicWorkPolicy.KEEP, periodicWorker)
        }

        fun launchOneTimeWorker(orderId: String? = null, location: Location? = null, syncOnly: Boolean = false) {
            val data = Data.Builder()
            data.putString(ORDER_ID, orderId)

            if (location != null) {
                // Stored as [latitude, longitude]; the worker must read the indexes in that order.
                data.putDoubleArray(ORDER_LOCATION, doubleArrayOf(location.latitude, location.longitude))
            }

            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val sendMessage = OneTimeWorkRequest.Builder(OrderUploadWorker::class.java)
                .addTag(ONE_SINGLE_WORKER_TAG)
                .setInputData(data.build())
                .setConstraints(constraints)

            if (syncOnly) {
                // Each get() blocks the calling thread until WorkManager returns the matching work
                // infos.
                val isSyncRunning = WorkManager.getInstance().getWorkInfosByTag(SYNC_ONLY)
                    .get().any { it.state == WorkInfo.State.RUNNING }

                val withLocationRunning = WorkManager.getInstance().getWorkInfosByTag(SYNC_REFRESH)
                    .get().any { it.state == WorkInfo.State.RUNNING }
                val syncRunning = WorkManager.getInstance().getWorkInfosByTag(SYNC_REFRESH)
                    .get().any { it.state == WorkInfo.State.ENQUEUED }

                // A sync-only request is dropped if a sync-only job is running, or a refresh job
                // is running or enqueued.
                if (isSyncRunning || withLocationRunning || syncRunning)
                    return

                sendMessage.addTag(SYNC_ONLY)
                // KEEP also drops this request if unfinished work already holds the unique name.
                WorkManager.getInstance().enqueueUniqueWork(
                    ONE_SINGLE_WORKER_TAG,
                    ExistingWorkPolicy.KEEP,
                    sendMessage.build(),
                )
            } else {
                val isSyncRunning = WorkManager.getInstance().getWorkInfosByTag(SYNC_ONLY)
                    .get().any { it.state == WorkInfo.State.RUNNING }

                val withLocationRunning = WorkManager.getInstance().getWorkInfosByTag(SYNC_REFRESH)
                    .get().any { it.state == WorkInfo.State.RUNNING }
                    WorkManager.getInstance().getWorkInfosByTag(SYNC_REFRESH)
                    .get().any { it.state == WorkInfo.State.ENQUEUED }

                // A refresh request is dropped only while another refresh is running.
                if (withLocationRunning)
                    return

                sendMessage.addTag(SYNC_REFRESH)
                // APPEND chains this refresh after the running sync-only job, so it starts once
                // that one finishes.
                if (isSyncRunning) {
                    WorkManager.getInstance().enqueueUniqueWork(
                        ONE_SINGLE_WORKER_TAG,
                        ExistingWorkPolicy.APPEND,
                        sendMessage.build(),
                    )
                } else {
                    // REPLACE cancels any unfinished work under the unique name, such as an
                    // enqueued sync-only job, and starts this one.
                    WorkManager.getInstance().enqueueUniqueWork(
                        ONE_SINGLE_WORKER_TAG,
                        ExistingWorkPolicy.REPLACE,
                        sendMessage.build(),
                    )
                }
            }
        }
    }
}
