/*
 * Shows a paged recipe search list driven by dish name, dish type and feeling arguments, and opens
 * a detail screen when an item is tapped. onCreate builds the SearchPresenter and parses the
 * arguments; becoming visible or finishing view creation then starts page 1. Scrolling to the end
 * requests the page named by the stored pagination. The presenter answers through showSearchResult
 * or onError, which hide the host's progress, clear the loading flag and append items. The other
 * SearchView callbacks are passed to the host, most of them only while this page is visible.
 */
package app.recipe.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameRecyclerListBinding
import app.compat.getParcelableArrayListCompat
import app.health.AuthAction
import app.health.MealType
import app.health.ScreenTransition
import app.health.TransitionAnimation
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.OikenRecipeModel
import app.model2.UserProfileModel
import app.profile.BaseViewAccessor
import app.recipe.SearchPresenter
import app.recipe.SearchView
import app.recipe.search.RecipeListAdapter
import app.recipe.search.RecipeSearchKibunItem
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity

class RecipeListFragment : Fragment(), SearchView {

  companion object {
    /**
     * Throws IllegalStateException when no arguments are set. Each feeling item's order indexes
     * SearchPresenter.HEALTH_CONDITIONS, and the entries are joined with commas: items with order
     * 0 and 2 give "HEALTH_CONDITIONS[0],HEALTH_CONDITIONS[2]". If there is no feeling list,
     * feelings stays null.
     */
    private fun fromBundle(bundle: Bundle?): RequestParams {
      checkNotNull(bundle) {
        "must set arguments: ${RecipeListFragment::class.java.name}"
      }
      return RequestParams(
        dishType = bundle.getString("dishType"),
        dishName = bundle.getString("dishName"),
        feelings = bundle.getParcelableArrayListCompat("feeling", RecipeSearchKibunItem::class.java)
          ?.joinToString(",") { SearchPresenter.HEALTH_CONDITIONS[it.order] }
      )
    }
  }

