package app.recipe

import app.healthsync.BaseView
import app.model2.OikenRecipeModel
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/**
 * The healthy recipe search (CA170) as the recipe list pages it: a keyword narrows the list, and a page of one
 * recipe at a time goes on to the next page until the server marks the last one.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeSearchTest {

    private val activity = UseCaseTestSupport.activity()

    private class Screen(base: BaseView) : SearchView, BaseView by base {
        val results: MutableList<OikenRecipeModel> = Collections.synchronizedList(mutableListOf())
        override fun showSearchResult(model: OikenRecipeModel) { results.add(model) }
    }

    private fun search(keyword: String?, limit: Int, page: Int): OikenRecipeModel {
        BaseUseCase(activity, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        val screen = Screen(activity)
        val presenter = SearchPresenter(activity, screen)
        presenter.requestSearch(null, null, keyword, limit, page)
        UseCaseTestSupport.await { screen.results.isNotEmpty() }
        return screen.results[0]
    }

    @Test
    fun aKeywordFindsOnlyTheRecipesWhoseTitleHoldsIt() {
        assertEquals(listOf("鶏むね肉の蒸し焼き"), search("鶏むね", 20, 1).recipeList.map { it.title })
    }

    @Test
    fun pagesOfOneRecipeEndAtTheLastPage() {
        val first = search(null, 1, 1)
        assertEquals(1, first.recipeList.size)
        assertEquals(2, first.pagination.nextPage)
        val second = search(null, 1, 2)
        assertEquals(1, second.recipeList.size)
        assertTrue(second.pagination.isLastPage == true)
    }
}
