/*
 * Shows a static guidance step. Its title view acts as Next and opens the third guidance screen
 * with a left push. The back press and the nav bar's left label both finish the step with a right
 * push.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.BodyGramGuidance2Binding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class BodyGramGuidance2Activity : BaseActivity(), BodyGramNavBar.LeftLabelClickListener {

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        val binding = BodyGramGuidance2Binding.inflate(layoutInflater)

        binding.titleView.setOnClickListener {
            this.onNextClicked(it)
        }
        setContentView(binding.root)
        binding.navBar.setOnLeftLabelClickListener(this)

    }


    /**
     * The view argument is unused; any click on the title view moves forward.
     */
    private fun onNextClicked(v: View) {

        goToGuidance3()

    }

    override fun onLeftLabelClick() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        onLeftLabelClick()
    }

    /**
     * This screen is not finished, so backing out of guidance 3 lands here again.
     */
    fun goToGuidance3() {
        val intent = BodyGramGuidance3Activity.createIntent(this)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    companion object {
        private val TAG = BodyGramGuidance2Activity::class.java.simpleName
        fun createIntent(context: Context): Intent {
            return Intent(context, BodyGramGuidance2Activity::class.java)
        }
    }
}
