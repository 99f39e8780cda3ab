/*
 * Runs the recipe search against the running app under Robolectric, in two ways. The first three
 * tests call SearchPresenter directly, with a fresh session and a Screen that records results and
 * errors, and poll until one arrives. The last two start from the hub, open a tab, tap labelled
 * controls and follow each started activity with the ContentScreens helpers. These check visible
 * texts rather than models.
 */
package app.recipe

import android.app.Activity
import android.net.ConnectivityManager
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.healthsync.BaseView
import app.model2.OikenRecipeModel
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitTexts
import jp.co.lorlenix.kenkoappli.content.ContentScreens.fromTab
import jp.co.lorlenix.kenkoappli.content.ContentScreens.hubFromStart
import jp.co.lorlenix.kenkoappli.content.ContentScreens.open
import jp.co.lorlenix.kenkoappli.content.ContentScreens.started
import jp.co.lorlenix.kenkoappli.content.ContentScreens.tap
import jp.co.lorlenix.kenkoappli.content.ContentScreens.tapWord
import jp.co.lorlenix.kenkoappli.content.ContentScreens.texts
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Collections

/**
 * The healthy recipe search (CA170) as the recipe list pages it: a keyword narrows the list, and a page of one
 * recipe at a time goes on to the next page until the server marks the last one. From the hub's knowledge tab: the
 * search by mood, a favourite (CA171 - CA173), and the convenience-store search (CA168, CA169).
 */
@RunWith(RobolectricTestRunner::class)
class RecipeSearchTest {

    /**
     * One support activity backs every presenter and view in the direct tests.
     */
    private val activity = UseCaseTestSupport.activity()

    /**
     * Delegates every BaseView member to the activity and overrides only the two search callbacks.
     * The lists are synchronized so callbacks and the polling test thread can both touch them.
     */
    private class Screen(base: BaseView) : SearchView, BaseView by base {
        val results: MutableList<OikenRecipeModel> = Collections.synchronizedList(mutableListOf())
        override fun showSearchResult(model: OikenRecipeModel) { results.add(model) }
        val errors: MutableList<Throwable?> = Collections.synchronizedList(mutableListOf())
        override fun onError(e: Throwable?) { errors.add(e) }
    }

    /**
     * Saves a new session before each search, then returns the first result delivered to the
     * screen.
     */
    private fun search(keyword: String?, limit: Int, page: Int): OikenRecipeModel {
        BaseUseCase(activity, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        val screen = Screen(activity)
        val presenter = SearchPresenter(activity, screen)
        // The two leading arguments stay null. Keyword, page size and page number follow.
        presenter.requestSearch(null, null, keyword, limit, page)
        UseCaseTestSupport.await { screen.results.isNotEmpty() }
        return screen.results[0]
    }

    @Test
    fun aKeywordFindsOnlyTheRecipesWhoseTitleHoldsIt() {
        // A page size of 20 holds every match, so the single title is the whole result.
        assertEquals(listOf("鶏むね肉の蒸し焼き"), search("鶏むね", 20, 1).recipeList.map { it.title })
    }

    @Test
    fun pagesOfOneRecipeEndAtTheLastPage() {
        // With one recipe per page, the first page points to page 2 and the second page is the
        // last. Without a keyword the data therefore holds two recipes.
        val first = search(null, 1, 1)
        assertEquals(1, first.recipeList.size)
        assertEquals(2, first.pagination.nextPage)
        val second = search(null, 1, 2)
        assertEquals(1, second.recipeList.size)
        // isLastPage is nullable, hence the comparison with true.
        assertTrue(second.pagination.isLastPage == true)
    }

    @Test
    fun aSearchThatFailsOfflineReachesTheScreen() {
        BaseUseCase(activity, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        // With no active network the search fails. The error must reach onError and no result is
        // delivered.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = Screen(activity)
        SearchPresenter(activity, screen).requestSearch(null, null, null, 20, 1)
        UseCaseTestSupport.await { screen.errors.isNotEmpty() }
        assertTrue(screen.results.isEmpty())
    }

    @Test
    fun aMoodFindsItsRecipeWhichIsFavouritedListedAndRemoved() {
        // The cast is needed to call openOikenFavorite later.
        val hub = hubFromStart().get() as OrganizationTopActivity
        // Opens tab 1 of the hub and taps the control with id iconSeven.
        val search = fromTab<Activity>(hub, 1, R.id.iconSeven)
        tap(search, "体が冷える")
        awaitTexts(search, "「体が冷える」な気分のあなたに")
        tapWord(search.window.decorView, search.getString(R.string.recipe_search_button))
        // started() is the activity launched by the last tap, and open brings it up so its views
        // can be read.
        val list = open<Activity>(started())
        awaitTexts(list, "野菜たっぷり味噌汁")
        // The recipe from the keyword test is absent, so the mood narrows the list.
        assertFalse(texts(list).contains("鶏むね肉の蒸し焼き"))

        tap(list, "野菜たっぷり味噌汁")
        val detail = open<Activity>(started())
        awaitTexts(detail, "作成者：料理研究家")
        // Its energy alone (no other nutrient) still shows the nutrition card.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.nutritionView).visibility)
        detail.findViewById<View>(R.id.photo_image).performClick() // the favourite mark
        // The added message confirms that the tap on the favourite mark reached the server.
        awaitTexts(detail, detail.getString(R.string.recipe_favorite_added))

        // The favourites (the route no control of the first commit opens), one row for the one favourite.
        hub.openOikenFavorite()
        val favourites = open<Activity>(started())
        awaitTexts(favourites, "野菜たっぷり味噌汁")
        // Counting exact matches shows the single favourite is listed once.
        assertEquals(1, texts(favourites).count { it == "野菜たっぷり味噌汁" })
        tap(favourites, "野菜たっぷり味噌汁")
        val again = open<Activity>(started())
        // Waits for the detail to load its favourite state before tapping the mark again to remove
        // it.
        UseCaseTestSupport.await { again.findViewById<View>(R.id.photo_image).isSelected }
        again.findViewById<View>(R.id.photo_image).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        UseCaseTestSupport.await { !again.findViewById<View>(R.id.photo_image).isSelected }

        hub.openOikenFavorite()
        val none = open<Activity>(started())
        // After removal, the favourites screen shows its empty message.
        awaitTexts(none, none.getString(R.string.recipe_favorite_empty))
    }

    @Test
    fun theConvenienceSearchListsTheMenusOfAConditionAndShowsOne() {
        val hub = hubFromStart().get()
        // The same tab with the iconThree control opens the convenience-store search.
        val search = fromTab<Activity>(hub, 1, R.id.iconThree)
        tapWord(search.window.decorView, "血圧が気になる方に")
        tapWord(search.window.decorView, search.getString(R.string.recipe_search_button))
        val list = open<Activity>(started())
        // Waits until the menu name and 420 both appear on the list.
        awaitTexts(list, "おにぎりとサラダ", "420")
        tapWord(list.window.decorView, "おにぎりとサラダ")
        // The menu's detail shows the combination total heading and one of its items.
        awaitTexts(open(started()), "この組み合わせの合計", "鮭おにぎり")

        // Lipid at コンビニA: nothing (the search opens its list once a second).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Picks a different condition and a store on the same search screen, then searches again.
        tapWord(search.window.decorView, "脂質が気になる方に")
        tapWord(search.window.decorView, "コンビニA")
        tapWord(search.window.decorView, search.getString(R.string.recipe_search_button))
        // The list opened by this search shows the empty message instead of rows.
        awaitTexts(open(started()), search.getString(R.string.convenience_search_empty))
    }
}
