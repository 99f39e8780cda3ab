package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameRecyclerBinding
import app.health.AuthAction
import app.health.MealType
import app.health.ScreenTransition
import app.health.TransitionAnimation
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.OikenRecipeFavoriteModel
import app.model2.UserProfileModel
import app.profile.BaseViewAccessor
import app.recipe.ImagePresenter
import app.recipe.ModelView
import app.recipe.search.FavoriteRecipeAdapter
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity

/**
 * Displays the user's favorite recipes in a [RecyclerView].
 */
class OikenRecipeFavoriteFragment : Fragment(), ModelView
{
    companion object

    // Set in onAttach; attaching to a host that is not a BaseViewAccessor throws.
    private lateinit var baseActivity: BaseViewAccessor
    private lateinit var presenter: ImagePresenter
    private lateinit var adapter: FavoriteRecipeAdapter
    private var isLoading: Boolean = false
    private var currentPagination: OikenRecipeFavoriteModel.Pagination? = null
    private lateinit var binding: FrameRecyclerBinding

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        baseActivity = context as? BaseViewAccessor
            ?: throw RuntimeException("Parent must be ${BaseViewAccessor::class.java.name}")
    }

    override fun showServerErrorDialog()
    {
        (baseActivity as BaseActivity).showServerErrorDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Created in onCreate, so it exists before onCreateView passes it to the adapter in
        // setupAdapter.
        presenter = ImagePresenter(baseActivity, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState : Bundle?): View?
    {
        binding = FrameRecyclerBinding.inflate(inflater, container, false)
        val rootView = binding.root
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int)
            {
                super.onScrolled(recyclerView, dx, dy)
                // Positions are read from the LinearLayoutManager; any other layout manager skips
                // paging.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                when
                {
                    // Fires when the last item is on screen: with 20 items, first visible 14 and 6
                    // children, 14 + 6 = 20 triggers a load once until isLoading is cleared.
                    totalItemCount == pastVisibleItem + visibleItemCount && !isLoading ->
                    {
                        // Set before the request so repeated scroll callbacks at the bottom do not
                        // send duplicate requests.
                        isLoading = true
                        maybeLoadMore()
                    }

                    // Clears the flag when the view is one item short of the end, e.g. 20 items
                    // with 14 + 5 visible.
                    isLoading && totalItemCount - 1 == pastVisibleItem + visibleItemCount ->
                    {
                        isLoading = false
                    }
                }
            }
        })
        // The adapter must exist before the first page arrives, because showModel reads
        // adapter.itemCount.
        setupAdapter()
        requestPage(1)
        return rootView
    }

    /**
     * Navigates to a different screen using the provided transition.
     *
     * @param transition The transition to perform.
     * @param params     Additional parameters required for the transition.
     */

    override fun onTransitionRequested(transition : ScreenTransition, params : Map<String, Any>)
    {
        (baseActivity as BaseActivity).onTransitionRequested(transition,params)
    }

    /**
     * Appends a received page of favorite recipes, or shows the empty view
     * when there is nothing to display.
     *
     * @param model The data model to render.
     */

    override fun showModel(model : OikenRecipeFavoriteModel)
    {
        baseActivity.superHideProgressView()
        // Any received page, even an empty one, re-enables paging from the scroll listener.
        isLoading = false
        // Kept so maybeLoadMore can read the next page number.
        currentPagination = model.pagination
        val oldSize = adapter.itemCount
        val receivedItems = model.recipeList

        // if both old adapter data and the new page are empty, show “no data”
        if (oldSize == 0 && (receivedItems == null || receivedItems.isEmpty()))
        {
            binding.recyclerView.visibility = View.GONE
            binding.relativeLayout.visibility = View.VISIBLE
        }
        else
        {
            adapter.addItems(receivedItems)
            // Insertion starts after the existing rows: 20 shown plus 20 received notifies
            // positions 20 to 39; a null list notifies 0 items.
            adapter.notifyItemRangeInserted(oldSize, receivedItems?.size ?: 0)
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Forwards the dialog model to the host activity.
     *
     * @param model The dialog model.
     */
    override fun onDialogModelShown(model : DialogModel)
    {
        (baseActivity as BaseActivity).onDialogModelShown(model)
    }

    /**
     * Forwards the dialog model to the host activity.
     *
     * @param model The dialog model.
     */
    override fun showDialogModel(model : DialogModel)
    {
        (baseActivity as BaseActivity).showDialogModel(model)
    }

    /**
     * Forwards the request to the host activity.
     */
    override fun onOpenOrganizationTop()
    {
        (baseActivity as BaseActivity).onOpenOrganizationTop()
    }

    /**
     * Forwards the dialog model to the host activity.
     *
     * @param model The dialog model.
     */
    override fun showPlayStoreDialog(model : DialogModel)
    {
        (baseActivity as BaseActivity).showPlayStoreDialog(model)
    }

    /**
     * Forwards the dialog model to the host activity.
     *
     * @param model The dialog model.
     */
    override fun onDialogModelNotified(model : DialogModel)
    {
        (baseActivity as BaseActivity).onDialogModelNotified(model)
    }

    /**
     * Forwards the message to the host activity.
     *
     * @param message The message to display.
     */
    override fun showErrorMessage(message : String?)
    {
        (baseActivity as BaseActivity).showErrorMessage(message)
    }

    /**
     * Forwards today's meal type to the host activity.
     *
     * @param todayMealType The meal type.
     */
    override fun onTodayMealTypeChanged(todayMealType : MealType)
    {
        (baseActivity as BaseActivity).onTodayMealTypeChanged(todayMealType)
    }

    /**
     * Forwards the dialog model to the host activity.
     *
     * @param model The dialog model.
     */
    override fun onDialogModelRequested(model : DialogModel)
    {
        (baseActivity as BaseActivity).onDialogModelRequested(model)
    }

    /**
     * Forwards the dialog model to the host activity.
     *
     * @param model The dialog model.
     */
    override fun showSessionExpiredDialog(model : DialogModel)
    {
        (baseActivity as BaseActivity).showSessionExpiredDialog(model)
    }

    /**
     * Forwards the model to the host activity.
     *
     * @param model The model to forward.
     */
    override fun showValidationErrors(model : GoalProfileModel)
    {
        (baseActivity as BaseActivity).showValidationErrors(model)
    }

    /**
     * Handles an account-related action request.
     *
     * @param action The action to perform.
     */
    override fun onAccountAction(action : AuthAction?)
    {
        (baseActivity as BaseActivity).onAccountAction(action)
    }

    /**
     * Handles a request to show the walkthrough.
     */
    override fun onWalkThroughRequested()
    {
        (baseActivity as BaseActivity).onWalkThroughRequested()
    }

    /**
     * Forwards the user profile to the host activity.
     *
     * @param userProfileModel The user profile.
     */
    override fun onUserProfileLoaded(userProfileModel : UserProfileModel)
    {
        (baseActivity as BaseActivity).onUserProfileLoaded(userProfileModel)
    }

    /**
     * Requests a page of data.
     * @param pageNumber The page number to fetch.
     */
    private fun requestPage(pageNumber: Int)
    {
        baseActivity.superShowProgressView()
        // The page size is fixed at 20 and the page number is sent as the offset, so page 1 is the
        // first request.
        presenter.requestRange(
            limit = 20,
            offset = pageNumber
        )
    }

    /**
     * Requests the next page when the activity allows it and the pagination provides one.
     */
    private fun maybeLoadMore()
    {
        // No page is requested while the progress view shows.
        if (baseActivity.superIsProgressShowing()) return
        val pagination = currentPagination
        // nextPage is read only while isLastPage is false; after the last page nothing is
        // requested.
        val next = pagination
            ?.takeIf { !it.isLastPage }
            ?.nextPage

        if (next != null) requestPage(next.toInt())
    }

    /**
     * Refreshes the recipe list to the first page.
     */
    private fun refreshList()
    {
        // The size is read before clearing so the removal notification covers every old row.
        val previousSize = adapter.itemCount
        adapter.clearItems()
        adapter.notifyItemRangeRemoved(0, previousSize)
        // Reloading starts again from page 1; showModel appends to the now empty adapter.
        requestPage(1)
    }

    /**
     * Sets up the adapter and attaches it to the [RecyclerView].
     */
    private fun setupAdapter()
    {
        val clickListener = object : FavoriteRecipeAdapter.FavoriteClickListener
        {
            override fun onItemClick(contentId : Int)
            {
                val intent = OikenRecipeDetailActivity.createIntent(
                    baseActivity,
                    contentId,
                    OikenRecipeDetailActivity.RecipeListSource.FAVORITE_LIST
                )
                launcher.launch(intent)
                // The slide animation is applied only once baseActivity has been set in onAttach.
                if (this@OikenRecipeFavoriteFragment::baseActivity.isInitialized)
                {
                    (baseActivity as BaseActivity).applyTransition(TransitionAnimation.PUSH_LEFT)
                }
            }
        }

        adapter = FavoriteRecipeAdapter(baseActivity, presenter, clickListener)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Launcher to handle activity result and refresh the recipe list.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    {
        // Any return from the detail screen reloads the list, whatever the result code.
        refreshList()
    }

}
