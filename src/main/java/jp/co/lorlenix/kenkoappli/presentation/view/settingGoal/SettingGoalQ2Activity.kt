/*
 * Second step of the goal questionnaire: the user picks one of four tagged options, and the fourth
 * reveals a free-text field whose content becomes the answer's name. The answer lives in `answer`.
 * onCreate seeds it from QuestionnaireAnswerStore, option taps change it, and so does typing
 * through the TextWatcher callbacks. It is written back to the store only when goNext passes its
 * length check. The closeButton's enabled state is recomputed separately by each of these paths,
 * while back press and clearButton both route to showExitDialog and backButton finishes the
 * screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.analytics.ReproEventTracker
import app.binding.SearchFilterBinding
import app.health.ContentCategory
import app.health.TransitionAnimation
import app.model2.DeviceRegistrationInfo
import app.questionnaire.state.QuestionnaireAnswerStore
import app.ui.organization.OrganizationTopLauncher
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * 理想の自分画面（Q2）
 */
class SettingGoalQ2Activity : BaseActivity(), TextWatcher {

    private lateinit var binding: SearchFilterBinding
    private var inputMethodManager: InputMethodManager? = null

    /**
     * Starts as a fresh instance and is replaced by the stored object in restoreAnswer when one
     * exists, so later edits change that same object.
     */
    private var answer = DeviceRegistrationInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchFilterBinding.inflate(layoutInflater)

        setContentView(binding.root)

        restoreAnswer(QuestionnaireAnswerStore.findIdealShapeAnswer())

        binding.closeButton.setOnClickListener { goNext() }
        binding.optionOne.setOnClickListener { onOptionSelected(it) }
        binding.optionTwo.setOnClickListener { onOptionSelected(it) }
        binding.optionThree.setOnClickListener { onOptionSelected(it) }
        binding.optionFour.setOnClickListener { onOptionSelected(it) }
        binding.clearButton.setOnClickListener { showExitDialog() }
        binding.backButton.setOnClickListener { closeScreen() }
    }

    /**
     * Starts locked, with closeButton disabled and the field hidden, and unlocks only when a saved
     * answer exists. The watcher is attached before setText, so restoring a name runs
     * updateNextButton, which copies it back into answer.deviceName. The final isEnabled = true
     * then overrides whatever updateNextButton decided.
     */
    private fun restoreAnswer(saved: DeviceRegistrationInfo?) {
        binding.closeButton.isEnabled = false
        setInputEnabled(binding.searchInput, false)
        binding.searchInput.addTextChangedListener(this)
        saved?.let { info ->
            answer = info
            info.deviceId?.let(::selectOption)
            if (info.deviceName != null) {
                binding.searchInput.setText(info.deviceName)
            }
            binding.closeButton.isEnabled = true
        }
    }

    /**
     * Maps a stored option code back to its checked control. Only "04" also reveals the text
     * field, and a code outside "01" to "04" leaves every option unchecked.
     */
    private fun selectOption(option: String) {
        when (option) {
            "01" -> {
                binding.optionOne.isChecked = true
            }
            "02" -> {
                binding.optionTwo.isChecked = true
            }
            "03" -> {
                binding.optionThree.isChecked = true
            }
            "04" -> {
                binding.optionFour.isChecked = true
                setInputEnabled(binding.searchInput, true)
            }
        }
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Strips horizontal whitespace and then the remaining \s characters before testing for
     * emptiness, so a full-width space followed by a newline counts as blank.
     */
    private fun isBlank(string: String): Boolean {
        var result = Regex("\\h").replace(string, "")
        result = Regex("\\s").replace(result, "")
        return result.isEmpty()
    }

    /**
     * Options one to three are complete answers on their own: closeButton is enabled at once, the
     * field is hidden, the name is dropped from the answer and the keyboard is closed. The typed
     * text itself stays in the hidden field.
     */
    private fun onOptionSelected(view: View) {
        when (view.id) {
            R.id.option_three, R.id.option_two, R.id.option_one -> {
                binding.closeButton.isEnabled = true
                setInputEnabled(binding.searchInput, false)
                answer.deviceInfo = ContentCategory.IDEALSHAPE
                answer.deviceId = view.tag.toString()
                answer.deviceName = null
                inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Option four is valid only with text, so the button state comes from what is already
            // in the field. Text left from an earlier choice of option four is picked up again
            // here.
            R.id.option_four -> {
                answer.deviceInfo = ContentCategory.IDEALSHAPE
                answer.deviceId = view.tag.toString()
                setInputEnabled(binding.searchInput, true)
                updateNextButton()
            }
        }
    }

    fun closeScreen() {
        finish()
    }

    fun showExitDialog() {
        OrganizationTopLauncher(this, this)
            .show(this)
    }

    /**
     * Disabling also sets GONE, so the field takes no layout space while options one to three are
     * chosen.
     */
    private fun setInputEnabled(editText: EditText, isEnable: Boolean) {
        editText.isClickable = isEnable
        editText.isEnabled = isEnable
        editText.isFocusable = isEnable
        editText.isFocusableInTouchMode = isEnable
        editText.visibility = if (isEnable) View.VISIBLE else View.GONE
    }

    /**
     * Validates, tracks, saves and advances. This screen is not finished, so finishing Q3 returns
     * here with the choices still on screen.
     */
    private fun goNext() {
        if ("04" == answer.deviceId) {
            val searchInput = binding.searchInput
            // The limit is inclusive: 20 characters pass, while 21 show the non-cancelable error
            // dialog and nothing is saved or opened.
            if (searchInput.text.toString().length > 20) {
                val builder = AlertDialog.Builder(this@SettingGoalQ2Activity)
                builder.setTitle(R.string.error_title_device_name)
                builder.setPositiveButton(R.string.ok, null)
                builder.setCancelable(false)
                val dialog = builder.create()
                dialog.show()
                return
            }
        }

        ReproEventTracker.trackSettingGoalQ2Done()

        // Saves the whole answer object, which has a null deviceName after options one to three.
        QuestionnaireAnswerStore.saveAnswerEntry(answer)

        val intent = SettingGoalQ3Activity.newIntent(this@SettingGoalQ2Activity)

        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    /**
     * Hardware back never closes the screen directly; it goes through the same dialog as
     * clearButton.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs both for typing and for the setText call in restoreAnswer.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateNextButton()
    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * Only a non-blank value is copied into answer.deviceName, and it is stored exactly as typed,
     * without trimming.
     */
    fun updateNextButton() {
        if (isBlank(binding.searchInput.text.toString())) {
            binding.closeButton.isEnabled = false
        } else {
            binding.closeButton.isEnabled = true
            val name = binding.searchInput.text.toString()
            answer.deviceName = name
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SettingGoalQ2Activity::class.java)
    }
}
