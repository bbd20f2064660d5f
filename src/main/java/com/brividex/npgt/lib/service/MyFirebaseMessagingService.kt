/*
 * Handles Firebase Cloud Messaging for a logged-in user. A new token is saved to preferences under
 * "fcm_token" and then sent to the server. A data message is decoded into a Notification. If the
 * app is active, that Notification is posted on EventBus; otherwise a system notification is
 * shown, provided "enable_notification" is on (it defaults to true). showNotification sets up the
 * channel and posts a notification for each message, keyed by model id, plus one group summary
 * that opens NotificationActivity.
 */
package com.brividex.npgt.lib.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.brividex.npgt.Config
import com.brividex.npgt.R
import com.brividex.npgt.api.model.timeline.Notification
import com.brividex.npgt.lib.NotificationUtils
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.sendRegistrationToServer
import com.brividex.npgt.ui.NotificationActivity
import com.brividex.npgt.ui.TimelineActivity
import com.brividex.npgt.ui.TransactionDetailActivity
import kotlinx.serialization.SerializationException
import org.greenrobot.eventbus.EventBus

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private var notificationUtils: NotificationUtils? = null
    private val tag = "MyFirebaseMessagingService"

    /**
     * Called when a new FCM token is issued; stores it and sends it to the server.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        storeRegIdInPref(token)
        sendRegistrationToServer(baseContext, token)
    }

    /**
     * Stores the FCM token in the app preferences.
     *
     * @param token The new token.
     */
    private fun storeRegIdInPref(token: String) {
        ShareDataUtils(baseContext).setOptionString("fcm_token", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val shareDataUtils = ShareDataUtils(baseContext)

        // Messages are dropped when no user is logged in. This happens before the wake lock is
        // taken, so there is nothing to release.
        if (!shareDataUtils.isLoggedIn()) {
            return
        }

        notificationUtils = NotificationUtils(baseContext)

        // keep the CPU awake while the message is handled
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MB::FireBase")
        // The 10000 ms timeout frees the lock on its own after ten seconds. Every return after
        // this point also releases it explicitly.
        wakeLock.acquire(10000L)

        if (remoteMessage.data.isNotEmpty()) {
            // The string map becomes a flat JSON object so that the kotlinx Notification
            // serializer can decode it.
            val json = Gson().toJson(remoteMessage.data)
            val notification: Notification
            try {
                notification = Config.json().decodeFromString(Notification.serializer(), json)
            } catch (exp: ArrayIndexOutOfBoundsException) {
                wakeLock.release()
                return
            } catch (exp: SerializationException) {
                wakeLock.release()
                return
            }

            // In the foreground no system notification is built; EventBus subscribers receive the
            // decoded Notification instead.
            if (shareDataUtils.appIsActive) {
                // app is in foreground
                EventBus.getDefault().post(notification)
            } else {
                val isNotificationEnable = shareDataUtils.getOptionBoolean("enable_notification", true)
                if (isNotificationEnable) {
                    val resultIntent: Intent
                    // The Kotlin literal matches the text App\Models\Transaction. Such messages
                    // open the transaction detail screen with modelId as "transaction_id", and
                    // every other type opens the timeline.
                    resultIntent = if (notification.modelType == "App\\Models\\Transaction") {
                        Intent(baseContext, TransactionDetailActivity::class.java)
                        .apply {
                            this.putExtra("transaction_id", notification.modelId)
                        }
                    } else {
                        Intent(baseContext, TimelineActivity::class.java)
                    }

                    // modelId becomes the notification id. A later message with the same modelId
                    // therefore replaces the earlier notification instead of adding a new one.
                    showNotification(getString(R.string.app_name), notification.message, resultIntent, notification.modelId)
                }
            }
        }

        // This is also reached when the message has no data payload.
        wakeLock.release()
    }

    private fun showNotification(title: String, message: String?, intent: Intent?, notifyId: Int) {
        val mNotificationManager = baseContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // On Android O and later the older channel is deleted on every call, and any
                // failure is ignored.
                mNotificationManager.deleteNotificationChannel("merry-notification")
            } catch (ignored: Exception) {}
        }

        val channelId = getString(R.string.default_notification_channel_id)
        val soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://${baseContext.packageName}/${R.raw.merry_phone_notification}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, sound and importance belong to the channel. If a channel with this
            // id already exists, the system keeps the user's current sound and importance
            // settings.
            val channel = NotificationChannel(channelId, "Merry Bills", NotificationManager.IMPORTANCE_HIGH) // The user-visible name of the channel.
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            channel.setSound(soundUri, audioAttributes)

            mNotificationManager.createNotificationChannel(channel)
        }

        // With auto-cancel off, tapping the notification leaves it in the shade.
        val builder = NotificationCompat.Builder(baseContext, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(false)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setColorized(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setGroup(GROUP_KEY)
            .setLargeIcon(ResourcesCompat.getDrawable(baseContext.resources, R.drawable.merry, baseContext.theme)?.toBitmap())
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setContentTitle(title)
            .setContentText(HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT))
                    .setBigContentTitle(title)
            )

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            // This call replaces the default URI set just above, so on older versions the bundled
            // sound plays.
            builder.setSound(soundUri, AudioManager.STREAM_NOTIFICATION)
        }

        intent?.let {
            // Using notifyId as the request code keeps the PendingIntents of different model ids
            // apart, so their extras stay separate. FLAG_ONE_SHOT lets each one fire once, and
            // FLAG_IMMUTABLE is required on Android 12 and later.
            val resultPendingIntent = PendingIntent.getActivity(baseContext, notifyId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            builder.setContentIntent(resultPendingIntent)
        }

        // The summary shares GROUP_KEY, which lets the system bundle the per-message notifications
        // under it. Its text repeats the latest message.
        val summary = NotificationCompat.Builder(baseContext, channelId)
            .setContentTitle(title)
            .setContentText(HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT))
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(
                NotificationCompat.InboxStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT))
            )
            .setGroup(GROUP_KEY)
            .setGroupSummary(true)

        val resultIntent = Intent(baseContext, NotificationActivity::class.java)

        val resultPendingIntent = PendingIntent.getActivity(baseContext, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        summary.setContentIntent(resultPendingIntent)

        // The child is posted first and then the summary. If modelId is 0, it equals SUMMARY_ID,
        // so the summary replaces the child.
        mNotificationManager.notify(notifyId, builder.build())
        mNotificationManager.notify(SUMMARY_ID, summary.build())
    }

    companion object {
        /**
         * The group key shared by each message notification and the summary.
         */
        const val GROUP_KEY = "com.brividex.npgt.MERRY_GROUP_NOTIFY"
        /**
         * The fixed id of the summary, so each new summary replaces the previous one.
         */
        const val SUMMARY_ID = 0
    }
}
