/*
 * Displays one walkthrough page by rendering the headline and description from its arguments as
 * HTML and asking ImagePresenter for the page image under a key built from the page id. The
 * fragment must be attached to RenvaRiaThroughActivity, and every other ImageCallback event is
 * passed on to that activity. The activity reference is held only between onAttach and onDetach,
 * so events that arrive outside that window are dropped.
 */
package app.renvaria

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.achievement.ImageCallback
import app.achievement.ImagePresenter
import app.binding.ImageTextItemBinding
import app.health.AuthAction
import app.health.MealType
import app.health.ScreenTransition
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.UserProfileModel
import app.model2.WalkThroughPage
import jp.co.lorlenix.kenkoappli.presentation.view.habitTalk.RenvaRiaThroughActivity

class WalkThroughPageFragment : Fragment(), ImageCallback {

    private lateinit var binding: ImageTextItemBinding
    private var activity: RenvaRiaThroughActivity? = null
    private var presenter: ImagePresenter? = null

    /**
     * These are read from arguments on every access, so each is null when no arguments were set or
     * its key is absent.
     */
    private val headline: String? get() = arguments?.getString("headline")
    private val description: String? get() = arguments?.getString("description")
    private val pageId: String? get() = arguments?.getString("pageId")

    companion object {
        /**
         * Page values go into the arguments Bundle, so a page the pager makes again after a
         * restore keeps them.
         */
        fun newInstance(model: WalkThroughPage): Fragment =
            WalkThroughPageFragment().apply {
                arguments = Bundle().apply {
                    putString("headline", model.headline)
                    putString("description", model.description)
                    putString("pageId", model.pageId)
                }
            }

        // Example: page id intro gives walkthrough_intro, and a null id gives walkthrough_null
        // because Kotlin string templates print null as text.
        private fun buildKey(pageId: String?): String =
            "walkthrough_$pageId"
    }

    private fun replaceNewlines(input: String?): String? {
        return input?.replace("\\n", "<br>")?.replace("\n", "<br>")
    }

    override fun onAttach(mContext: Context) {
        super.onAttach(mContext)
        // Fails at attach time, since all callback forwarding needs this activity type.
        if (mContext !is RenvaRiaThroughActivity) {
            throw RuntimeException("Parent must be ${RenvaRiaThroughActivity::class.java.name}")
        }
        activity = mContext
    }

    override fun onDetach() {
        // Cleared so callbacks that arrive after detach are dropped instead of reaching a detached
        // host.
        activity = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // binding is lateinit and first set here, so showImage must not run before onCreateView.
        binding = ImageTextItemBinding.inflate(LayoutInflater.from(context), container, false)

        // headline HTML 整形
        val formattedHeadline = replaceNewlines(headline)

        // The headline goes into valueText and the description into titleText.
        binding.valueText.text =
            Html.fromHtml(formattedHeadline, Html.FROM_HTML_MODE_LEGACY)

        // description HTML 整形
        val formattedDesc = replaceNewlines(description)

        binding.titleText.text =
            Html.fromHtml(formattedDesc, Html.FROM_HTML_MODE_LEGACY)


        // A new presenter is made each time the view is created; with no context it stays null and
        // no image is loaded.
        presenter = context?.let { ImagePresenter(it, this) }

        val key = buildKey(pageId)
        // The image view is tagged with the same key that is passed to loadImage, which records
        // the key this view requested.
        binding.iconImage.tag = key
        presenter?.loadImage(key, pageId)

        return binding.root
    }

    /** ───────────── ImageCallback ───────────── */

    override fun showImage(bitmap: Bitmap?) {
        // A null bitmap clears the image view.
        binding.iconImage.setImageBitmap(bitmap)
    }

    override fun showPlaceholder() {
    }

    /**
     * Each of these forwards to the host activity through a safe call, so it does nothing while
     * the fragment is detached.
     */
    override fun showServerErrorDialog() { activity?.showServerErrorDialog() }
    override fun showSessionExpiredDialog(model: DialogModel) { activity?.showSessionExpiredDialog(model) }
    override fun onAccountAction(action: AuthAction?) { activity?.onAccountAction(action) }
    override fun onOpenOrganizationTop() { activity?.onOpenOrganizationTop() }
    override fun onUserProfileLoaded(userProfileModel: UserProfileModel) {activity?.onUserProfileLoaded(userProfileModel)}
    override fun showValidationErrors(model: GoalProfileModel) {activity?.showValidationErrors(model)}
    override fun showErrorMessage(message: String?) {activity?.showErrorMessage(message)}

    override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) { activity?.onTransitionRequested(transition, params) }
    override fun onTodayMealTypeChanged(todayMealType: MealType) { activity?.onTodayMealTypeChanged(todayMealType) }
    override fun onWalkThroughRequested() {activity?.onWalkThroughRequested()}

    override fun showDialogModel(model: DialogModel) {activity?.showDialogModel(model)}
    override fun showPlayStoreDialog(model: DialogModel) {activity?.showPlayStoreDialog(model)}

    override fun onDialogModelRequested(model: DialogModel) {activity?.onDialogModelRequested(model)}
    override fun onDialogModelShown(model: DialogModel) {activity?.onDialogModelShown(model)}
    override fun onDialogModelNotified(model: DialogModel) {activity?.onDialogModelNotified(model)}

}
