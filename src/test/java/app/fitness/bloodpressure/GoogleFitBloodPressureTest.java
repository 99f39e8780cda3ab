/*
 * Reads blood pressure from Google Fit through BloodPressureFitnessClient and checks which
 * readings come back and in what form. Three readings are recorded out of time order, the client
 * is started for a two-day range, and the test pumps the main looper until the callback stores its
 * result. Only the two readings inside the range are expected, oldest first, with values as whole
 * numbers.
 */
package app.fitness.bloodpressure;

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

import jp.co.zennolor.pstc.multiwarelibrary.Device;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBloodPressure;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBloodPressureData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Syncing blood pressure from Google Fit: the readings within the days asked for, in time order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleFitBloodPressureTest {

    /**
     * Parses in the default time zone and returns epoch milliseconds for recordBloodPressure.
     */
    private static long at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time).getTime();
    }

    @Test
    public void readingsOfTheRangeAreReturnedInTimeOrder() throws Exception {
        Fitness.HistoryApi.recordBloodPressure(at("2024-10-03 21:30"), 131.6f, 84f);
        Fitness.HistoryApi.recordBloodPressure(at("2024-10-02 07:15"), 118f, 76f);
        // Ten minutes past midnight on the day after the range, so it falls outside and is not
        // returned.
        Fitness.HistoryApi.recordBloodPressure(at("2024-10-04 00:10"), 150f, 95f);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<ResultBloodPressure> done = new AtomicReference<>();
        // The same empty list is passed for both list arguments.
        List<String> none = Collections.emptyList();

        new BloodPressureFitnessClient(activity, none, none, false).start("2024-10-02", "2024-10-03", Device.GOOGLEFIT, done::set);
        // Idles the main looper up to 200 times with 50 ms sleeps, about ten seconds, leaving
        // early once the callback has stored a result.
        for (int i = 0; i < 200 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNotNull(done.get());
        assertEquals(Result.Status.SUCCESS, done.get().getStatus());
        List<ResultBloodPressureData> readings = done.get().getData();
        assertEquals(2, readings.size());
        // The earliest reading comes first even though it was recorded second.
        assertEquals("2024-10-02 07:15:00", readings.get(0).getDateTime());
        assertEquals(118, readings.get(0).getSystolic());
        // 131.6 comes back as 131: the fraction is dropped, not rounded up to 132.
        assertEquals(131, readings.get(1).getSystolic());
        assertEquals(84, readings.get(1).getDiastolic());
    }
}