  private var parentListener: BaseViewAccessor? = null
  /**
   * Registered in a field initializer, so registration happens before the fragment is created, as
   * the Activity Result API requires. The result itself is ignored; returning only re-enables item
   * taps.
   */
  private val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    StartActivityForResultContract()
  ) {
    this.onNavigationFinished()
  }

  private var presenter: SearchPresenter? = null
  private var adapter: RecipeListAdapter? = null
  /**
   * Set by the scroll listener before a next-page request and cleared by showSearchResult or
   * onError, so one scroll burst does not send the same request repeatedly.
   */
  private var loading = false
  private lateinit var mContext: Context
  /**
   * Pagination from the latest result. It is null until the first result arrives, so loadNextPage
   * does nothing before then.
   */
  private var pageState: OikenRecipeModel.Pagination? = null
  private var requestParams: RequestParams? = null
  private var visible: Boolean = false
  /**
   * Records whether setUserVisibleHint already started page 1, so onViewCreated does not load it a
   * second time.
   */
  private var loadedWhenVisible = false
  /**
   * Blocks a second detail launch from a double tap until detailLauncher reports back.
   */
  private var navigating = false
  private lateinit var binding: FrameRecyclerListBinding


  override fun onAttach(context: Context) {
    super.onAttach(context)
    this.mContext = context
    // The host must implement BaseViewAccessor, or attaching fails with a RuntimeException.
    parentListener = context as? BaseViewAccessor
      ?: throw RuntimeException("Parent must be ${BaseViewAccessor::class.java.name}")
  }

  override fun onDetach() {
    parentListener = null
    super.onDetach()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = context?.let { SearchPresenter(it, this) }
    // Parsed here so that requestParams is non-null before setUserVisibleHint is allowed to load.
    requestParams = fromBundle(arguments)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    this.binding = FrameRecyclerListBinding.inflate(inflater, container, false)
    val layoutManager = LinearLayoutManager(context)
    binding.recyclerView.layoutManager = layoutManager
    binding.recyclerView.setHasFixedSize(true)
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
          val childCount: Int = recyclerView.childCount
          // Position just past the last attached child. For example, first visible 15 plus 5
          // children gives 20; with 20 items that equals itemCount and triggers the next page.
          val totalCount: Int =
            it.findFirstVisibleItemPosition() + childCount
          val itemCount: Int =
            it.itemCount
          // Request the next page once the end of the list is reached
          if (itemCount == totalCount && !loading) {
            loading = true
            loadNextPage()
          } else if (loading && itemCount - 1 == totalCount) {
            loading = false
          }
        }
      }
    })
    (binding.recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    // Built only when both a context and a presenter exist; otherwise the list has no adapter.
    adapter = context?.let { context ->
      presenter?.let { presenter ->
        RecipeListAdapter(context, presenter, object : RecipeListAdapter.RecipeClickListener {
          override fun onItemClick(position: Int) {
            openDetail(position)
          }
        })
      }
    }
    binding.recyclerView.adapter = adapter
    return binding.root
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    visible = isVisibleToUser
    // isAdded and the requestParams check keep a hint that arrives before onCreate from loading. A
    // progress view that is already showing is hidden before page 1 starts.
    if (visible && isAdded && requestParams != null) {
      if (true == parentListener?.superIsProgressShowing()) {
        parentListener?.superHideProgressView()
      }
      loadPage(1)
      loadedWhenVisible = true
    } else {
      loadedWhenVisible = false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Covers a visible hint that arrived before the fragment was added, when no load could start.
    if (visible && !loadedWhenVisible) {
      loadPage(1)
    }
  }

  private fun loadNextPage() {
    // A showing progress view means a request is in flight, so no overlapping page is requested.
    if (true == parentListener?.superIsProgressShowing()) {
      return
    }
    if (pageState?.isLastPage == true) {
      return
    }
    // Without a nextPage in the pagination, nothing is requested.
    pageState?.nextPage?.let {
      loadPage(it.toInt())
    }
  }

  private fun onNavigationFinished() {
    navigating = false
  }

  /**
   * Requests 20 items and sends the page number as the offset. Page 1 also resets the presenter
   * and empties the adapter, and keeps the list hidden while it resets.
   */
  private fun loadPage(nextPage: Int) {
    if (pageState?.isLastPage == true) {
      return
    }
    parentListener?.superShowProgressView()
    if (nextPage == 1) {
      binding.linearLayout.visibility = View.INVISIBLE
      binding.recyclerView.visibility = View.GONE
      presenter?.reload()
      adapter?.clearItems()
      adapter?.notifyDataSetChanged()
    }
    presenter?.requestSearch(
      keyword = requestParams?.dishName,
      category = requestParams?.dishType,
      health = requestParams?.feelings,
      limit = 20,
      offset = nextPage
    )
    if (nextPage == 1) {
      // Visibility is restored right after the request is sent; showSearchResult hides the list
      // again if page 1 comes back empty.
      binding.recyclerView.visibility = View.VISIBLE
      binding.linearLayout.visibility = View.VISIBLE
    }
  }

  override fun showSearchResult(model: OikenRecipeModel) {
    parentListener?.superHideProgressView()
    loading = false
    pageState = model.pagination
    val itemCount = adapter?.itemCount ?: 0
    val recipeList = model.recipeList
    // The list is hidden only when it was empty and the page adds nothing.
    if (itemCount == 0 && recipeList.isEmpty()) {
      binding.recyclerView.visibility = View.GONE
    } else {
      adapter?.addItems(recipeList)
      // Notifies only the new range. With 20 existing rows and 20 new ones, rows 20 to 39 are
      // inserted.
      adapter?.notifyItemRangeInserted(itemCount, recipeList.size)
      binding.recyclerView.visibility = View.VISIBLE
    }
  }

  /**
   * Clears progress and the loading flag so that a later scroll can try again.
   */
  override fun onError(e: Throwable?) {
    parentListener?.superHideProgressView()
    loading = false
  }

  override fun onTodayMealTypeChanged(todayMealType: MealType) {
    // Output is forwarded only while this page is visible to the user. showValidationErrors,
    // onOpenOrganizationTop and onAccountAction are forwarded regardless of visibility.
    if (visible) {
      parentListener?.onTodayMealTypeChanged(todayMealType)
    }
  }

  override fun showDialogModel(dialogModel: DialogModel) {
    if (visible) {
      parentListener?.showDialogModel(dialogModel)
    }
  }

  override fun onDialogModelRequested(dialogModel: DialogModel) {
    if (visible) {
      parentListener?.onDialogModelRequested(dialogModel)
    }
  }

  override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) {
    if (visible) {
      parentListener?.onTransitionRequested(transition, params)
    }
  }

  override fun onDialogModelNotified(dialogModel: DialogModel) {
    if (visible) {
      parentListener?.onDialogModelNotified(dialogModel)
    }
  }

  override fun showValidationErrors(model: GoalProfileModel) {
    parentListener?.showValidationErrors(model)
  }

  override fun showSessionExpiredDialog(dialogModel: DialogModel) {
    if (visible) {
      parentListener?.showSessionExpiredDialog(dialogModel)
    }
  }

  override fun onUserProfileLoaded(userProfileModel: UserProfileModel) {
    if (visible) {
      parentListener?.onUserProfileLoaded(userProfileModel)
    }
  }

  override fun showPlayStoreDialog(dialogModel: DialogModel) {
    if (visible) {
      parentListener?.showPlayStoreDialog(dialogModel)
    }
  }

  override fun onDialogModelShown(dialogModel: DialogModel) {
    if (visible) {
      parentListener?.onDialogModelShown(dialogModel)
    }
  }

  override fun showErrorMessage(message: String?) {
    if (visible) {
      parentListener?.showErrorMessage(message)
    }
  }

  override fun showServerErrorDialog() {
    if (visible) {
      parentListener?.showServerErrorDialog()
    }
  }

  override fun onOpenOrganizationTop() {
    parentListener?.onOpenOrganizationTop()
  }

  override fun onAccountAction(action: AuthAction?) {
    parentListener?.onAccountAction(action)
  }

  override fun onWalkThroughRequested() {
    if (visible) {
      parentListener?.onWalkThroughRequested()
    }
  }

  /**
   * The detail screen receives only the tapped position and the RECIPE_LIST source, not the recipe
   * itself.
   */
  private fun openDetail(position: Int) {
    if (!navigating) {
      navigating = true
      val intent = OikenRecipeDetailActivity.createIntent(
        mContext,
        position,
        OikenRecipeDetailActivity.RecipeListSource.RECIPE_LIST
      )
      detailLauncher.launch(intent)
      // The host applies the push-left animation right after the launch.
      parentListener?.applyTransition(TransitionAnimation.PUSH_LEFT)
    }
  }

  /**
   * All three values may be null and are passed unchanged to requestSearch as keyword, category
   * and health.
   */
  private data class RequestParams(
    val dishName: String? = null,
    val dishType: String? = null,
    val feelings: String? = null
  )
}
