/*
 * Logs in against the test server and checks paging of the facility list and how a finished talk
 * feeds the habit achievement list. The paging test checks that a second request, started after
 * the one facility shown, returns only the last facility and clears the continuation flag. The
 * habit test uses a fresh account, so the achievement list holds only what this test records.
 */
package api;

import android.app.Application;
import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.health.ContentKind;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA243Result;
import support.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The facility list's pages (Ca243Request) and the habit talk's achievement (Ca192Request, read back through
 * Ca175Request) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FacilityHabitApiTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void theNextPageOfFacilitiesStartsAtThePositionAfterTheItemsShown() throws Exception {
        String bearer = AccountApiTest.login("demo@service.example", "demo1234");
        // As the list screen asks: a page size, then the 1-based position of the page's first facility.
        CA243Result first = new Ca243Request(context(), "test").fetch(bearer, null, null, null, null, 1, 1).getResult();
        // A page of one facility starting at position 1 returns facility 501 and says more follow.
        assertEquals(501L, (long) first.getFacilityInfo().get(0).getFacilityId());
        assertTrue(first.getPagingContinuationFlag());

        // The next request starts after the one facility shown, whatever its page size.
        CA243Result next = new Ca243Request(context(), "test").fetch(bearer, null, null, null, null, 2, 2).getResult();
        // Position 2 with page size 2 returns only one item, 502, because the list ends there, and
        // the continuation flag is false.
        assertEquals(1, next.getFacilityInfo().size());
        assertEquals(502L, (long) next.getFacilityInfo().get(0).getFacilityId());
        assertFalse(next.getPagingContinuationFlag());
    }

    @Test
    public void aFinishedHabitTalkCountsAsTodaysHabitAndAnAdviceTalkDoesNot() throws Exception {
        String bearer = AccountApiTest.login(AccountApiTest.register(AccountApiTest.newEmail(), "pass1234"), "pass1234");
        // An advice talk with the same habit and answer codes reports no achievement.
        assertFalse(new Ca192Request(context(), "test").execute(bearer, ContentKind.ADVICE.getCode(), "H01", "A01", new ArrayList<>())
                .getResult().getEntryHabitAchievementFlag());
        // The habit talk with the same codes does count as today's habit.
        assertTrue(new Ca192Request(context(), "test").execute(bearer, ContentKind.HABIT.getCode(), "H01", "A01", new ArrayList<>())
                .getResult().getEntryHabitAchievementFlag());

        CA175Result top = new Ca175Request(context(), "test").fetch(bearer).getResult();
        // One entry, not two: the advice talk before it added nothing.
        assertEquals(1, top.getEntryHabitAchievementList().size());
        assertEquals("H01", top.getEntryHabitAchievementList().get(0).getEntryHabitCode());
    }
}
