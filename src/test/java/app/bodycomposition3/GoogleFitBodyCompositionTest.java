/*
 * Records two weights through Fitness.HistoryApi, runs BodyCompositionFetcher for Google Fit over
 * a short range, and waits for its callback by idling the main looper. Only the first weight falls
 * within the requested days, so exactly one row is expected, with its weight rounded to one
 * decimal and no body fat value.
 */
package app.bodycomposition3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import jp.co.zennolor.pstc.multiwarelibrary.Device;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBodyComposition;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBodyCompositionData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Syncing body composition from Google Fit: the weights of the days asked for, to one decimal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleFitBodyCompositionTest {

    /**
     * The string is parsed in the JVM's default time zone into epoch milliseconds; any text that
     * is not "yyyy-MM-dd HH:mm" throws ParseException.
     */
    private static long at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time).getTime();
    }

    @Test
    public void weightsOfTheRangeAreRoundedToOneDecimal() throws Exception {
        Fitness.HistoryApi.recordWeight(at("2024-11-05 06:45"), 65.46f);
        Fitness.HistoryApi.recordWeight(at("2024-11-07 06:50"), 70f);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<ResultBodyComposition> done = new AtomicReference<>();
        List<String> none = Collections.emptyList();

        // The same empty list is passed for both list parameters, and done::set stores whatever
        // result the fetcher delivers.
        new BodyCompositionFetcher(activity, none, none, false).start("2024-11-04", "2024-11-06", Device.GOOGLEFIT, done::set);
        // The loop polls at most 200 times with a 50 ms sleep each time, about ten seconds. Idling
        // the main looper runs posted callbacks, and the loop stops as soon as a result arrives.
        for (int i = 0; i < 200 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNotNull(done.get());
        assertEquals(Result.Status.SUCCESS, done.get().getStatus());
        List<ResultBodyCompositionData> rows = done.get().getData();
        // The second weight is recorded after the end day, so it must not produce a row.
        assertEquals(1, rows.size());
        // 65.46 rounded to one decimal is 65.5, and the result is compared as a boxed Double.
        assertEquals(Double.valueOf(65.5), rows.get(0).getBodyWeight());
        // Only weights were recorded, so the body fat percentage stays null instead of defaulting
        // to zero.
        assertNull(rows.get(0).getBodyFatPercentage());
    }
}
