/*
 * Exercises FitbitAuthorizer and FitbitStepFetcher directly, without the static managers.
 * connect() runs the authorizer's start, opens the sign-in URL on the test server and feeds the
 * redirect back through handleIntent. device() posts readings, or an expiry command, to the step
 * API host. fetch() runs a new fetcher and waits for its result. The fetcher is built from the
 * same AUTH and KEYS as the authorizer, so each test connects before it fetches.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

/**
 * Connecting Fitbit as a step source, syncing its steps and refreshing its token, through the library's own
 * authorizer and fetcher against the vendor stand-in (stubs/server/java/server/VendorServer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FitbitJobsTest {

    /**
     * Both tests share this client; their data is kept apart by the user parameter given at
     * sign-in and in each posted form.
     */
    private static final List<String> AUTH = Arrays.asList("client-1", "secret-1", "kenkoappli://fitbit/callback");
    /**
     * Two keys here, where the managers take three.
     */
    private static final List<String> KEYS = Arrays.asList("HEALTHY_DALDEVO_ACCESS_TOKEN", "HEALTHY_DALDEVO_REFRESH_TOKEN");

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /** Signs user in through the vendor's sign-in and returns to the authorizer the way the redirect does. */
    private static Activity connect(String user) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Result> done = new AtomicReference<>();
        // The callback is awaited only after handleIntent, once the redirect has been handed back.
        FitbitAuthorizer authorizer = new FitbitAuthorizer(activity, AUTH, KEYS, false, done::set);
        authorizer.start();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        HttpURLConnection signIn = (HttpURLConnection) new URL(browser.getData() + "&user=" + user).openConnection();
        signIn.setInstanceFollowRedirects(false);
        assertEquals(302, signIn.getResponseCode());
        authorizer.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location"))));
        assertEquals(Result.Status.SUCCESS, await(done).getStatus());
        return activity;
    }

    private static Result fetch(Activity activity, String from, String to) throws Exception {
        AtomicReference<Result> done = new AtomicReference<>();
        // Mode 1 asks for one value per day; a new fetcher is built for every call.
        new FitbitStepFetcher(activity, AUTH, KEYS, false).start(from, to, 1, done::set);
        return await(done);
    }

    private static void device(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.fitbit.com" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(204, c.getResponseCode());
    }

    /**
     * Same polling as in the manager tests: up to 200 rounds of 50 ms, idling the main looper each
     * time.
     */
    private static Result await(AtomicReference<Result> done) throws InterruptedException {
        for (int i = 0; i < 200 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no result", done.get());
        return done.get();
    }

    @Test
    public void connectStoresTheTokensAndSyncReadsTheUsersDailySteps() throws Exception {
        Activity activity = connect("fitbit-sync");
        // Connecting alone stores an access token under the first key.
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(activity).getString(KEYS.get(0), null));
        device("/_device/steps", "user=fitbit-sync&time=2024-05-05T08:15&steps=1500");
        device("/_device/steps", "user=fitbit-sync&time=2024-05-05T18:40&steps=2500");

        // The day with no readings gives [0], and 1500 plus 2500 give [4000] on the other.
        Result result = fetch(activity, "2024-05-04", "2024-05-05");

        assertEquals(Result.Status.SUCCESS, result.getStatus());
        assertEquals(Arrays.asList(0), result.getData().get("2024-05-04"));
        assertEquals(Arrays.asList(4000), result.getData().get("2024-05-05"));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRepeated() throws Exception {
        Activity activity = connect("fitbit-refresh");
        String before = PreferenceManager.getDefaultSharedPreferences(activity).getString(KEYS.get(0), null);
        device("/_device/steps", "user=fitbit-refresh&time=2024-06-01T12:00&steps=321");
        // With the token expired, the result of 321 and a changed stored access token show that
        // the fetcher refreshed the token and repeated the request.
        device("/_device/expire", "user=fitbit-refresh");

        Result result = fetch(activity, "2024-06-01", "2024-06-01");

        assertEquals(Result.Status.SUCCESS, result.getStatus());
        assertEquals(Arrays.asList(321), result.getData().get("2024-06-01"));
        assertNotEquals(before, PreferenceManager.getDefaultSharedPreferences(activity).getString(KEYS.get(0), null));
    }
}
