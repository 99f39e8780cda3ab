/*
 * Runs OauthAuthorizeTask's sign-in against TestServer and checks what it stores. The started
 * intent gives the sign-in page, which is requested directly with a user name. Its 302 redirect
 * comes back through handleIntent, after which the code exchange finishes later and the callback
 * fills the AtomicReference. The two tokens and the user id are then read from the default
 * SharedPreferences under the names in KEYS.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import support.TestServer;

/** Connecting Omron: its sign-in returns a code that is exchanged for the tokens and the user's id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OmronConnectTest {

    /**
     * The fourth AUTH entry shows up in the sign-in page's path, as the first assertion checks.
     * KEYS gives, in order, the preference names read back for the two tokens and the user id.
     */
    private static final List<String> AUTH = Arrays.asList("client-o", "secret-o", "kenkoappli://omron/callback", "app-7", "state-1");
    private static final List<String> KEYS = Arrays.asList("HEALTHY_DALDEVO_ACCESS_TOKEN", "HEALTHY_DALDEVO_REFRESH_TOKEN", "HEALTHY_DALDEVO_USER_ID");

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void connectStoresBothTokensAndTheUserId() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Result> done = new AtomicReference<>();
        OauthAuthorizeTask authorizer = new OauthAuthorizeTask(activity, AUTH, KEYS, false, done::set);
        authorizer.start();
        Uri signInPage = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("/api/apps/app-7/oauth2/authorize", signInPage.getPath());
        // Appending the user assumes the page's address already has a query. Without redirects,
        // the 302 and its Location header stay visible.
        HttpURLConnection signIn = (HttpURLConnection) new URL(signInPage + "&user=omron-user").openConnection();
        signIn.setInstanceFollowRedirects(false);
        assertEquals(302, signIn.getResponseCode());
        authorizer.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location"))));

        // The exchange finishes after handleIntent returns, so the main looper is idled with
        // sleeps between checks, for up to 200 × 50 ms, about 10 seconds.
        for (int i = 0; i < 200 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(done.get());
        assertEquals(Result.Status.SUCCESS, done.get().getStatus());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertNotNull(prefs.getString(KEYS.get(0), null));
        assertNotNull(prefs.getString(KEYS.get(1), null));
        // The stored user id is the name given at sign-in, while the tokens are only checked as
        // present.
        assertEquals("omron-user", prefs.getString(KEYS.get(2), null));
    }
}
