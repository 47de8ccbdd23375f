/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification that opens a URL in
 * WebActivity when tapped. onMessageReceived filters the message, then createCustomNotification
 * builds the tap intent with createIntentByUrl and wraps it in a one-shot, immutable
 * PendingIntent. It also makes sure the channel and its group exist on Android 8.0+, and picks a
 * builder by SDK level before posting. Every notification is posted under the same fixed id, so a
 * newer push replaces the one still on screen instead of stacking.
 */
package com.beltanor.tercihbotu.PushNotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.MainActivity
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.ui.Web.WebActivity

class FireBaseNotificationService : FirebaseMessagingService() {
    /**
     * Fixed id passed to every notify call; posting again with the same id updates the existing
     * notification rather than adding a second one.
     */
    val NOTIFICATION_COMPAT_ID = 1001
    /**
     * Shared by both builders, so pushes on any SDK level join the same notification group.
     */
    val NOTIFICATION_GROUP  =  " com.example.beltanor.tercihbotu.FirebaseNotificationService.NOTIFICATION_GROUP" // this one  is notification group key
    /**
     * Used both as the id of the channel group that is created and in the channel's setGroup, so
     * the two always match.
     */
    val NOTIFICATION_CHANNEL_GROUP  =  " com.example.beltanor.tercihbotu.FirebaseNotificationService.NOTIFICATION_CHANNEL_GROUP" // this one must be unique channel group id

