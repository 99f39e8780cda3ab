/*
 * Lets the user build a recipe search condition, a word plus kibun items, in the
 * "search_condition" fragment, with items picked from the "kibun_list" fragment. openResults sends
 * the condition to OikenRecipeListActivity; when that screen returns RESULT_OK, applyCondition
 * loads the returned word and items back into both fragments. Picks in the list are shown in the
 * condition fragment, and removals there are sent back to the list and its summary. The same two
 * keys carry the condition in the launch intent, in the result and in saved state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.OikenRecipeSearchBinding
import app.compat.getParcelableArrayListCompat
import app.compat.getParcelableArrayListExtraCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import app.health.AnalyticsEvent
import app.health.TransitionAnimation
import app.recipe.search.RecipeSearchKibunItem
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeSearchConditionFragment
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeSearchKibunListFragment
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.RecipeSearchBaseFragment
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView

/**
 * 気分のレシピ検索画面
 */
class OikenRecipeSearchActivity : BaseActivity(),
    RecipeSearchBaseFragment.SearchConditionListener,
    OikenRecipeSearchKibunListFragment.KibunSelectionListener {

    /**
     * Registered as a property initializer so it exists before the activity starts. A result that
     * is not OK, or has no data, leaves the screen unchanged.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResultContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val searchWord = intent.getStringExtra(SEARCH_CONDITION_WORD_KEY)
                val items = intent.getParcelableArrayListExtraCompat(
                    SEARCH_CONDITION_KIBUN_LIST_KEY, RecipeSearchKibunItem::class.java
                )
                applyCondition(searchWord, items)
            }
        }
    }

    /**
     * Found with a non-null cast in onCreate, so the layout must contain this fragment or onCreate
     * throws.
     */
    private lateinit var conditionFragment: OikenRecipeSearchConditionFragment
    private var kibunListFragment: OikenRecipeSearchKibunListFragment? = null
    private lateinit var binding: OikenRecipeSearchBinding

    /**
     * Sets the word, resets the condition fragment's selection, then clears and restores the list
     * fragment's items; null items are treated as an empty list.
     */
    private fun applyCondition(searchWord: String?, items: ArrayList<RecipeSearchKibunItem>?) {
        conditionFragment.setSearchText(searchWord)
        conditionFragment.resetSelection()

        kibunListFragment?.clearSelection()
        kibunListFragment?.restoreItems(items ?: ArrayList())
    }

    /**
     * Logs the analytics event before launching, and passes resultLauncher so the list screen's
     * result comes back to applyCondition.
     */
    private fun openResults() {
        operationLogPresenter.logEvent(AnalyticsEvent.OIKEN_SEARCH)

        val intent = Intent(this, OikenRecipeListActivity::class.java).apply {
            putExtra(SEARCH_CONDITION_WORD_KEY, conditionFragment.getSearchText())
            putParcelableArrayListExtra(SEARCH_CONDITION_KIBUN_LIST_KEY, conditionFragment.getSelectedItems())
        }

        launchActivityOnce(resultLauncher, intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    /**
     * Finishes with RESULT_OK but no data intent.
     */
    private fun finishOk() {
        setResult(Activity.RESULT_OK)
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * The summary then shows the last selected item that remains, or null when none remain, e.g.
     * with [A, B, C] selected, removing C shows B.
     */
    override fun onItemRemoved(item: RecipeSearchKibunItem) {
        kibunListFragment?.removeItem(item)

        if (conditionFragment.isSelectionEmpty()) {
            kibunListFragment?.updateSummary(null)
        } else {
            conditionFragment.getSelectedItems()?.let { items ->
                kibunListFragment?.updateSummary(items[items.size - 1])
            }
        }
    }

    override fun onItemAdded(item: RecipeSearchKibunItem) {}

    /**
     * A search request from the condition fragment only clears the list's selection.
     */
    override fun onConditionSearchRequested() {
        kibunListFragment?.clearSelection()
    }

    override fun onSearchCleared() {}

    /**
     * A pick in the list is shown in the condition fragment.
     */
    override fun onKibunSelected(item: RecipeSearchKibunItem) {
        conditionFragment.showSelectedItem(item)
    }

    override fun onBackPressed() {
        finishOk()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OikenRecipeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerView.setOnBackButtonClickListener(object : OikenRecipeHeaderView.OnBackButtonClickListener {
            override fun onClick(view: View) {
                finishOk()
            }
        })

        conditionFragment = supportFragmentManager.findFragmentByTag("search_condition") as OikenRecipeSearchConditionFragment
        // The editor search action opens the results right away; keyboard dismissal does nothing
        // here, unlike the list screen.
        conditionFragment.setupListeners(binding.oikenRecipeSearchRootLayout, object : RecipeSearchBaseFragment.SearchTextListener {
            override fun onEditorSearch(searchWord: String) {
                openResults()
            }

            override fun onKeyboardDismissed(searchWord: String) {}
        })

        // The cast allows null, so a missing list fragment is tolerated.
        kibunListFragment = supportFragmentManager.findFragmentByTag("kibun_list") as OikenRecipeSearchKibunListFragment?

        binding.actionButton.setOnClickListener {
            openResults()
        }
    }

    /**
     * This runs after onCreate, so both fragments have already been looked up when applyCondition
     * uses them.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val searchWord = savedInstanceState.getString(SEARCH_CONDITION_WORD_KEY)
        val items = savedInstanceState.getParcelableArrayListCompat(
            SEARCH_CONDITION_KIBUN_LIST_KEY, RecipeSearchKibunItem::class.java
        )
        applyCondition(searchWord, items)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(SEARCH_CONDITION_WORD_KEY, conditionFragment.getSearchText())
        outState.putParcelableArrayList(SEARCH_CONDITION_KIBUN_LIST_KEY, conditionFragment.getSelectedItems())
    }

    companion object {
        private const val SEARCH_CONDITION_WORD_KEY      = "oiken_recipe_search_condition_word"
        private const val SEARCH_CONDITION_KIBUN_LIST_KEY = "oiken_recipe_search_condition_kibun_list"

        /**
         * Builds a launch intent with no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, OikenRecipeSearchActivity::class.java)
    }
}
