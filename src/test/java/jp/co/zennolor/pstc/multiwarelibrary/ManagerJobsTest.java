/*
 * Runs the library's static managers end to end against the test server over HTTPS. connect()
 * authorizes a device through AuthorizeManager and the browser redirect. device() posts raw
 * readings, or an expiry command, to the server's device endpoints. StepInfoManager or
 * BloodPressureInfoManager then fetch a period and report one result through a callback. Each
 * manager call completes asynchronously, so await() pumps the main looper until the callback fills
 * an AtomicReference. Tokens are stored in default SharedPreferences under KEYS, and the refresh
 * test reads the access token there before and after the sync.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import support.TestServer;

/**
 * Connecting a step or blood pressure source and syncing it through the library's static managers, the way the
 * app's DaldevoAuthHelper and DeviceSyncUseCase drive them, against the vendor stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManagerJobsTest {

    /**
     * Preference key names handed to each manager. The tests read the access token by KEYS.get(0),
     * so its position matters.
     */
    private static final List<String> KEYS = Arrays.asList("HEALTHY_DALDEVO_ACCESS_TOKEN",
            "HEALTHY_DALDEVO_REFRESH_TOKEN", "HEALTHY_DALDEVO_USER_ID");

    @BeforeClass
    public static void server() {
        // Starts the server process once per run; later classes find it running and reuse it.
        TestServer.start();
    }

    /** Authorizes through AuthorizeManager: the sign-in page, then the redirect handed to postRedirect. */
    private static Activity connect(Device device, List<String> auth, String user) throws Exception {
        // A real activity is needed because AuthorizeManager opens the sign-in page as a started
        // intent, which the shadow records instead of opening.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Result> done = new AtomicReference<>();
        AuthorizeManager.initialize(activity, device, auth, KEYS, false, done::set);
        AuthorizeManager.authorize();
        // The recorded intent's data is the sign-in URL. Appending with & relies on that URL
        // already carrying a query, and the user parameter picks the account that signs in.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        HttpURLConnection signIn = (HttpURLConnection) new URL(browser.getData() + "&user=" + user).openConnection();
        // Redirects are not followed, so the 302's Location can be handed to postRedirect as the
        // browser would hand it over.
        signIn.setInstanceFollowRedirects(false);
        assertEquals(302, signIn.getResponseCode());
        AuthorizeManager.postRedirect(new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location"))));
        assertEquals(Result.Status.SUCCESS, await(done).getStatus());
        return activity;
    }

    /**
     * Posts a form body to a device path on the given host; the server answers 204, and any other
     * code fails the test.
     */
    private static void device(String host, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://" + host + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(204, c.getResponseCode());
    }

    /**
     * Polls at most 200 times with a 50 ms sleep, about ten seconds in all. Each round idles the
     * main looper so callbacks posted there run, and the sleep gives network threads time to
     * finish.
     */
    private static <T> T await(AtomicReference<T> done) throws InterruptedException {
        for (int i = 0; i < 200 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no result", done.get());
        return done.get();
    }

    @Test
    public void lanceBandConnectsAndSyncsItsDailySteps() throws Exception {
        // Three entries here, while the Device.OMRON lists carry five, so the list's length
        // differs per device.
        List<String> auth = Arrays.asList("lanceband-1", "secret-1", "kenkoappli://daldevo/callback");
        Activity activity = connect(Device.LANCEBAND, auth, "lance-sync");
        // Two readings on the same day, 1500 and 2500 steps at different hours.
        device("api.lanceband.jp", "/_device/steps", "user=lance-sync&time=2024-05-05T08:15&steps=1500");
        device("api.lanceband.jp", "/_device/steps", "user=lance-sync&time=2024-05-05T18:40&steps=2500");

        StepInfoManager.initialize(activity, Device.LANCEBAND, auth, KEYS, false);
        AtomicReference<Result> done = new AtomicReference<>();
        // Mode 1 gives one value per day. The day with no readings comes back as [0], and the
        // other sums its readings to [4000].
        StepInfoManager.getPeriodData("2024-05-04", "2024-05-05", 1, done::set);
        Result result = await(done);

        assertEquals(Result.Status.SUCCESS, result.getStatus());
        assertEquals(Arrays.asList(0), result.getData().get("2024-05-04"));
        assertEquals(Arrays.asList(4000), result.getData().get("2024-05-05"));
    }

    @Test
    public void omronStepsComeByHourOfTheDay() throws Exception {
        List<String> auth = Arrays.asList("omron-1", "secret-1", "kenkoappli://daldevo/callback", "kenkoappli", "state");
        Activity activity = connect(Device.OMRON, auth, "omron-steps");
        device("data-stg-jp.omronconnect.mobi", "/_device/steps", "user=omron-steps&time=2024-05-05T08:15&steps=700");
        device("data-stg-jp.omronconnect.mobi", "/_device/steps", "user=omron-steps&time=2024-05-05T08:45&steps=300");

        StepInfoManager.initialize(activity, Device.OMRON, auth, KEYS, false);
        AtomicReference<Result> done = new AtomicReference<>();
        // Mode 2 gives 24 hourly slots. 700 and 300 both fall in hour 8 and sum to 1000 at index
        // 8, while index 9 stays 0.
        StepInfoManager.getPeriodData("2024-05-05", "2024-05-05", 2, done::set);
        Result result = await(done);

        assertEquals(Result.Status.SUCCESS, result.getStatus());
        List<Integer> hours = result.getData().get("2024-05-05");
        assertEquals(24, hours.size());
        assertEquals(Integer.valueOf(1000), hours.get(8));
        assertEquals(Integer.valueOf(0), hours.get(9));
    }

    @Test
    public void omronBloodPressureSyncReadsTheMonitorsMeasurements() throws Exception {
        List<String> auth = Arrays.asList("omron-2", "secret-2", "kenkoappli://daldevo/callback", "kenkoappli", "state");
        Activity activity = connect(Device.OMRON, auth, "omron-bp");
        // Body readings use a digits-only timestamp and numbered fields 1 and 2, which come back
        // as systolic 128 and diastolic 82. The second reading lies past the requested period, so
        // one item remains.
        device("data-stg-jp.omronconnect.mobi", "/_device/body", "user=omron-bp&time=20240505071500&1=128&2=82");
        device("data-stg-jp.omronconnect.mobi", "/_device/body", "user=omron-bp&time=20240507071500&1=140&2=90");

        BloodPressureInfoManager.initialize(activity, Device.OMRON, auth, KEYS, false);
        AtomicReference<ResultBloodPressure> done = new AtomicReference<>();
        BloodPressureInfoManager.getPeriodData("2024-05-05", "2024-05-06", done::set);
        ResultBloodPressure result = await(done);

        assertEquals(Result.Status.SUCCESS, result.getStatus());
        assertEquals(1, result.getData().size());
        // The digits-only timestamp comes back with dashes, a space and colons.
        assertEquals("2024-05-05 07:15:00", result.getData().get(0).getDateTime());
        assertEquals(128, result.getData().get(0).getSystolic());
        assertEquals(82, result.getData().get(0).getDiastolic());
    }

    @Test
    public void omronRefreshesAnExpiredTokenAndRepeatsTheRequest() throws Exception {
        List<String> auth = Arrays.asList("omron-3", "secret-3", "kenkoappli://daldevo/callback", "kenkoappli", "state");
        Activity activity = connect(Device.OMRON, auth, "omron-refresh");
        // The access token saved by connect(), kept to compare after the sync.
        String before = android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString(KEYS.get(0), null);
        device("data-stg-jp.omronconnect.mobi", "/_device/body", "user=omron-refresh&time=20240601120000&1=118&2=76");
        // The expire command makes the server reject the stored token. The fetch can only return
        // 118 by refreshing the token and repeating the request, and the saved access token must
        // then differ.
        device("data-stg-jp.omronconnect.mobi", "/_device/expire", "user=omron-refresh");

        BloodPressureInfoManager.initialize(activity, Device.OMRON, auth, KEYS, false);
        AtomicReference<ResultBloodPressure> done = new AtomicReference<>();
        BloodPressureInfoManager.getPeriodData("2024-06-01", "2024-06-01", done::set);
        ResultBloodPressure result = await(done);

        assertEquals(Result.Status.SUCCESS, result.getStatus());
        assertEquals(118, result.getData().get(0).getSystolic());
        assertNotEquals(before, android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString(KEYS.get(0), null));
    }
}
