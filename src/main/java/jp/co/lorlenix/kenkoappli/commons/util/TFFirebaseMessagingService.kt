/*
 * Receives Firebase push messages and token refreshes. onMessageReceived filters each incoming
 * message, and for any that pass it posts a notification built by buildNotification.
 * buildNotification takes its color from parseNotificationColor and its icon from
 * resolveIconResource, and both fall back to app defaults. Tapping the notification opens
 * SplashActivity with the message's pushId and payload. onNewToken passes each new token to
 * AppsFlyer and Repro and sets the token-update flag through PushTokenUseCase.
 */
package jp.co.lorlenix.kenkoappli.commons.util

import app.analytics.AppLogger
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.health.ReportType
import io.repro.android.Repro
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity
import app.usecase.PushTokenUseCase

class TFFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Auto-cancel removes the notification once it is tapped. The pushId and payload from the data
     * map travel to SplashActivity as intent extras, and each is null when absent.
     */
    private fun buildNotification(remoteNotification: RemoteMessage.Notification, remoteData: Map<String,String>): Notification {
        val channelId = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder
            .setSmallIcon(resolveIconResource(remoteNotification))
            .setContentTitle(remoteNotification.title)
            .setContentText(remoteNotification.body)
            .setColor(parseNotificationColor(remoteNotification))
            .setAutoCancel(true)

        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.putExtra("pushId", remoteData["pushId"])
        intent.putExtra("payload", remoteData["payload"])

        // Request code 0 and the same target make every notification reuse one pending intent, so
        // FLAG_UPDATE_CURRENT overwrites its extras with the latest message's. FLAG_ONE_SHOT lets
        // it fire once, and recent Android versions need FLAG_IMMUTABLE or FLAG_MUTABLE to create
        // it.
        val flag = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(applicationContext,0,intent,flag)
        )

        return notificationBuilder.build()
    }

    /**
     * A missing or malformed color string makes parseColor throw, and any exception falls back to
     * the app's robin_egg_blue color.
     */
    private fun parseNotificationColor(remoteNotification: RemoteMessage.Notification): Int {
        return try{
            Color.parseColor(remoteNotification.color)
        }catch(e: Exception) {
            ContextCompat.getColor(this, R.color.robin_egg_blue)
        }
    }

    private fun resolveIconResource(remoteNotification: RemoteMessage.Notification): Int {
        // A message without an icon, or whose icon names no drawable (getIdentifier gives 0), gets
        // the default icon.
        val iconName = remoteNotification.icon ?: return R.drawable.ic_stat_notification
        val resId = resources.getIdentifier(iconName, "drawable", packageName)
        return if (resId == 0) R.drawable.ic_stat_notification else resId
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val remoteDataFirebase = remoteMessage.data
        // A notification is shown only if the data is nonempty and holds a pushId, the message has
        // a notification block, there is no af-uinstall-tracking key, and ReportType.lookup
        // accepts the pushId. Any failed check returns silently.
        if (remoteDataFirebase.isEmpty()) {
            return
        }
        if (!remoteDataFirebase.containsKey("pushId")) {
            return
        }
        val remoteNotification = remoteMessage.notification ?: return
        // AppsFlyer's uninstall-tracking pushes carry this key, and they are dropped without a
        // notification.
        if (remoteDataFirebase.containsKey("af-uinstall-tracking")) {
            return
        }
        val pushId = remoteDataFirebase["pushId"]
        if (!ReportType.lookup.isValid(pushId)) {
            return
        }

        val manager = NotificationManagerCompat.from(applicationContext)
        val remoteData: Map<String,String> = remoteMessage.data
        // The fixed ID 999 makes each new notification replace the previous one instead of
        // stacking.
        manager.notify(999, buildNotification(
            remoteNotification,
            remoteData
        ))
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Report token for Appsflyer uninstall register
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        // Report token for Repro
        Repro.setPushRegistrationID(token)
        // The flag records that the token changed. Here the token itself is only handed to the two
        // SDKs and logged.
        PushTokenUseCase(applicationContext).setTokenUpdateFlag(true)
        AppLogger.logVerbose(TAG, "push token: $token")
    }

companion object {
    private val TAG = TFFirebaseMessagingService::class.java.name
}
}
