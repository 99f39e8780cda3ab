package app.cysatix;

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

/** Connecting Tanita as a step source, syncing its pedometer counts and refreshing its token, against the vendor stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TanitaJobsTest {

    private static final List<String> AUTH = Arrays.asList("client-t", "secret-t", "kenkoappli://tanita/callback");
    private static final List<String> KEYS = Arrays.asList("HEALTHY_DALDEVO_ACCESS_TOKEN", "HEALTHY_DALDEVO_REFRESH_TOKEN");

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private static Result await(AtomicReference<Result> done) throws InterruptedException {
        for (int i = 0; i < 200 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no result", done.get());
        return done.get();
    }

    private static Activity connect(String user) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Result> done = new AtomicReference<>();
        OauthAuthorizeTask authorizer = new OauthAuthorizeTask(activity, AUTH, KEYS, false, done::set);
        authorizer.start();
        Uri signInPage = shadowOf(activity).getNextStartedActivity().getData();
        HttpURLConnection signIn = (HttpURLConnection) new URL(signInPage + "&user=" + user).openConnection();
        signIn.setInstanceFollowRedirects(false);
        assertEquals(302, signIn.getResponseCode());
        authorizer.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location"))));
        assertEquals(Result.Status.SUCCESS, await(done).getStatus());
        return activity;
    }

    private static void device(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://www.cysatix.jp" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(204, c.getResponseCode());
    }

    private static Result fetch(Activity activity, String from, String to) throws Exception {
        AtomicReference<Result> done = new AtomicReference<>();
        new StepDataFetcher(activity, AUTH, KEYS, false).start(from, to, 1, done::set);
        return await(done);
    }

    @Test
    public void connectThenSyncAddsTheHoursOfEachDay() throws Exception {
        Activity activity = connect("tanita-sync");
        device("/_device/steps", "user=tanita-sync&time=2024-08-10T07:10&steps=300");
        device("/_device/steps", "user=tanita-sync&time=2024-08-10T21:55&steps=450");

        Result result = fetch(activity, "2024-08-09", "2024-08-10");

        assertEquals(Result.Status.SUCCESS, result.getStatus());
        assertEquals(Arrays.asList(0), result.getData().get("2024-08-09"));
        assertEquals(Arrays.asList(750), result.getData().get("2024-08-10"));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndSentAgainInTheForm() throws Exception {
        Activity activity = connect("tanita-refresh");
        String before = PreferenceManager.getDefaultSharedPreferences(activity).getString(KEYS.get(0), null);
        device("/_device/steps", "user=tanita-refresh&time=2024-08-11T10:00&steps=99");
        device("/_device/expire", "user=tanita-refresh");

        Result result = fetch(activity, "2024-08-11", "2024-08-11");

        assertEquals(Result.Status.SUCCESS, result.getStatus());
        assertEquals(Arrays.asList(99), result.getData().get("2024-08-11"));
        assertNotEquals(before, PreferenceManager.getDefaultSharedPreferences(activity).getString(KEYS.get(0), null));
    }
}
