/*
 * Lets the user change their nickname. onCreate shows a progress dialog and loads the profile, and
 * showProfileUpdate fills the field with the current name and remembers it. The save button is
 * enabled only when the text is non-empty and differs from that name, and it is re-checked when
 * the soft keyboard closes. The button click asks for the profile for registration; showProfile
 * then copies the field into it and sends it without waiting, and showLoading reports success with
 * a dialog that closes the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.analytics.DensityUtil
import app.binding.InitialInputBinding
import app.dialogs.MessageDialogFragment
import app.health.TransitionAnimation
import app.model2.UserProfileModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.initial.InitialBaseActivity

class UserEditNickNameActivity : InitialBaseActivity(), GradationButton.GradationClickListener {

    private lateinit var binding: InitialInputBinding
    /**
     * Name last loaded from the presenter; the field must differ from it before saving is enabled.
     */
    private var nickName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InitialInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupListeners()

        changeDisplayProgressDialog()

        presenter.loadUserProfile()
    }

    private fun setupListeners() {
        binding.navBar.setOnLeftLabelClickListener {
            finish()
        }
        binding.button.setListener(this)

        setupKeyboardListener()
    }

    /**
     * One listener object is reused, so the same instance can be removed again when focus leaves.
     */
    private fun setupKeyboardListener() {
        val activityRootView = binding.container
        val keyboardLayoutListener = ActivityKeyboardLayoutListener(activityRootView)

        // Watches layouts only while the field has focus, so a keyboard hiding elsewhere has no
        // effect.
        binding.inputField.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding
                    .container
                    .viewTreeObserver
                    .addOnGlobalLayoutListener(keyboardLayoutListener)
            } else {
                binding
                    .container
                    .viewTreeObserver
                    .removeOnGlobalLayoutListener(keyboardLayoutListener)
            }
        }
    }

    /**
     * Infers keyboard visibility from how much of the root view the window frame leaves hidden.
     */
    private abstract inner class KeyboardLayoutListener(mActivityRootView: ViewGroup) : ViewTreeObserver.OnGlobalLayoutListener {

        private val activityRootView: ViewGroup = mActivityRootView
        /**
         * State from the previous layout pass, used to detect the shown-to-hidden edge.
         */
        private var keyboardVisible = false
        private val minKeyboardHeight = 100
        // Hidden height in dp from which the keyboard counts as shown
        private val keyboardThreshold = minKeyboardHeight + 48
        private val visibleFrame = Rect()

        override fun onGlobalLayout() {
            val context = applicationContext
            // Converts the 148 dp threshold to pixels; at density 2.0 that is 296 px.
            val searchButtonHeightDisplay = DensityUtil.dpToPx(context, keyboardThreshold.toFloat())

            // Determine keyboard visibility
            activityRootView.getWindowVisibleDisplayFrame(visibleFrame)
            // Example: root height 1920 and visible frame 1200 give 720, at least 296, so the
            // keyboard counts as visible.
            val visibleHeightDiff = activityRootView.rootView.height - (visibleFrame.bottom - visibleFrame.top)
            val isKeyboardVisible = visibleHeightDiff >= searchButtonHeightDisplay

            // Notify only when the keyboard has just been hidden
            if (keyboardVisible && !isKeyboardVisible) {
                onKeyboardHidden()
            }

            keyboardVisible = isKeyboardVisible
        }

        abstract fun onKeyboardHidden()
    }

    private inner class ActivityKeyboardLayoutListener(layout: LinearLayout) : KeyboardLayoutListener(layout) {
        override fun onKeyboardHidden() {
            // Re-checks the button, then clears focus, which also removes this listener.
            updateSaveButton()

            binding.inputField.clearFocus()
        }
    }

    /**
     * Clears old field errors before asking the presenter for the profile that showProfile will
     * fill.
     */
    override fun onGradationButtonClicked(view: View) {

        changeDisplayProgressDialog()

        clearFieldErrors()

        presenter.loadProfileForUserRegister()
    }

    /**
     * Not cancelable, so leaving goes through finish in its listener.
     */
    override fun showLoading() {
        dismissProgressDialog()

        MessageDialogFragment.create(this, R.string.profile_edit_nickname_result).apply {
            setListener {
                finish()
            }
            isCancelable = false
        }.let {
            showDialogFragment(it)
        }
    }

    override fun showProfile(profile: UserProfileModel) {

        with(profile) {
            // Writes the raw field text into the received profile before sending it.
            nickname = binding.inputField.text.toString()
            presenter.sendProfileUpdate(this, false)
        }
    }

    override fun showProfileUpdate(profile: UserProfileModel) {
        dismissProgressDialog()

        // Refreshes the stored name after an update so the unchanged-name check compares against
        // it.
        nickName = presenter.loadProfileName()
        nickName?.let {
            binding.inputField.setText(it)
        }

        updateSaveButton()
    }

    private fun updateSaveButton() {
        val text = binding.inputField.text.toString()
        // Empty text or the current name both disable saving.
        if (TextUtils.isEmpty(text) || text == nickName) {
            binding.button.setButtonEnabled(false)
        } else {
            binding.button.setButtonEnabled(true)
        }
    }

    /**
     * Back press, nav label and the dialog all end here, so the push-right transition applies to
     * each.
     */
    override fun finish() {
        super.finish()

        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        finish()
    }

    companion object IntentFactory {

        private val tag = UserEditNickNameActivity::class.java.simpleName

        fun createIntent(context: Context): Intent {

            return Intent(context, UserEditNickNameActivity::class.java)
        }
    }
}