    val TAG = "TAGGG"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // getNotification returns null for data-only messages, so title and body become null and
        // nothing is shown.
        val notification = remoteMessage.getNotification()
        val title = notification?.getTitle()
        val body = notification?.getBody()
        val url = remoteMessage.data["url"] //  this things came with notification object
        // All three values must be present and non-empty; a message missing any of them is dropped
        // silently, with no fallback notification.
        if (!title.isNullOrEmpty() && !body.isNullOrEmpty() && !url.isNullOrEmpty()) {
            createCustomNotification(title = title, content = body, url = url)
        }

    }

    private fun createCustomNotification(title: String, content: String, url: String) {

        // The same id both creates the channel and builds the post-Oreo notification; on Android
        // 8.0+ a notification naming a channel that does not exist is not shown.
        val channelID = Constants.PUSH_NOTIFICATION_ID

        val notificationIntent = createIntentByUrl(url)

        /**
         * Pending Intent carries the intent with its extras
         * such as the url
         */

        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            ) // Pending Intent can be used only once and is immutable

        // The channel must exist before notify on Android 8.0+, so it is created on each message;
        // creating it again with the same id does not add a second channel.
        createNotificationChannel(channelID)

        val notificationManager = NotificationManagerCompat.from(this)

        /**
         * In Just case we need to call just one method for sync notification settings for sdk pre-Oreo  and post Oreo Just call below method
         */
        val notification = buildNotificationBySDK_Version(
            title = title,
            content = content,
            pendingIntent = pendingIntent,
            channelID = channelID
        )

        /**
         * when our  notification build is completed
         * they  need to be called and  setted by app
         */
        notificationManager.notify(/* id */ NOTIFICATION_COMPAT_ID, /* notification */ notification.build())
    }

    private fun createIntentByUrl(url: String): Intent {
        lateinit var notificationIntent: Intent
        // A non-empty url opens WebActivity with the url stored under
        // Constants.FireBaseNotification_URL; an empty url falls back to MainActivity with no
        // extras.
        if (url.isNotEmpty()) { // if url  is not empty open  notification-> url with webView
            notificationIntent = Intent(this, WebActivity::class.java).apply {
                putExtra(Constants.FireBaseNotification_URL, url)
            }
        } else {
            notificationIntent = Intent(this, MainActivity::class.java).apply { // and open to MainActivity
            }
        }
        // NEW_TASK lets the activity start from outside an activity context, and CLEAR_TASK clears
        // the task's existing stack so the opened screen becomes its root.
        notificationIntent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        return notificationIntent
    }


    private fun createNotificationChannel(id: String) {// Do not Change.
        // Channels and channel groups exist only from API 26; below that, the priority and sound
        // set on the builder decide how the notification alerts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationImportance = NotificationManager.IMPORTANCE_HIGH
            // Once a channel with this id exists, Android keeps the alert settings it was first
            // created with; later calls can only update its name and description, so changing
            // sound, lights or vibration needs a new channel id.
            val channel = NotificationChannel(
                id,
                Constants.PUSH_NOTIFICATION_CHANNEL_NAME,
                    notificationImportance
            ).apply {
                description = "Sunucu Bildirimleri"
                setShowBadge(true)
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val audioAttributes =
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                setSound(sound, audioAttributes)
                importance = android.app.NotificationManager.IMPORTANCE_DEFAULT
                setGroup(NOTIFICATION_CHANNEL_GROUP)
            }

            val notificationManager: android.app.NotificationManager =
                this.getSystemService(android.app.NotificationManager::class.java)!!

            val channelGroup: NotificationChannelGroup =
                NotificationChannelGroup(NOTIFICATION_CHANNEL_GROUP, "Beltanor TercihBotu Bildirimleri")
            notificationManager.createNotificationChannelGroup(channelGroup)
            notificationManager.createNotificationChannel(channel) // after its group: the system refuses a channel of a missing group

            println("createNotificationChannel: CurrentVersion >= oreo  and channel is created  ")
        } else {
            println("createNotificationChannel: CurrentVersion < oreo  and channel is not  created  ")
        }
    }


    /**
     * This method check which  Notification Select according to Sdk Version
     * Oreo's API level 26  might be seem other android versions  older then Oreo
     */

    private fun buildNotificationBySDK_Version(
        title: String,
        content: String,
        pendingIntent: PendingIntent,
        channelID: String
    ): Notification.Builder { //Builder for all
        // Notification.Builder(context, channelId) exists only from API 26, which is why building
        // splits on this check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            buildNotificationForPostOreo(
                title = title,
                content = content,
                channelID = channelID,
                pendingIntent = pendingIntent
            )
        } else {
            buildNotificationForPreOreo(
                title = title,
                content = content,
                pendingIntent = pendingIntent
            )
        }

    }


    private fun buildNotificationForPostOreo(
        title: String,
        content: String,
        channelID: String,
        pendingIntent: PendingIntent
    ): Notification.Builder {
        return Notification.Builder(this, channelID).apply {
            setSmallIcon(R.drawable.logo)
            setContentTitle(title)
            setContentText(content)
            setPriority(Notification.PRIORITY_DEFAULT)
            setContentIntent(pendingIntent)
            setCategory(Notification.CATEGORY_RECOMMENDATION)
            setVisibility(Notification.VISIBILITY_PUBLIC)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setShowWhen(true)
            // Removes the notification once tapped, matching the one-shot PendingIntent that can
            // be sent only once.
            setAutoCancel(true)
            setContentIntent(pendingIntent)
            setGroup(NOTIFICATION_GROUP)

            // setAllowSystemGeneratedContextualActions exists only from API 29, so older versions
            // skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.setAllowSystemGeneratedContextualActions(true)
            }
        }
    }

    private fun buildNotificationForPreOreo(
        title: String,
        content: String,
        pendingIntent: PendingIntent
    ): Notification.Builder {
        // Uses the constructor without a channel, as channels do not exist below API 26.
        return Notification.Builder(this).apply {
            setSmallIcon(R.drawable.logo)
            setContentTitle(title)
            setContentText(content)
            setPriority(Notification.PRIORITY_DEFAULT)
            setCategory(Notification.CATEGORY_RECOMMENDATION)
            setVisibility(Notification.VISIBILITY_PUBLIC)
            setContentIntent(pendingIntent)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setShowWhen(true)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
            setGroup(NOTIFICATION_GROUP)
        }
    }


    /**
     * Only the base behaviour runs; the new registration token is not stored or sent anywhere by
     * this method.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }


}
