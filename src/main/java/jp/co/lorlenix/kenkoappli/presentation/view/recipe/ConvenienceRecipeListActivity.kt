/*
 * Shows a paged list of recipes filtered by a brand and a condition taken from the launching
 * intent. Results come back from ConvenienceListPresenter through the ConvenienceListView
 * callbacks, which feed tags, images and recipe pages into RecipeListAdapter. onCreate must build
 * the adapter before the first searchRecipe call. Scrolling to the end sends the same brand and
 * condition again to fetch more. The isLoadingMore flag, shared by the scroll listener, keeps one
 * request from being sent over and over while the list sits at its end.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe

import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import app.health.AnalyticsEvent
import app.health.TransitionAnimation
import app.binding.ConvenienceRecipeListBinding
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.RecipeListModel
import app.recipe.ConvenienceListPresenter
import app.recipe.ConvenienceListView

class ConvenienceRecipeListActivity : BaseActivity(), ConvenienceListView {
    private lateinit var binding: ConvenienceRecipeListBinding
    private lateinit var presenter: ConvenienceListPresenter
    private lateinit var adapter: RecipeListAdapter

    /**
     * Read once in onCreate and resent unchanged with every page request; null selects every
     * button of its group in updateFilterSelection.
     */
    private var brand: String? = null
    private var condition: String? = null
    /**
     * Set when a next-page request is sent and cleared by onScroll, so repeated scroll events at
     * the end do not queue more requests.
     */
    private var isLoadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConvenienceRecipeListBinding.inflate(layoutInflater)
        binding.iconImage.setOnClickListener {
            closeScreen()
        }
        setContentView(binding.root)

        val intent: Intent = getIntent()
        condition = intent.getStringExtra("Condition")
        brand = intent.getStringExtra("Brand")

        // Must run before the presenter is created, because callbacks write to the lateinit
        // adapter and would throw if it were unset.
        setupAdapter()
        updateFilterSelection()

        presenter = ConvenienceListPresenter(this, this)
        showLoadingView()
        // The first page arrives in showList, which also hides the loading view shown above.
        presenter.searchRecipe(brand, condition)
    }

    override fun onBackPressed() = closeScreen()

    /**
     * The slide-right transition is applied after super.finish, so the back key and the icon,
     * which both route here, close the screen the same way.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun showMessage(tag: String) {
        // Presenter callbacks can still arrive after the activity is destroyed; they are dropped
        // then.
        if (isDestroyed) {
            return
        }

        adapter.addTag(tag)
    }

    override fun showImage(tag: String, bitmap: Bitmap?) {
        if (isDestroyed) {
            return
        }

        adapter.putImage(tag, bitmap)
    }

    /**
     * A null list only hides the loader. An empty list shows the empty message only when nothing
     * is loaded yet, so if 20 rows are shown and the next page is empty, those rows stay.
     */
    override fun showList(list: List<RecipeListModel>?) {
        hideLoadingView()
        if (list == null) {
            return
        }
        if (list.isEmpty()) {
            if (adapter.getCount() == 0) {
                showEmptyMessage()
            }
            return
        }

        adapter.addRecipes(list)
        adapter.notifyDataSetChanged()
    }

    private fun showEmptyMessage() {
        with (binding) {
            firstFrame.visibility = View.GONE
            secondFrame.visibility = View.VISIBLE
        }
    }

    private fun closeScreen() = finish()

    private fun setupAdapter() {
        adapter = RecipeListAdapter(
            this,
            object: RecipeListAdapter.RecipeClickListener {
                override fun onItemClick(recipe: RecipeListModel) {
                    // Recipes without a content id are ignored, with no tracking and no
                    // navigation.
                    val cid: String = recipe.getContentIdValue() ?: return
                    operationLogPresenter.trackEvent(AnalyticsEvent.CONVENIENCE_TOP_TAP)
                    ReproEventTracker.trackConvenienceRecipeViewing()
                    openDetail(cid)
                }
            }
        )
        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(object: AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) = Unit

            // Loads the next page once the end of the list is reached
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Without this guard, the empty list (first 0, visible 0, total 0) would match the
                // end-of-list test and send an extra request.
                if (adapter.getCount() <= 0) {
                    return
                }

                // Example: with first 10, visible 10 and total 20, lastVisibleItem is 20, which
                // equals total, so the next page is requested.
                val lastVisibleItem: Int = firstVisibleItem + visibleItemCount
                if (totalItemCount == lastVisibleItem && !isLoadingMore) {
                    isLoadingMore = true
                    showLoadingView()
                    presenter.searchRecipe(brand, condition)
                } else if (isLoadingMore && adapter.getCount() - 1 == lastVisibleItem) {
                    isLoadingMore = false
                }
            }
        })
    }

    /**
     * Condition marks one of the fourth to seventh buttons, and brand marks one of the first to
     * third; any other value selects none in that group.
     */
    private fun updateFilterSelection() {
        when (condition) {
            null -> {
                with (binding) {
                    sixthButton.isSelected = true
                    seventhButton.isSelected = true
                    fourthButton.isSelected = true
                    fifthButton.isSelected = true
                }
            }
            "blood_glucose_level" -> {
                binding.fourthButton.isSelected = true
            }
            "high_blood_pressure" -> {
                binding.sixthButton.isSelected = true
            }
            "health_balance" -> {
                binding.fifthButton.isSelected = true
            }
            "lipid" -> {
                binding.seventhButton.isSelected = true
            }
        }

        when (brand) {
            null -> {
                with (binding) {
                    thirdButton.isSelected = true
                    secondButton.isSelected = true
                    firstButton.isSelected = true
                }
            }
            "9701" -> {
                binding.thirdButton.isSelected = true
            }
            "9702" -> {
                binding.secondButton.isSelected = true
            }
            "9703" -> {
                binding.firstButton.isSelected = true
            }
        }
    }

    private fun openDetail(contentId: String) {
        startActivity(ConvenienceRecipeDetailActivity.createIntent(this, contentId))
    }

    companion object {
        /**
         * Writes the same extra keys that onCreate reads; a null argument is read back as null.
         */
        fun newIntent(context: Context, condition: String?, brand: String?): Intent {
            return Intent(context, ConvenienceRecipeListActivity::class.java).apply {
                putExtra("Condition", condition)
                putExtra("Brand", brand)
            }
        }
    }
}
