/*
 * Runs SelrozoAuthorizer's sign-in against TestServer, then a StepCountFetcher sync of steps
 * uploaded in between. The intent the authorizer starts gives the sign-in page, which is requested
 * directly with a user name. Its redirect is handed back as the callback intent, and the callback
 * fills an AtomicReference. Steps are then posted for that same user. The fetcher, built with the
 * same AUTH and KEYS as the authorizer, reports one list per day. Both results are awaited by
 * polling the main looper.
 */
package app.selrozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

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

/** Connecting Selrozo as a step source and syncing its daily steps against the vendor stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelrozoJobsTest {

    /**
     * Positional configuration lists, passed unchanged to both the authorizer and the fetcher.
     */
    private static final List<String> AUTH = Arrays.asList("client-s", "secret-s", "kenkoappli://selrozo/callback", "subscription-key");
    private static final List<String> KEYS = Arrays.asList("HEALTHY_DALDEVO_ACCESS_TOKEN", "HEALTHY_DALDEVO_REFRESH_TOKEN");

    @BeforeClass
    public static void server() {
        // One server serves the whole class and is started before any test runs.
        TestServer.start();
    }

    /**
     * Runs queued main-looper work and sleeps between checks, for up to 200 rounds of 50 ms, which
     * is about 10 seconds. It fails with "no result" if the callback never set the reference. The
     * idling is needed because work posted to the main looper stays queued under Robolectric until
     * it is run.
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
    public void connectThenSyncReadsTheDailyStepCounts() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Result> connected = new AtomicReference<>();
        SelrozoAuthorizer authorizer = new SelrozoAuthorizer(activity, AUTH, KEYS, false, connected::set);
        authorizer.start();
        // Robolectric does not launch the started activity, so its intent's data is read here as
        // the sign-in page.
        Uri signInPage = shadowOf(activity).getNextStartedActivity().getData();
        // The user name is appended as an extra query parameter, which assumes the page's address
        // already has a query. Redirects are not followed, so the 302 and its Location header stay
        // readable. That location then becomes the ACTION_VIEW intent that a browser would
        // deliver.
        HttpURLConnection signIn = (HttpURLConnection) new URL(signInPage + "&user=selrozo-user").openConnection();
        signIn.setInstanceFollowRedirects(false);
        assertEquals(302, signIn.getResponseCode());
        authorizer.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location"))));
        assertEquals(Result.Status.SUCCESS, await(connected).getStatus());

        // setDoOutput(true) makes HttpURLConnection send a POST. The form body names the user, a
        // time on the second day and 777 steps, and the 204 response means the upload was taken
        // with no body back.
        HttpURLConnection upload = (HttpURLConnection) new URL("https://cloudapi.selrozo.com/_device/steps").openConnection();
        upload.setDoOutput(true);
        try (OutputStream out = upload.getOutputStream()) {
            out.write("user=selrozo-user&time=2024-07-02T09:05&steps=777".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(204, upload.getResponseCode());

        AtomicReference<Result> synced = new AtomicReference<>();
        // Fetches both days. The uploaded 777 lands under the second day, while the first day,
        // which had no upload, reads as a single 0.
        new StepCountFetcher(activity, AUTH, KEYS, false).start("2024-07-01", "2024-07-02", 1, synced::set);

        Result result = await(synced);
        assertEquals(Result.Status.SUCCESS, result.getStatus());
        assertEquals(Arrays.asList(0), result.getData().get("2024-07-01"));
        assertEquals(Arrays.asList(777), result.getData().get("2024-07-02"));
    }
}
