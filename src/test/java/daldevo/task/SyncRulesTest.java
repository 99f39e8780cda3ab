/*
 * Checks CommonUtils' date, hour and Basic authorization helpers and BloodPressureRequest's range
 * checks, each with fixed inputs and exact expected values. The class runs under Robolectric with
 * a plain Application, so the app's own start-up code does not run.
 */
package daldevo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The date-range, hour-filling and Basic authorization rules that the vendor syncs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncRulesTest {

    @Test
    public void dateRangeHoldsEveryDayOfBothEndsAcrossMonthAndYear() {
        // listDates gives yyyyMMdd with no separators, while dateRange uses the pattern it is
        // given; both include both ends, so 2023-12-30 to 2024-01-01 yields three days, and 2024,
        // a leap year, yields 02-29.
        assertEquals(Arrays.asList("20231230", "20231231", "20240101"), CommonUtils.listDates("2023-12-30", "2024-01-01"));
        assertEquals(Arrays.asList("2024-02-28", "2024-02-29", "2024-03-01"),
                CommonUtils.dateRange("2024-02-28", "2024-03-01", "yyyy-MM-dd"));
        assertEquals(Collections.singletonList("2024-05-05"), CommonUtils.dateRange("2024-05-05", "2024-05-05", "yyyy-MM-dd"));
        // An end before the start gives an empty list rather than an error.
        assertTrue(CommonUtils.listDates("2024-05-06", "2024-05-05").isEmpty());
    }

    @Test
    public void requestRangeIsCheckedForOrderFormatAndTwentyEightDays() {
        // 2024-01-01 to 01-28 is 28 days counted inclusively and passes a limit of 28; ending on
        // 01-29 makes 29 days and fails.
        assertTrue(new BloodPressureRequest(null, null, null, null, "2024-01-01", "2024-01-28", null).isValidLimit(28));
        assertFalse(new BloodPressureRequest(null, null, null, null, "2024-01-01", "2024-01-29", null).isValidLimit(28));
        assertFalse(new BloodPressureRequest(null, null, null, null, "2024-01-02", "2024-01-01", null).checkPeriod());
        // Month 13 is refused rather than rolled over into the next year.
        assertFalse(new BloodPressureRequest(null, null, null, null, "2024-13-01", "2024-01-01", null).checkStartDate());
    }

    @Test
    public void hoursAreFilledToTwentyFourAndSummedPerHour() {
        List<String> partial = new ArrayList<>(Arrays.asList("5", "7"));
        // The two given hours keep their positions, index 0 "5" and index 1 "7", and indices 2 to
        // 23 are padded with "0".
        List<String> filled = CommonUtils.fillZeroHours(partial);
        assertEquals(24, filled.size());
        assertEquals("7", filled.get(1));
        assertEquals("0", filled.get(23));
        assertEquals(24, CommonUtils.createZeroSteps(null).size());
        assertEquals(Collections.singletonList("1200"), CommonUtils.toValueList("1200"));
        // Values are summed per hour position and a shorter or null list adds nothing: 1+10=11,
        // 2+20=22, 3 stays 3, and the remaining hours are 0.
        List<String> summed = CommonUtils.toHourlySteps("1,2,3", "10,20", null);
        assertEquals(Arrays.asList("11", "22", "3"), summed.subList(0, 3));
        assertEquals("0", summed.get(23));
    }

    @Test
    public void stepCountsGivenAsTextAreStoredAsNumbersByDate() {
        Result result = new Result(Result.Status.SUCCESS);
        // addData takes the text list and getData hands back Integers, so "1235" is read back as
        // the number 1235.
        result.addData("2024-05-05", CommonUtils.toValueList("1235"));
        result.addData("2024-05-06", CommonUtils.createZeroSteps(null));
        assertEquals(Integer.valueOf(1235), result.getData().get("2024-05-05").get(0));
        assertEquals(24, result.getData().get("2024-05-06").size());
    }

    @Test
    public void basicAuthorizationEncodesIdColonSecretOnOneLine() {
        assertEquals("Y2xpZW50OnPDqWNyZXQ=", CommonUtils.encodeBasicAuth("client", "s\u00e9cret"));
        // createBasicAuthorization is the encoded "id:secret" with "Basic " in front, while
        // encodeBasicAuth returns the encoding alone.
        assertEquals("Basic YWJjOjEyMw==", CommonUtils.createBasicAuthorization("abc", "123"));
        // 40 + 1 + 45 = 86 characters encode to about 116, past the 76 at which a line-wrapping
        // Base64 encoder would break the result.
        String longCredentials = CommonUtils.encodeBasicAuth("a-very-long-client-identifier-0123456789", "an-even-longer-client-secret-0123456789abcdef");
        assertFalse(longCredentials.contains("\n"));
    }
}
