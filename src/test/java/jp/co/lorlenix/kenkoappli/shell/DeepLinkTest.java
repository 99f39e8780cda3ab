/*
 * Checks link handling in two places. resolve parses a link string and asks DeepLinkResolver for
 * its DeepLinkTarget, which is null when the authority or the path matches nothing. The package
 * manager must route an ACTION_VIEW link to SplashActivity. Each target also reports whether it is
 * a push notice or an app message.
 */
package jp.co.lorlenix.kenkoappli.shell;

import static jp.co.lorlenix.kenkoappli.shell.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import deeplink.DeepLinkResolver;
import deeplink.DeepLinkTarget;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Links: the manifest hands them to the splash, and DeepLinkResolver names their target. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static DeepLinkTarget resolve(String link) {
        // Passes the application context along with the parsed Uri.
        return DeepLinkResolver.INSTANCE.resolve(app(), Uri.parse(link));
    }

    @Test
    public void linksResolveByAuthorityAndPath() {
        // The invitation resolves whatever its path is, with its query attached.
        assertEquals(DeepLinkTarget.INVITATION, resolve("kenkoappli://invitation/any?i=1&t=abc"));
        assertEquals(DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HOMETAB, resolve("kenkoappli://pushnotice/hometab"));
        assertEquals(DeepLinkTarget.DEEPLINK_APP_MESS_HOMETAB, resolve("kenkoappli://appnotice/hometab"));
        // The record-new entries are told apart from the detail entries by their own path.
        assertEquals(DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_WEIGHT_RECORD_NEW,
                resolve("kenkoappli://pushnotice/card_weight_record_new"));
        // Both an unknown path under a known authority and an unknown authority give null, not a
        // fallback target.
        assertNull(resolve("kenkoappli://pushnotice/no-such-page"));
        assertNull(resolve("kenkoappli://elsewhere/hometab"));
    }

    @Test
    public void pushAndAppTargetsAreToldApart() {
        assertTrue(DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HOMETAB.isPushNotice());
        assertFalse(DeepLinkTarget.DEEPLINK_APP_MESS_HOMETAB.isPushNotice());
        assertTrue(DeepLinkTarget.DEEPLINK_APP_MESS_HOMETAB.isAppMessage());
        // An invitation is not counted as a push notice.
        assertFalse(DeepLinkTarget.INVITATION.isPushNotice());
    }

    @Test
    public void theManifestHandsLinksToTheSplash() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://invitation/x?i=1&t=abc"));
        ResolveInfo info = app().getPackageManager().resolveActivity(link, 0);
        // When the manifest entry is an activity-alias, targetActivity names the real activity;
        // otherwise name is the activity itself.
        assertEquals(SplashActivity.class.getName(),
                info.activityInfo.targetActivity != null ? info.activityInfo.targetActivity : info.activityInfo.name);
        // Only ACTION_VIEW carries a link.
        assertNull(DeepLinkResolver.INSTANCE.extractViewUri(new Intent(Intent.ACTION_MAIN, Uri.parse("kenkoappli://invitation"))));
    }
}
