/*
 * Posts system notifications that open a given intent when tapped. If an image URL downloads into
 * a bitmap, a picture-style layout is used, otherwise an inbox-style text layout.
 * showNotificationMessage builds the PendingIntent and sound URI, optionally fetches the image
 * over HTTP, and then passes everything to one of the two private builders. Both builders register
 * the "npgt" channel on Android O and later. Each posts with a fixed id per style, so a new
 * message of one style replaces the previous message of that style. The companion method removes
 * every notification the app has posted.
 */
package com.brividex.npgt.lib

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Patterns

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat

import com.brividex.npgt.R

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class NotificationUtils(private val mContext: Context) {

    @JvmOverloads
    fun showNotificationMessage(
        title: String,
        message: String,
        timeStamp: Long,
        intent: Intent,
        imageUrl: String? = null,
        notifyId: Int = 1
    ) {
        // Check for empty push message
        if (TextUtils.isEmpty(message)) return

        intent.apply {
            // If the target activity is already in the task, CLEAR_TOP closes the activities above
            // it. SINGLE_TOP then delivers the intent to that existing instance instead of
            // creating a new one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Every call uses request code 0, and FLAG_CANCEL_CURRENT cancels any earlier
        // PendingIntent with the same code. As a result, only the intent of the most recent
        // notification stays valid. FLAG_IMMUTABLE is required for apps targeting Android 12 and
        // later.
        val resultPendingIntent = PendingIntent.getActivity(
            mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Points to the raw resource named notification inside this app's package.
        val alarmSound = ("android.resource://" + mContext.packageName + "/raw/notification").toUri()

        // The image is fetched only for a URL longer than 4 characters that matches
        // Patterns.WEB_URL. It is downloaded on the calling thread, so this must not run on the
        // main thread.
        val bitmap = if (imageUrl != null && imageUrl.length > 4 && Patterns.WEB_URL.matcher(imageUrl).matches())
            getBitmapFromURL(imageUrl) else null
        // Without an image, or if the download fails, the text-only notification is shown.
        if (bitmap != null) {
            showBigNotification(
                bitmap,
                R.drawable.ic_notification,
                title,
                message,
                timeStamp,
                resultPendingIntent,
                alarmSound
            )
        } else {
            showSmallNotification(
                R.drawable.ic_notification,
                title,
                message,
                timeStamp,
                resultPendingIntent,
                alarmSound
            )
        }
    }

    /**
     * Shows the message as a single inbox-style line, with the small icon also decoded for use as
     * the large icon.
     */
    private fun showSmallNotification(
        icon: Int,
        title: String,
        message: String,
        timeStamp: Long,
        resultPendingIntent: PendingIntent,
        alarmSound: Uri,
    ) {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification: Notification
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose id already exists does not change that channel's settings.
            // The sound set here therefore takes effect only the first time the channel is
            // created.
            val mChannel = NotificationChannel("npgt", "NPGT", importance)
            mChannel.setSound(alarmSound, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            notificationManager.createNotificationChannel(mChannel)

            builder = NotificationCompat.Builder(mContext, mChannel.id)
        } else {
            // Before O there are no channels, so the sound comes only from setSound on the
            // builder.
            builder = NotificationCompat.Builder(mContext)
        }

        val inboxStyle = NotificationCompat.InboxStyle()
        inboxStyle.addLine(message)

        // Only the later setWhen(timeStamp) takes effect, because it overrides the earlier
        // setWhen(0).
        notification = builder
            .setSmallIcon(icon)
            .setTicker(title)
            .setWhen(0)
            .setAutoCancel(false)
            .setContentTitle(title)
            .setContentIntent(resultPendingIntent)
            .setSound(alarmSound)
            .setStyle(inboxStyle)
            .setWhen(timeStamp)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    mContext.resources,
                    icon
                )
            )
            .setContentText(message)
            .build()

        // The fixed id 100 means each text-only notification replaces the previous one. Picture
        // notifications use 101, so one of each style can be shown at the same time.
        notificationManager.notify(100, notification)
    }

    /**
     * Shows the downloaded bitmap expanded, with the title repeated as the expanded title.
     */
    private fun showBigNotification(
        bitmap: Bitmap,
        icon: Int,
        title: String,
        message: String,
        timeStamp: Long,
        resultPendingIntent: PendingIntent,
        alarmSound: Uri,
    ) {

        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification: Notification
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel("npgt", "NPGT", importance)
            mChannel.setSound(alarmSound, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            notificationManager.createNotificationChannel(mChannel)

            builder = NotificationCompat.Builder(mContext, mChannel.id)
        } else {
            builder = NotificationCompat.Builder(mContext)
        }

        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.setBigContentTitle(title)
        // The summary parses the message as HTML and keeps only its plain text, while
        // setContentText below receives the raw string.
        bigPictureStyle.setSummaryText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
        bigPictureStyle.bigPicture(bitmap)

        notification = builder
            .setSmallIcon(icon)
            .setTicker(title)
            .setWhen(0)
            .setAutoCancel(false)
            .setContentTitle(title)
            .setContentIntent(resultPendingIntent)
            .setSound(alarmSound)
            .setStyle(bigPictureStyle)
            .setWhen(timeStamp)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    mContext.resources,
                    icon
                )
            )
            .setContentText(message)
            .build()

        notificationManager.notify(101, notification)
    }

    /**
     * Returns null on any IOException, including a malformed URL or a failed connection.
     * BitmapFactory.decodeStream also returns null when the data is not a decodable image.
     */
    private fun getBitmapFromURL(strURL: String): Bitmap? {
        try {
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                // use closes the stream after decoding, and the finally block below disconnects
                // even when reading or decoding throws.
                return connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Plays the same raw notification sound directly through RingtoneManager. Any exception is
     * printed and ignored, including the NullPointerException raised when getRingtone returns
     * null.
     */
    private fun playNotificationSound() {
        try {
            val alarmSound =
                "android.resource://${mContext.packageName}/raw/notification".toUri()
            val r = RingtoneManager.getRingtone(mContext, alarmSound)
            r.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        private val TAG = "NotificationUtils"
        /**
         * Can be called without an instance because it needs only a Context.
         */
        fun clearNotifications(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // cancelAll removes every notification this app has posted, including those with ids
            // 100 and 101.
            notificationManager.cancelAll()
        }
    }
}
