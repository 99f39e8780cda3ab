/*
 * Collects a team name for a course and asks the presenter to create the team. The course id comes
 * from the launch intent, or from saved state after recreation, and is written back on every save.
 * Submitting shows a progress dialog and calls createGroup; onTeamCreated then returns the new
 * team id as an OK result and finishes. While the name field has focus, a layout listener watches
 * for the soft keyboard closing. When it closes, the listener refreshes the submit button's
 * enabled state and clears focus, which also detaches the listener. Every exit goes through
 * finish, which adds the modal-down transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import app.analytics.DensityUtil
import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FormScreenBinding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import app.event.presenter.BaseCallback
import app.event.presenter.EventPresenter

class EventTeamCreateActivity : BaseActivity(), GradationButton.GradationClickListener, BaseCallback {
    private lateinit var binding: FormScreenBinding
    private lateinit var mEventPresenter: EventPresenter
    lateinit var inputMethodManager: InputMethodManager
    private var courseId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setup(savedInstanceState)
    }

    /**
     * Read fresh on each use, so it always matches the field's current text.
     */
    private val teamNameText: String
        get() = binding.teamNameEdit.text.toString()

    /**
     * Both save overloads store courseId, so the id is kept whichever save path the system uses.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putInt(KEY_COURSE_ID, courseId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_COURSE_ID, courseId)
    }

    private fun setup(savedInstanceState: Bundle?) {
        this.mEventPresenter = EventPresenter(this, this)
        this.inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        var bundle = savedInstanceState
        // Saved state takes precedence over the intent. If neither is present, or the key is
        // missing, getInt gives 0.
        if (savedInstanceState == null) bundle = intent.getExtras()
        if (bundle != null) {
            this.courseId = bundle.getInt(KEY_COURSE_ID)
        }
        binding.titleBar.setOnLeftLabelClickListener { finish() }
        binding.titleBar.setLeftImage(R.drawable.ic_left_arrow)
        setupFocusListener()
        binding.submitButton.setListener(this)
    }

    private fun setupFocusListener() {
        // One listener instance is used for both adding and removing, because
        // removeOnGlobalLayoutListener needs the same object that was added.
        val keyboardHideListener = KeyboardHideFocusListener(binding.contentLayout)
        binding.teamNameEdit.setOnFocusChangeListener(View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // The listener is attached only while the field has focus, so keyboard checks run
                // only while the name is being edited.
                binding.contentLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(keyboardHideListener)
            } else {
                binding.contentLayout.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(keyboardHideListener)
            }
        })
    }

    override fun onGradationButtonClicked(view: View) {
        // The dialog is dismissed in onTeamCreated, which is the success callback here.
        this.showProgressDialog()
        ReproEventTracker.trackWalkingEventTeamAttending(courseId)
        this.mEventPresenter.createGroup(courseId, teamNameText)
    }

    private fun updateSubmitButton() {
        // The button is enabled only for a non-empty name. TextUtils.isEmpty checks length only,
        // so a name made of spaces still enables it. In this class this runs only from
        // onKeyboardHidden.
        if (TextUtils.isEmpty(teamNameText)) {
            binding.submitButton.setButtonEnabled(false)
        } else {
            binding.submitButton.setButtonEnabled(true)
        }
    }

    override fun onHomeModel(model: SearchGroupModel) {
    }

    override fun onDetailModel(model: TeamInfo) {
    }

    override fun onTeamCreated(model: ErrorModel) {
        this.dismissProgressDialog()
        val returnIntent = Intent()
        // The caller receives the created team id under the "teamId" extra.
        returnIntent.putExtra("teamId", model.teamId)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun onEventListLoaded(id: Int, model: StepEventModel) {
    }

    /**
     * Back, the title bar's left label and a successful creation all end here, so each gets the
     * modal-down transition.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    override fun onItemModel(model: StepEventModel) {
    }

    override fun onRefresh() {
    }

    override fun onBackPressed() {
        finish()
    }

    private abstract inner class KeyboardVisibilityListener(private val activityRootView: ViewGroup) :
        ViewTreeObserver.OnGlobalLayoutListener {
        private val keyboardThresholdDp = 100
        /**
         * Adding 48 dp to the 100 dp base means a height gap counts as the keyboard only from 148
         * dp.
         */
        private val keyboardThresholdWithToolbarDp = keyboardThresholdDp + 48

        private val visibleFrame = Rect()
        override fun onGlobalLayout() {
            val keyboardThreshold = DensityUtil.dpToPx(
                applicationContext,
                keyboardThresholdWithToolbarDp.toFloat()
            )
            activityRootView.getWindowVisibleDisplayFrame(visibleFrame)
            // This is the gap between the root view's height and the visible window frame.
            // Example: at 2.0 px per dp the threshold is 296 px; a 2000 px root with a 1200 px
            // visible frame gives 800, so the keyboard counts as visible.
            val heightDiff = activityRootView.getRootView().height - visibleFrame.height()

            val isKeyboardNowVisible = heightDiff >= keyboardThreshold
            // Only a change from visible to hidden fires. The flag starts false, so the first
            // layout after attaching only records the state.
            if (keyboardVisible && !isKeyboardNowVisible) {
                onKeyboardHidden()
            }
            keyboardVisible = isKeyboardNowVisible
        }

        private var keyboardVisible = false

        abstract fun onKeyboardHidden()
    }

    private inner class KeyboardHideFocusListener(layout: ConstraintLayout) :
        KeyboardVisibilityListener(layout) {
        override fun onKeyboardHidden() {
            updateSubmitButton()
            // Clearing focus calls the focus listener with hasFocus false, which detaches this
            // listener.
            binding.teamNameEdit.clearFocus()
        }
    }

    companion object {
        private val TAG: String = EventTeamCreateActivity::class.java.getSimpleName()

        /**
         * The same key is used for the intent extra and the saved state, so setup reads either
         * source the same way.
         */
        private val KEY_COURSE_ID = "courseId"

        fun createIntent(context: Context, courseId: Int): Intent {
            val intent = Intent(context, EventTeamCreateActivity::class.java)
            intent.putExtra(KEY_COURSE_ID, courseId)
            return intent
        }
    }
}
