/*
 * Uses the seeded demo account for points and coupons, and a freshly registered account for recipe
 * bookmarks so its bookmark list starts empty. The coupon test reads the point balance before and
 * after taking a coupon. It then checks that the coupon appears unused in the owner's list and
 * that its URL can be fetched only once. The recipe test sets and clears a bookmark and checks
 * that both the search results and the bookmark list follow it.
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

import java.util.List;

import app.health.ApiResultStatus;
import jp.co.lorlenix.kenkoappli.data.datasource.CA170DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import support.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Points and coupons (BodyRequest CA019, Ca178Request, Ca022Request, Ca023Request) and recipes (Ca173Request,
 * CA170DataSource, Ca172Request) through the wrappers against the backend stand-in, with the seeded demo account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponRecipeApiTest {

    @BeforeClass
    public static void server() {
        // Started once for the class. The demo account's points persist across tests, so the
        // coupon test compares against the balance it reads first rather than a fixed number.
        TestServer.start();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void aCouponIsTakenWithPointsUsedOnceAndRefusedWithoutEnoughPoints() throws Exception {
        String bearer = AccountApiTest.login("demo@service.example", "demo1234");
        int before = new Ca178Request(context(), "test").fetch(bearer).getResult().getCurrentPoints();

        // Coupon 1 costs 100 points: a balance of 500 reads 400 afterwards.
        CACommonResponse<CA019Result> taken = new BodyRequest(context(), "test").submitBody(bearer, new CA019Body(1L));
        assertEquals(ApiResultStatus.SUCCESS, taken.getApiStatus());
        long myCouponId = taken.getResult().getMyCouponId();
        assertEquals(before - 100, new Ca178Request(context(), "test").fetch(bearer).getResult().getCurrentPoints());

        // Coupon 2 is refused as a validation failure because the remaining balance is not enough.
        CACommonResponse<CA019Result> tooDear = new BodyRequest(context(), "test").submitBody(bearer, new CA019Body(2L));
        assertEquals(ApiResultStatus.VALIDATION_FAILURE, tooDear.getApiStatus());

        // A list answer: the coupon just taken comes first, not yet used.
        List<CA022Result> mine = new Ca022Request(context(), "test").execute(bearer, null, 10).getResult();
        assertEquals(myCouponId, (long) mine.get(0).getMyCouponId());
        assertEquals(0, (int) mine.get(0).getUsedStatus());

        // Fetching the coupon's URL uses the coupon up: the first call returns a URL, and the same
        // request again is refused.
        assertNotNull(new Ca023Request(context(), "test").execute(bearer, new CA023Body(myCouponId)).getResult().getCouponUrl());
        assertEquals(ApiResultStatus.VALIDATION_FAILURE,
                new Ca023Request(context(), "test").execute(bearer, new CA023Body(myCouponId)).getApiStatus());
    }

    @Test
    public void bookmarkedRecipesComeBackInTheSearchAndTheBookmarkList() throws Exception {
        // A new account, so no earlier bookmark shows up in the list checks.
        String bearer = AccountApiTest.login(AccountApiTest.register(AccountApiTest.newEmail(), "pass1234"), "pass1234");
        // true bookmarks recipe 2; the same call with false removes the bookmark further down.
        assertEquals(ApiResultStatus.SUCCESS, new Ca173Request(context(), "test").send(bearer, new CA173Body(2, true)).getApiStatus());

        // Recipes carry nested objects, a map of photo URLs and a list of an inner class, none named by annotations.
        CA170Result found = new CA170DataSource(context(), "test").searchDishes(bearer, "味噌汁", "", "", "newest", 10, 1).getResult();
        // Only recipe 2 matches this keyword search. It comes back flagged as bookmarked, with its
        // nested photo map and arrangement list filled in.
        assertEquals(1, found.getRecipes().size());
        CA170Result.Recipe recipe = found.getRecipes().get(0);
        assertEquals(2, (int) recipe.getId());
        assertTrue(recipe.isRecipeBookmarked());
        assertEquals("r2_l.png", recipe.getPhotoUrls().get("large"));
        assertEquals(1, recipe.getArrangeTypes().size());
        // A single match fits in one page, so the pagination reports the last page.
        assertTrue(found.getPagination().isLastPage());

        CA172Result bookmarks = new Ca172Request(context(), "test").fetch(bearer, 10, 1).getResult();
        assertEquals(2, bookmarks.getRecipeBookmarks().get(0).getRecipeId());
        assertEquals(ApiResultStatus.SUCCESS, new Ca173Request(context(), "test").send(bearer, new CA173Body(2, false)).getApiStatus());
        // After the bookmark is removed, the list is empty and the search no longer flags the
        // recipe.
        assertTrue(new Ca172Request(context(), "test").fetch(bearer, 10, 1).getResult().getRecipeBookmarks().isEmpty());
        assertFalse(new CA170DataSource(context(), "test").searchDishes(bearer, "味噌汁", "", "", "newest", 10, 1)
                .getResult().getRecipes().get(0).isRecipeBookmarked());
    }
}
