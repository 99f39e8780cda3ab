/*
 * Registers an account, submits health records with Ca199Request and reads them back for a date
 * range with Ca198Request. The first test checks that records are grouped per day and that the
 * read-back carries averages per item. The second submits a value the server refuses, then checks
 * the status and the field named in the error. Both tests log in through AccountApiTest, and every
 * call goes to the server TestServer starts.
 */
package api;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import app.health.ApiResultStatus;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA199Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA198Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA198ResultHealthRecord;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA199Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import support.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Health records through Ca199Request (register) and Ca198Request (read back) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthRecordApiTest {

    /**
     * Runs once, before any test of this class, so every request in the tests finds the server
     * already started.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /**
     * Robolectric's application is the Context that each request class is built with.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void registeredRecordsAreReadBackPerDayWithTheirAverages() throws Exception {
        // Registers an account under a fresh address from newEmail and logs in with the same
        // password; the bearer string is passed to every later call.
        String bearer = AccountApiTest.login(AccountApiTest.register(AccountApiTest.newEmail(), "pass1234"), "pass1234");
        CACommonResponse<CA199Result> saved = new Ca199Request(context(), "test").submitCa199(bearer, List.of(
                new CA199Body("00", "0", "2024-05-01", "01", 70.0f),
                new CA199Body("00", "0", "2024-05-02", "01", 69.0f),
                new CA199Body("00", "0", "2024-05-02", "21", 128f)));
        assertEquals(ApiResultStatus.SUCCESS, saved.getApiStatus());

        Calendar from = Calendar.getInstance();
        from.set(2024, Calendar.MAY, 1);
        Calendar to = Calendar.getInstance();
        to.set(2024, Calendar.MAY, 31);
        CA198Result read = new Ca198Request(context(), "test").fetchCa198(bearer, from, to).getResult();
        List<CA198ResultHealthRecord> days = read.getHealthRecordList();
        // Three records on two dates come back as two days, and index 1 is 2024-05-02, so the days
        // arrive oldest first.
        assertEquals(2, days.size());
        assertEquals("2024-05-02", days.get(1).getRecordingDate());
        // Both records of 2024-05-02, the 69.0 under item 01 and the 128 under item 21, are in
        // that day's item list.
        assertEquals(2, days.get(1).getHealthRecordItems().size());
        // (70.0 + 69.0) / 2 = 69.5: the two item 01 values average into the weight average.
        assertEquals(69.5f, read.getWeightAverage(), 0.01f);
        assertEquals(128f, read.getHighestBloodPressureAverage(), 0.01f);
        // No record carried a body temperature, so its average comes back null rather than zero.
        assertNull(read.getBodyTemperatureAverage());
    }

    @Test
    public void aValueOutOfRangeIsRefusedForItsField() throws Exception {
        String bearer = AccountApiTest.login(AccountApiTest.register(AccountApiTest.newEmail(), "pass1234"), "pass1234");
        CACommonResponse<CA199Result> refused = new Ca199Request(context(), "test").submitCa199(bearer, List.of(
                new CA199Body("00", "0", "2024-05-01", "01", 900f)));
        assertEquals(ApiResultStatus.VALIDATION_FAILURE, refused.getApiStatus());
        // 900 under item 01 fails validation, and the first field error names 01.
        assertEquals("01", refused.getErrors().getFields().get(0).getField());
        assertTrue(new Ca198Request(context(), "test").fetchCa198(bearer, Calendar.getInstance(), Calendar.getInstance())
                .getResult().getHealthRecordList().isEmpty());
    }
}
