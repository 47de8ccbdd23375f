/*
 * Runs in the background under WorkManager and turns one enqueued statistics request into a
 * Firebase Analytics event. doWork reads three strings set by sendStatisticsData, puts two of them
 * into a one-entry Bundle and logs it under a name built from the third.
 */
package com.beltanor.tercihbotu.Utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.analytics.FirebaseAnalytics

class StatisticsSenderWorker(private val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * Reads the three values set in buildRequest; failure is returned when any is absent.
     */
    override suspend fun doWork(): Result {

        val key = inputData.getString("key")
        val bundleKey = inputData.getString("bundleKey")
        val bundleValue = inputData.getString("bundleValue")

        if (key != null && bundleKey != null && bundleValue != null) {

            val params = Bundle()
            params.putString(bundleKey, bundleValue)
            sendStatisticsData(key, params)

            return Result.success()
        }

        return Result.failure()
    }

    @SuppressLint("MissingPermission")
    private fun sendStatisticsData(key: String = "", params: Bundle) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
        // The event name is "seen" followed by the key, so the key "Home" logs "seenHome".
        firebaseAnalytics.logEvent("seen" + key, params)

    }
}
