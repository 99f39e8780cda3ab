/*
 * Seeds Fitness.HistoryApi with step records, then runs StepsFetcher over two days and checks the
 * hourly lists it reports. Three records carry the estimated_steps source and one carries
 * user_input, and the expected counts show which of them reach the result. The result is awaited
 * by idling the main looper in a loop of up to 200 rounds of 50 ms.
 */
package app.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.fitness.Fitness;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Syncing Google Fit steps: the phone's recorded steps by hour, manual entries left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleFitStepsTest {

    /**
     * Parses in the JVM's default time zone, and the expected hours assume the fetcher splits days
     * in that same zone. Locale.US keeps the parsing of the pattern and digits fixed.
     */
    private static long at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time).getTime();
    }

    @Test
    public void stepsAreSummedByHourAndManualEntriesAreLeftOut() throws Exception {
        // The two records in hour 10 add up to 40 + 60 = 100 at index 10. The 7 steps near
        // midnight stay in hour 23 of the same day rather than the next.
        Fitness.HistoryApi.record(at("2024-09-02 10:03"), at("2024-09-02 10:04"), 40, "estimated_steps");
        Fitness.HistoryApi.record(at("2024-09-02 10:41"), at("2024-09-02 10:44"), 60, "estimated_steps");
        Fitness.HistoryApi.record(at("2024-09-02 23:55"), at("2024-09-02 23:58"), 7, "estimated_steps");
        // These are 5000 user_input steps at noon on the first day, yet index 12 of that day still
        // reads 0.
        Fitness.HistoryApi.record(at("2024-09-01 12:00"), at("2024-09-01 12:01"), 5000, "user_input");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Result> done = new AtomicReference<>();
        List<String> none = Collections.emptyList();

        new StepsFetcher(activity, none, none, false).start("2024-09-01", "2024-09-02", 2, done::set);
        for (int i = 0; i < 200 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNotNull(done.get());
        assertEquals(Result.Status.SUCCESS, done.get().getStatus());
        assertEquals(Integer.valueOf(0), done.get().getData().get("2024-09-01").get(12));
        List<Integer> day = done.get().getData().get("2024-09-02");
        // Each day is 24 hourly slots, where the index is the hour of the day.
        assertEquals(24, day.size());
        assertEquals(Integer.valueOf(100), day.get(10));
        assertEquals(Integer.valueOf(7), day.get(23));
    }
}
