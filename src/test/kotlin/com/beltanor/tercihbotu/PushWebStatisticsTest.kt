/*
 * Robolectric tests of push notifications, the web page screen and the statistics work. Pushes are
 * built as RemoteMessage bundles and handed straight to the notification service. The posted
 * notification's content intent is then sent, and the started intent is used to build WebActivity.
 * The statistics test enqueues work through sendStatisticsData and finds the JobScheduler job made
 * for it. It starts that job through SystemJobService by hand, then checks the work state and the
 * analytics event caught by an interceptor.
 */
package com.beltanor.tercihbotu

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.background.systemjob.SystemJobService
import com.beltanor.tercihbotu.PushNotifications.FireBaseNotificationService
import com.beltanor.tercihbotu.Utils.StatisticsSenderWorker
import com.beltanor.tercihbotu.Utils.sendStatisticsData
import com.beltanor.tercihbotu.ui.Web.WebActivity
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushWebStatisticsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val url = "https://example.org/tercih"

    /**
     * The gcm.n.* keys are FCM's notification fields, while url is a plain data key; a null
     * argument leaves its key out of the bundle.
     */
    private fun push(title: String?, body: String?, url: String?) =
        Robolectric.setupService(FireBaseNotificationService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            title?.let { putString("gcm.n.title", it) }
            body?.let { putString("gcm.n.body", it) }
            url?.let { putString("url", it) }
        }))

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun pushPostsNotificationWhoseTapOpensThePageWithJavaScriptAndBackWalksItsHistory() {
        push("Yeni tercih dönemi", "Listeni gözden geçir", url)
        // Expects the notification posted under id 1001.
        val notification = notifications.getNotification(1001)
        assertEquals(Constants.PUSH_NOTIFICATION_ID, notification.channelId)
        assertEquals(Constants.PUSH_NOTIFICATION_CHANNEL_NAME, notifications.getNotificationChannels().single().name)
        assertEquals("Yeni tercih dönemi", notification.extras.getString(Notification.EXTRA_TITLE))

        // Sending the PendingIntent records the started activity on the application shadow, and
        // the test then builds WebActivity from that same intent.
        notification.contentIntent.send()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        // With history, back calls goBack once and keeps the screen open; without history, back
        // finishes it.
        shadowOf(webView).setCanGoBack(true)
        web.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(web.isFinishing)
        shadowOf(webView).setCanGoBack(false)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun pushMissingTitleBodyOrUrlPostsNothing() {
        // Each push lacks one of title, body or url, and an empty url counts as missing; none of
        // the four may post a notification.
        push(null, "Metin", url)
        push("Başlık", null, url)
        push("Başlık", "Metin", null)
        push("Başlık", "Metin", "")
        assertEquals(0, notifications.size())
    }

    @Test
    fun pageWithoutUrlShowsErrorWhoseOkOpensMainActivity() {
        // Built with no intent, so there is no url extra.
        val web = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Sayfa yüklenirken bir sorun oluştu ", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestHost.idleFor(0)
        assertTrue(web.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainActivityOpensThePageOfANonEmptyUrlExtraAndFinishes() {
        TestHost.startServer()
        TestHost.createProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("url", url)).setup().get()
        // the rest of onCreate still runs and may start the tutorial after it
        val web = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component!!.className == WebActivity::class.java.name }
        // The page url must arrive under Constants.FireBaseNotification_URL.
        assertEquals(url, web.getStringExtra(Constants.FireBaseNotification_URL))
        assertTrue(main.isFinishing)
    }

    @Test
    fun statisticsWorkerWaitsForAnIdleDeviceAndBatteryThenLogsTheSeenEvent() {
        TestHost.createProviders()
        val events = LinkedBlockingQueue<String>()
        // The interceptor adds each logged event's name and params to a blocking queue, which the
        // final check polls with a timeout.
        AppMeasurementSdk.getInstance(app).setEventInterceptor { _, name, params, _ -> events.add("$name $params") }
        sendStatisticsData(app, "blogDetail", "blog_name", "Tercih rehberi")
        TestHost.idleFor(100)
        // A lambda, so each call re-reads the single work item tagged with the worker's class
        // name.
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(StatisticsSenderWorker::class.java.name).get().single() }
        // Enqueuing alone does not run the work, so it is still ENQUEUED.
        assertEquals(WorkInfo.State.ENQUEUED, work().state)

        // JobScheduler keeps the job until the device is idle and the battery not low, then has SystemJobService start it
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertTrue(job.isRequireDeviceIdle && job.isRequireBatteryNotLow)
        val service = Robolectric.setupService(SystemJobService::class.java)
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        // Waits until the service reports the job finished; only then must the work be SUCCEEDED.
        assertTrue(TestHost.idleUntil { shadowOf(service).isJobFinished })
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        // The event name is "seen" prefixed to the screen key, so blogDetail becomes
        // seenblogDetail, and the given key and value become its params. poll waits up to 10
        // seconds.
        assertEquals("seenblogDetail Bundle[{blog_name=Tercih rehberi}]", events.poll(10, TimeUnit.SECONDS))
    }
}
