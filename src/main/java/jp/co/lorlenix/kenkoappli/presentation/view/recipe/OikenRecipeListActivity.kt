/*
 * Shows recipes in a tabbed pager filtered by a search word and a list of kibun items held in the
 * "search_condition" fragment. The condition is loaded from saved state or, on first launch, from
 * intent extras, then given to DishPagerAdapter. applySearch re-applies it when items are removed,
 * the search is cleared, or a keyboard event changes the word; preSearchWord holds the last word
 * so unchanged text is not searched again. Back, the header back button and adding an item all
 * send the current condition to the caller as the result and close the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.RecipeTabsBinding
import app.compat.getParcelableArrayListCompat
import app.compat.getParcelableArrayListExtraCompat
import app.health.TransitionAnimation
import app.profile.BaseViewAccessor
import app.recipe.search.DishPagerAdapter
import app.recipe.search.RecipeSearchKibunItem
import com.google.android.material.tabs.TabLayout
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeListConditionFragment
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.RecipeSearchBaseFragment
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView

/**
 * 気分のレシピ一覧画面
 */
class OikenRecipeListActivity : BaseViewAccessor(),
    RecipeSearchBaseFragment.SearchConditionListener {

    /**
     * Set to ON by applySearch and back to OFF when a tab is selected.
     */
    private enum class SearchState { ON, OFF }

    private lateinit var binding: RecipeTabsBinding
    private lateinit var pagerAdapter: DishPagerAdapter
    /**
     * Nullable because it is found by tag with a safe cast, so every use goes through ?. and a
     * missing fragment yields null values instead of a crash.
     */
    private var conditionFragment: OikenRecipeListConditionFragment? = null
    private var selectedTabPosition = 0
    /**
     * Starts as "" so the first non-empty word counts as a change; after a restore it can be null.
     */
    private var preSearchWord: String? = ""
    private var searchState = SearchState.OFF

    /**
     * The word and items go out under the same keys the search screen used to send them, so it can
     * fill its own fragments from this result.
     */
    private fun returnSearchResult() {
        val intent = Intent().apply {
            putExtra(
                RECIPE_LIST_SEARCH_CONDITION_WORD_KEY,
                conditionFragment?.getSearchText()
            )
            putExtra(
                RECIPE_LIST_SEARCH_CONDITION_KIBUN_LIST_KEY,
                conditionFragment?.getItems()
            )
        }
        // The result must be set before finish() so the caller receives it.
        setResult(Activity.RESULT_OK, intent)
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Always reads the word and items from the fragment, not from preSearchWord;
     * notifyDataSetChanged makes the pager rebuild its pages with the new parameters.
     */
    private fun applySearch() {
        searchState = SearchState.ON
        val searchWord = conditionFragment?.getSearchText()
        val kibunList = conditionFragment?.getItems()
        pagerAdapter.setSearchParams(searchWord, kibunList)
        pagerAdapter.notifyDataSetChanged()
    }

    override fun onItemRemoved(item: RecipeSearchKibunItem) {
        applySearch()
    }

    /**
     * Adding an item does not refilter here, unlike removal: it returns the condition and closes
     * the screen.
     */
    override fun onItemAdded(item: RecipeSearchKibunItem) {
        returnSearchResult()
    }

    override fun onConditionSearchRequested() {
        applySearch()
    }

    /**
     * Clearing preSearchWord lets the same word trigger a search again, e.g. search "a", clear,
     * type "a": "" != "a", so applySearch runs.
     */
    override fun onSearchCleared() {
        preSearchWord = ""
        applySearch()
    }

    override fun onBackPressed() {
        returnSearchResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecipeTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ヘッダービュー設定
        binding.recipeHeaderView.setOnBackButtonClickListener(object : OikenRecipeHeaderView.OnBackButtonClickListener {
            override fun onClick(view: View) {
                returnSearchResult()
            }
        })

        // 検索条件
        conditionFragment = supportFragmentManager.findFragmentByTag("search_condition")
                as? OikenRecipeListConditionFragment
        // Keyboard dismissal and the editor search action both go through updateSearchWord. A
        // search runs only when the word differs from preSearchWord, so closing the keyboard
        // without editing does not query again.
        conditionFragment?.bindKeyboardListener(binding.oikenRecipeListRootLayout, object : RecipeSearchBaseFragment.SearchTextListener {
            override fun onKeyboardDismissed(searchWord: String) {
                updateSearchWord(searchWord)
            }

            override fun onEditorSearch(searchWord: String) {
                updateSearchWord(searchWord)
            }

            private fun updateSearchWord(searchWord: String?) {
                if (preSearchWord != searchWord) {
                    preSearchWord = searchWord
                    applySearch()
                }
            }
        })

        // タブ設定
        pagerAdapter = DishPagerAdapter(supportFragmentManager, this).apply {
            binding.viewPager.adapter = this
        }
        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter must be
        // attached first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)
        }
        // Selecting a tab only records its position for onSaveInstanceState and resets
        // searchState; it does not apply a search.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (searchState != SearchState.OFF) {
                    searchState = SearchState.OFF
                }
                selectedTabPosition = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // On recreation the saved condition is used instead of the intent extras; items are added
        // one by one in their saved order.
        if (savedInstanceState != null) {
            conditionFragment?.setSearchText(
                savedInstanceState.getString(RECIPE_LIST_CONDITION_WORD_KEY)
            )
            savedInstanceState.getParcelableArrayListCompat(
                RECIPE_LIST_CONDITION_KIBUN_LIST_KEY, RecipeSearchKibunItem::class.java
            )?.forEach { item -> conditionFragment?.addItem(item) }

            selectedTabPosition = savedInstanceState.getInt(RECIPE_LIST_SELECTED_TAB_POSITION_KEY)
            preSearchWord = savedInstanceState.getString(RECIPE_LIST_PRE_SEARCH_WORD_KEY)
        } else {
            // On first launch the condition comes from the extras the search screen put in.
            val intent = getIntent()
            if (intent != null) {
                val searchWord = intent.getStringExtra(RECIPE_LIST_SEARCH_CONDITION_WORD_KEY)
                conditionFragment?.setSearchText(searchWord)

                val kibunList = intent.getParcelableArrayListExtraCompat(
                    RECIPE_LIST_SEARCH_CONDITION_KIBUN_LIST_KEY, RecipeSearchKibunItem::class.java
                )

                kibunList?.forEach { item -> conditionFragment?.addItem(item) }
            }
        }

        // Seeds the adapter with the loaded condition without going through applySearch, so
        // searchState stays OFF.
        pagerAdapter.setSearchParams(conditionFragment?.getSearchText().toString(), conditionFragment?.getItems())
        // getTabAt returns null for an index outside the tab count, so a bad position selects
        // nothing.
        binding.tabLayout.getTabAt(selectedTabPosition)?.select()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // These keys are separate from the result keys and are used only for saved state.
        outState.putString(RECIPE_LIST_CONDITION_WORD_KEY, conditionFragment?.getSearchText())
        outState.putParcelableArrayList(RECIPE_LIST_CONDITION_KIBUN_LIST_KEY, conditionFragment?.getItems())
        outState.putInt(RECIPE_LIST_SELECTED_TAB_POSITION_KEY, selectedTabPosition)
        outState.putString(RECIPE_LIST_PRE_SEARCH_WORD_KEY, preSearchWord)
    }

    companion object {
        /**
         * These two values equal the keys in OikenRecipeSearchActivity, which is how the word and
         * items pass between the screens in both directions.
         */
        private const val RECIPE_LIST_SEARCH_CONDITION_WORD_KEY      = "oiken_recipe_search_condition_word"
        private const val RECIPE_LIST_SEARCH_CONDITION_KIBUN_LIST_KEY = "oiken_recipe_search_condition_kibun_list"
        private const val RECIPE_LIST_CONDITION_WORD_KEY              = "oiken_recipe_list_condition_word"
        private const val RECIPE_LIST_CONDITION_KIBUN_LIST_KEY        = "oiken_recipe_list_condition_kibun_list"
        private const val RECIPE_LIST_SELECTED_TAB_POSITION_KEY       = "oiken_recipe_list_selected_tab_posiion"
        private const val RECIPE_LIST_PRE_SEARCH_WORD_KEY             = "oiken_recipe_list_pre_search_word"
    }
}
