/*
 * Base for home record cards hosted in OrganizationTopActivity. Subclasses supply the header
 * binding, title, icon, card category and detail action. onFinishInflate fills in the header and
 * then wires its clicks. In restricted mode the toggle icon is hidden, and the subtitle acts as a
 * touch-swallowing overlay for some categories. Otherwise iconOne toggles iconTwo, and tapping
 * iconTwo hides the card through CardViewListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.binding.HeaderBinding
import app.health.MaskMode
import app.health.MealType
import app.health.RecordCategory
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import app.model2.OrgTopModel
import app.ui.MainPresenter

abstract class OrgTopCardView protected constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Cast during construction, so the card can only be created inside an OrganizationTopActivity.
     */
    protected val activity: OrganizationTopActivity = context as OrganizationTopActivity
    /**
     * Null until setCardViewListener is called. The safe call drops any hide taps made before
     * that.
     */
    protected var mCardViewListener: OrgTopCardView.CardViewListener? = null

    protected abstract val baseBinding: HeaderBinding
    protected abstract val title: String
    protected abstract val iconResId: Int

    protected abstract fun openDetail()

    fun setCardViewListener(listener: CardViewListener) {
        mCardViewListener = listener
    }

    public abstract val topCardType: RecordCategory

    /**
     * Reads baseBinding and topCardType, so subclasses must have both ready by onFinishInflate.
     */
    fun setupClickListeners() {
        if (MainPresenter.isRestrictedMode()) {
            baseBinding.iconOne.visibility = View.GONE

            // Temperature, blood pressure and sleep show the overlay, while weight, meal and
            // exercise hide it. Other categories leave its visibility unchanged.
            when (topCardType) {
                RecordCategory.TEMPERATURE, RecordCategory.BLOOD_PRESSURE, RecordCategory.SLEEP ->
                    baseBinding.subtitle.visibility = View.VISIBLE

                RecordCategory.WEIGHT, RecordCategory.MEAL, RecordCategory.EXERCISE ->
                    baseBinding.subtitle.visibility = View.GONE

                else -> {}
            }

            // Consume all touches on the overlay
            baseBinding.subtitle.setOnTouchListener { _, _ -> true }
        } else {
            baseBinding.iconOne.visibility = View.VISIBLE
            // iconOne's selected state mirrors whether iconTwo is showing. Each tap flips both.
            baseBinding.iconOne.setOnClickListener {view ->
                val newState = !view.isSelected
                view.isSelected = newState

                if (newState) {
                    baseBinding.iconTwo.visibility = View.VISIBLE
                } else {
                    baseBinding.iconTwo.visibility = View.GONE
                }
            }

            baseBinding.subtitle.visibility = View.GONE

            // Hiding through iconTwo clears iconOne's selection so the pair stays in step, then
            // reports the card's category.
            baseBinding.iconTwo.setOnClickListener{view ->
                baseBinding.iconOne.isSelected = false
                view.visibility = View.GONE

                mCardViewListener?.onTopCardHidden(topCardType)
            }
        }

        // Title taps open the detail screen in both modes.
        baseBinding.title.setOnClickListener{
            openDetail();

            activity.applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    /**
     * The icon and caption are set before the click wiring, which needs baseBinding to be
     * available.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        baseBinding.iconThree.setImageResource(iconResId)
        baseBinding.caption.text = title
        setupClickListeners()
    }

    interface CardViewListener {
        fun onCardActionRequested(category: RecordCategory?, mask: MaskMode?)
        fun onCardItemSelected(mealType: MealType?)
        fun onTopCardHidden(category: RecordCategory?)
    }

    abstract fun setOrgTopInfo(model: OrgTopModel?)
}
