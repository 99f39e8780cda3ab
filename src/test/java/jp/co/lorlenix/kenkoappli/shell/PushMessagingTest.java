/*
 * Feeds RemoteMessages and a new token straight to TFFirebaseMessagingService, created through
 * Robolectric. It then checks the shadow NotificationManager and the token getters of Repro and
 * AppsFlyer. A pushId matching a ReportType code posts one notification; tapping it opens
 * SplashActivity with pushId and payload extras. An unknown pushId posts none.
 */
package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.RemoteMessage;
import io.repro.android.Repro;
import java.util.HashMap;
import java.util.Map;
import jp.co.lorlenix.kenkoappli.commons.util.TFFirebaseMessagingService;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push messages: a known type posts a notification into the splash, an unknown one posts nothing; a new token reaches Repro and AppsFlyer. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {

    /**
     * Builds a message whose data carries the given pushId and a fixed deep-link payload. It also
     * carries a notification title and body; the last two Notification arguments are null.
     */
    private static RemoteMessage message(String pushId) {
        Map<String, String> data = new HashMap<>();
        data.put("pushId", pushId);
        data.put("payload", "kenkoappli://pushnotice/hometab");
        return new RemoteMessage(data, new RemoteMessage.Notification("お知らせ", "今週のレポートが届きました", null, null));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void knownTypeOpensTheSplashWithItsPayload() {
        TFFirebaseMessagingService service = Robolectric.setupService(TFFirebaseMessagingService.class);
        // The first ReportType's code is used so the test follows the enum and does not depend on
        // any one code.
        String known = app.health.ReportType.values()[0].getCode();
        service.onMessageReceived(message(known));

        assertEquals(1, shadowOf(notifications()).size());
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        // getSavedIntent returns the Intent inside the PendingIntent, so its target and extras are
        // checked without firing it.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(known, tap.getStringExtra("pushId"));
        assertEquals("kenkoappli://pushnotice/hometab", tap.getStringExtra("payload"));
    }

    @Test
    public void unknownTypePostsNothing() {
        TFFirebaseMessagingService service = Robolectric.setupService(TFFirebaseMessagingService.class);
        service.onMessageReceived(message("no-such-type"));
        // A count of zero means nothing reached the NotificationManager for a pushId outside the
        // known types.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void newTokenReachesTheAnalytics() {
        TFFirebaseMessagingService service = Robolectric.setupService(TFFirebaseMessagingService.class);
        service.onNewToken("token-123");
        // Both analytics libraries must hold exactly the token the service was given.
        assertEquals("token-123", Repro.getPushRegistrationID());
        assertEquals("token-123", AppsFlyerLib.getInstance().getUninstallToken());
    }
}
