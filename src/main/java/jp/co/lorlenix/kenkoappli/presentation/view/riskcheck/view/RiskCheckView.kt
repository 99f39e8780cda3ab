/*
 * Base for one risk check question view. Subclasses expose the heading, question text, warning,
 * content layout and icon, and they implement how a model is shown (applyModel), read back
 * (collectAnswers) and judged complete (isComplete). Callers push a model in through
 * setRiskCheckModel and refresh the warning through updateWarning, while subclasses notify
 * riskCheckModelChangeListener with their question number. The model used while answering comes
 * from the hosting RiskCheckActivity, and shared helpers close the soft keyboard.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import app.analytics.IntValueCallback
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.IBinder
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity
import app.model2.RiskCheckModel

/**
 * Base class for risk check screen views.
 * Responsible for one question perspective.
 */
abstract class RiskCheckView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs),
    View.OnKeyListener {

    /**
     * Called with the question number when a subclass reports a change; when it is null, no one is
     * told.
     */
    var riskCheckModelChangeListener: IntValueCallback? = null

    /**
     * Question number to represent.
     */
    protected abstract val questionNumber: Int

    /**
     * Warning text for invalid state.
     */
    abstract val txtWarning: View

    /**
     * TextView for question number heading.
     */
    abstract val riskCheckQuestionNumber: TextView

    /**
     * TextView for question statement.
     */
    abstract val riskCheckQuestionnaire: TextView

    /**
     * Whole content layout whose enabled state and background change.
     */
    abstract val layoutMain: View

    abstract val questionnaireIcon: ImageView

    /**
     * Update this view with the given model.
     */
    protected abstract fun applyModel(model: RiskCheckModel)

    /**
     * Collect view inputs and reflect them to model.
     */
    abstract fun collectAnswers(model: RiskCheckModel)

    protected abstract fun isComplete(isValid: Boolean, model: RiskCheckModel): Boolean

    /**
     * Update this view's warning state
     * based on [isComplete] results.
     */
    fun updateWarning(isValid: Boolean, model: RiskCheckModel) {
        // For example, an incomplete question passes true to setWarning, which makes the warning
        // visible.
        setWarning(!isComplete(isValid, model))
    }

    protected fun showIcon() {
        questionnaireIcon.setBackgroundResource(R.drawable.risk_check_question_icon)
        questionnaireIcon.visibility = View.VISIBLE
    }

    protected fun showIconHidden() {
        questionnaireIcon.visibility = View.INVISIBLE
    }

    /**
     * The flag passed to hideSoftInputFromWindow depends on the platform level: 0 from Tiramisu
     * upward, and HIDE_NOT_ALWAYS below it.
     */
    protected fun hideKeyboardForToken(token: IBinder?) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                hideSoftInputFromWindow(token, 0)
            } else {
                hideSoftInputFromWindow(
                    token,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    protected fun hideKeyboardForView(view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The content layout is enabled exactly while the warning is showing. A hidden warning is
     * GONE, so it takes no space.
     */
    private fun setWarning(isWarning: Boolean) {
        txtWarning.visibility = if (isWarning) View.VISIBLE else View.GONE
        layoutMain.isEnabled = isWarning
    }

    /**
     * Runs after inflation from XML. It writes headings such as "Q.15" and starts every question
     * with the warning hidden.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        riskCheckQuestionNumber.text = "Q.${questionNumber}"
        setWarning(false)
    }

    fun setRiskCheckModel(riskCheckModel: RiskCheckModel) {
        this.applyModel(riskCheckModel)
    }

    open fun setBackgroundSelectable(isEnabled: Boolean) {
        layoutMain.setBackgroundResource(R.drawable.risk_check_question_bg)
    }

    /**
     * Only an Enter key-down is consumed, after the keyboard is closed. Every other key, including
     * the Enter key-up, passes through.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            hideKeyboardForView(v)
            return true
        }
        return false
    }

    /**
     * Walks the ContextWrapper chain through baseContext until an Activity is found. Returns null
     * when the chain ends without one.
     */
    private val activity: Activity?
        get() {
            var context = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

    /**
     * Returns null when no Activity is found. A host Activity that is not a RiskCheckActivity
     * makes the cast throw ClassCastException.
     */
    protected val riskCheckModel: RiskCheckModel?
        get() {
            val activity = this.activity as RiskCheckActivity?
            return activity?.riskCheckModel
        }
}
