/*
 * Runs the lifestyle step of initial registration: an exercise level picked from a spinner and a
 * yes/no smoking answer are written into the user's profile and sent as an update. On each resume,
 * setupListeners shows a progress dialog, loads the profile and wires up the controls. showProfile
 * then stores the profile, restores the saved answers and spinner position, and hides the dialog.
 * onDone shows a completion dialog with the nickname and then opens InitialCompleteActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import app.binding.ContentPanelBinding
import app.health.ActivityLevel
import app.health.RegistrationStep
import app.health.TransitionType
import app.health.UserInfoField
import app.health.YesNo
import jp.co.lorlenix.kenkoappli.R
import app.model2.UserProfileModel
import ui.LifeStyleExerciseSpinnerAdapter as LifeStyleSpinnerAdapter

/**
 * 生活習慣調査画面
 */
class UserRegisterLifestyleHabitActivity : InitialBaseActivity() {
    companion object {
        fun createIntent(context: Context, backKeyEnabled: Boolean = true): Intent {
            val intent = Intent(context, UserRegisterLifestyleHabitActivity::class.java)
            intent.putExtra("BackKeyEnabled", backKeyEnabled)
            return intent
        }

        private val TAG: String = UserRegisterLifestyleHabitActivity::class.java.simpleName
    }

    /**
     * Holds the nickname taken from the profile at submit time, because the profile's own nickname
     * is cleared before sending.
     */
    private var userName: String? = null

    private var userProfile: UserProfileModel? = null

    /**
     * Written only by the spinner listener; showLoading and submitLifestyle read it, so a
     * selection callback must have fired first or the lateinit read throws.
     */
    private lateinit var sportsTypeCode: ActivityLevel

    private lateinit var binding: ContentPanelBinding

    private var backKeyEnabled = true

    override fun onBackPressed() {
        if (backKeyEnabled) {
            closeScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = savedInstanceState ?: intent.extras
        if (bundle != null) {
            backKeyEnabled = bundle.getBoolean("BackKeyEnabled", true)
        }

        binding = ContentPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.setOnClickListener { closeScreen() }
        binding.image.visibility = if (backKeyEnabled) View.VISIBLE else View.INVISIBLE

        fieldViews.put(
            UserInfoField.CURRENTEXERCISEHABIT,
            binding.header.genericErrorMsg
        )
        fieldViews.put(
            UserInfoField.CURRENTSMOKINGHABIT,
            binding.header.genericErrorMsg
        )
        fieldViews.put(
            UserInfoField.GLOBAL_ERROR,
            binding.header.genericErrorMsg
        )
    }

    override fun onResume() {
        super.onResume()
        setupListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("BackKeyEnabled", backKeyEnabled)
    }

    /**
     * Sends the chosen exercise code to tracking, reports the lifestyle step as complete and marks
     * the profile as registered.
     */
    override fun showLoading() {
        super.showLoading()
        // 《イベント送信》
        ReproEventTracker.setMyLifeStyle(sportsTypeCode.code)
        presenter.reportProgress(RegistrationStep.LIFESTYLE_HABIT_REGISTRATION_COMP)
        presenter.markProfileRegistered()
    }

    override fun showProfile(userProfileModel: UserProfileModel) {
        super.showProfile(userProfileModel)
        userProfile = userProfileModel
        restoreAnswers()
        selectSportsType()
        dismissProgressDialog()
    }

    /**
     * The delayed dialog's callback starts the final screen with the stored nickname, which is
     * null if no nickname was ever found.
     */
    override fun onDone() {
        super.onDone()
        val titleString = getString(R.string.dialog_title_main)
        val messageString = getString(R.string.dialog_message_main, userName)
        ProgressDialogFragment.newInstance(titleString, messageString).showDelayed(this@UserRegisterLifestyleHabitActivity, 3000) {
            startActivity(InitialCompleteActivity.createIntent(this@UserRegisterLifestyleHabitActivity, userName))
            applyTransition(TransitionType.PUSH_LEFT)
        }
    }

    fun closeScreen() {
        finish()
        applyTransition(TransitionType.PUSH_RIGHT)
    }

    /**
     * Only a stored YES or NO checks a radio button and enables the submit button; any other code
     * leaves both radios unchecked and the button as it was.
     */
    private fun restoreAnswers() {
        val profile = userProfile ?: return
        val yesNo = YesNo.findByCode(profile.currentSmokingHabit)
        if (yesNo == YesNo.YES) {
            binding.header.yesRadio.isChecked = true
            binding.button.setButtonEnabled(true)
        } else if (yesNo == YesNo.NO) {
            binding.header.noRadio.isChecked = true
            binding.button.setButtonEnabled(true)
        }
        binding.root.invalidate()
    }

    /**
     * Each resume replaces the adapter and the listeners; the dialog shown here is dismissed in
     * showProfile.
     */
    private fun setupListeners() {
        showProgressDialog()

        //運動習慣

        binding.header.sportsTypeSpinner.adapter = LifeStyleSpinnerAdapter(this@UserRegisterLifestyleHabitActivity)
        presenter.loadProfileForUserRegister()
        binding.header.sportsTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    sportsTypeCode = binding.header.sportsTypeSpinner.selectedItem as ActivityLevel
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    sportsTypeCode = ActivityLevel.VERY_LIGHT
                }
            }

        binding.button.setListener {
            // 《イベント送信》
            ReproEventTracker.trackUserRegisterLifestyleDone()

            // 入力データを保存する
            submitLifestyle()
        }

        // Any checked answer enables the button, matching what restoreAnswers does for saved
        // answers.
        binding.header.answerGroup.setOnCheckedChangeListener { radioGroup, id ->
            binding.button.setButtonEnabled(true)
        }
    }

    /**
     * Maps the checked radio button to its YesNo code, or to an empty string when neither is
     * checked.
     */
    private fun getSelectedAnswer(): String = when (binding.header.answerGroup.checkedRadioButtonId) {
        R.id.noRadio -> YesNo.NO.code
        R.id.yesRadio -> YesNo.YES.code
        else -> ""
    }

    /**
     * Converts the stored exercise code to an ActivityLevel and moves the spinner to that adapter
     * position without animating.
     */
    private fun selectSportsType() {
        val profile = userProfile ?: return
        val value = ActivityLevel.fromCode(profile.currentExerciseHabit)
        val index = (binding.header.sportsTypeSpinner.adapter as LifeStyleSpinnerAdapter).getPosition(value)
        binding.header.sportsTypeSpinner.setSelection(index, false)
    }

    private fun submitLifestyle() {
        // The profile object itself is edited, not a copy, so the stored profile keeps the new
        // answers and the null nickname. The nickname is saved into userName first, and an earlier
        // userName is kept if the profile has no nickname.
        val userProfileCopy = userProfile ?: return
        clearFieldErrors()
        userProfileCopy.currentExerciseHabit = sportsTypeCode.code // 現在の運動習慣
        userProfileCopy.currentSmokingHabit = getSelectedAnswer() // 現在の喫煙習慣
        userName = userProfileCopy.nickname ?: userName
        userProfileCopy.nickname = null
        presenter.sendProfileUpdate(userProfileCopy, true)
        showProgressDialog()
    }
}
