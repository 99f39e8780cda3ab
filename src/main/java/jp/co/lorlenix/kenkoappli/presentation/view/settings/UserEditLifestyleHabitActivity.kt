/*
 * Lets the user edit two lifestyle answers, an exercise level picked in a spinner and a yes/no
 * habit picked in a radio group, and save them to the stored profile. setupViews shows a progress
 * dialog, installs the adapter and listeners and asks the presenter for the profile. showProfile
 * keeps the model, puts its values into the controls and dismisses the dialog. The save button
 * stays disabled until updateNextButtonState sees a change. saveProfile writes the codes back and
 * sends the update, and showLoading then shows a result dialog that closes the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import app.analytics.ReproEventTracker
import app.binding.NavSpinnerRadioBinding
import app.dialogs.MessageDialogFragment
import app.health.ActivityLevel
import app.health.TransitionAnimation
import app.health.YesNo
import app.model2.UserProfileModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.initial.InitialBaseActivity
import ui.LifeStyleExerciseSpinnerAdapter as LifeStyleSpinnerAdapter

class UserEditLifestyleHabitActivity : InitialBaseActivity() {

    /**
     * Inflated in onCreate, so no view method may run before onCreate.
     */
    private lateinit var binding: NavSpinnerRadioBinding

    /**
     * Last level reported by the spinner listener; saveProfile writes its code, or null when
     * unset.
     */
    private var selectedExercise: ActivityLevel? = null
    /**
     * Profile received in showProfile; while it is null, comparing and saving both do nothing.
     */
    private var userProfileModel: UserProfileModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NavSpinnerRadioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    /**
     * Runs after an update is sent: dismisses the progress dialog from saveProfile, records the
     * chosen level's code for tracking, then shows the result dialog.
     */
    override fun showLoading() {
        dismissProgressDialog()

        super.showLoading()

        ReproEventTracker.setMyLifeStyle(selectedExercise?.code)

        // Not cancelable, so the screen closes only through the dialog's listener.
        MessageDialogFragment.create(this, R.string.profile_edit_lifestyle_result).apply {
            setListener {
                closeScreen()
            }
            isCancelable = false
        }.let {
            showDialogFragment(it)
        }
    }

    fun closeScreen() {
        finish()
    }

    override fun showProfile(profile: UserProfileModel) {
        super.showProfile(profile)

        userProfileModel = profile

        // The radio goes first; the spinner restore can trigger onItemSelected, whose comparison
        // then sees the restored radio state.
        restoreHabitRadio()
        restoreExerciseSelection()

        dismissProgressDialog()
    }

    private fun setupViews() {

        changeDisplayProgressDialog()

        with(binding) {
            // The adapter is installed before the load starts because restoreExerciseSelection
            // casts it to find the saved level's position.
            spinner.adapter = LifeStyleSpinnerAdapter(this@UserEditLifestyleHabitActivity)
            presenter.loadProfileForUserRegister()

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    val exercise = binding.spinner.selectedItem as ActivityLevel
                    selectedExercise = exercise

                    updateNextButtonState()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Falls back to the lightest level without re-checking the save button.
                    selectedExercise = ActivityLevel.VERY_LIGHT
                }
            }

            gradationButton.setListener { saveProfile() }

            radioGroup.setOnCheckedChangeListener { _, _ ->
                updateNextButtonState()
            }

            navBar.setOnLeftLabelClickListener {
                finish()
            }

            // Starts disabled because nothing differs from the stored profile yet.
            gradationButton.setButtonEnabled(false)
        }
    }

    private fun updateNextButtonState() {

        // Skips while no profile is loaded, for example when the spinner fires before showProfile.
        val profile = userProfileModel ?: return

        val exerciseChanged = ActivityLevel.fromCode(profile.currentExerciseHabit) != binding.spinner.selectedItem
        // firstRadio stands for NO, so a stored YES with firstRadio checked is a change, and a
        // stored NO with secondRadio checked is too.
        val habitChanged = (YesNo.fromCode(profile.currentSmokingHabit) == YesNo.YES && binding.firstRadio.isChecked) ||
                (YesNo.fromCode(profile.currentSmokingHabit) == YesNo.NO && binding.secondRadio.isChecked)

        val anyChanged = habitChanged || exerciseChanged

        binding.gradationButton.setButtonEnabled(anyChanged)
    }

    private fun saveProfile() {

        // Edits the loaded model in place and sends that same object; with no model, saving does
        // nothing.
        with(userProfileModel ?: return) {
            currentExerciseHabit = selectedExercise?.code
            currentSmokingHabit = getSelectedHabitValue()

            presenter.sendProfileUpdate(this)
            changeDisplayProgressDialog()
        }
    }

    private fun restoreHabitRadio() {
        userProfileModel?.apply {
            // Any code other than NO, including null or unknown ones, selects secondRadio (YES).
            when (YesNo.fromCode(currentSmokingHabit)) {
                YesNo.NO -> {
                    binding.radioGroup.check(R.id.firstRadio)
                    binding.firstRadio.isSelected = true
                }

                else -> {
                    binding.radioGroup.check(R.id.secondRadio)
                    binding.secondRadio.isSelected = true
                }
            }
        }
    }

    /**
     * Inverse of restoreHabitRadio's mapping; an empty string is saved when neither button is
     * checked.
     */
    private fun getSelectedHabitValue() = when (binding.radioGroup.checkedRadioButtonId) {
        R.id.firstRadio -> YesNo.NO.code
        R.id.secondRadio -> YesNo.YES.code
        else -> ""
    }

    private fun restoreExerciseSelection() {

        userProfileModel?.apply {
            val exerciseLevel = ActivityLevel.fromCode(currentExerciseHabit)
            val adapter = binding.spinner.adapter as LifeStyleSpinnerAdapter
            // Turns the stored code into the adapter row; setSelection's false argument skips the
            // animation.
            val selection = adapter.getPosition(exerciseLevel)

            binding.spinner.setSelection(selection, false)
        }
    }

    /**
     * Every exit, back button and nav label included, goes through here so the push-right
     * transition is always applied.
     */
    override fun finish() {
        super.finish()

        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        finish()
    }

    companion object IntentFactory {

        private val tag = UserEditLifestyleHabitActivity::class.java.simpleName

        fun createIntent(context: Context): Intent {

            return Intent(context, UserEditLifestyleHabitActivity::class.java)
        }
    }
}
