/*
 * Shows the detail image for the option stored by the first guidance screen, read back through
 * BodyGramPresenter. Next opens BodyGramSettingActivity with that option reduced to a flag. The
 * back press and the left label both finish the screen with a right push.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import bodygram.BodyGramPresenter
import bodygram.BodyGramView
import app.binding.BodyGramDetailBinding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.BodyGramResultModel
import app.model2.DialogModel

class BodyGramGuidance3Activity : BaseActivity(),
    BodyGramView,
    BodyGramNavBar.LeftLabelClickListener {

    private lateinit var presenter: BodyGramPresenter

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        val binding = BodyGramDetailBinding.inflate(layoutInflater)

        binding.titleView.setOnClickListener {
            this.onNextClicked(it)
        }

        setContentView(binding.root)

        presenter = BodyGramPresenter(this, this)

        binding.navBar.setOnLeftLabelClickListener(this)

        val option = presenter.getSelectedOption()

        // Option 0 shows bodygram_detail1 and option 1 shows bodygram_detail2. Any other value
        // sets no image, so the view keeps whatever the layout gives it.
        when(option){
            0 -> binding.imageView.setImageResource(R.drawable.bodygram_detail1)
            1 -> binding.imageView.setImageResource(R.drawable.bodygram_detail2)
        }
    }

    override fun onResult(model: BodyGramResultModel, actionType: String?, returnValue: String?){
    }
    override fun onShowLoading() {}
    override fun onHideLoading() {}
    override fun onMessage(message: String?) {}
    override fun onDialogModelRequested(dialogModel: DialogModel) {
    }

    override fun onDismiss() {}

    private fun onNextClicked(v: View) {

        openSettings()

    }

    /**
     * The back press is routed here, so both exits finish with the same transition.
     */
    override fun onLeftLabelClick() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        onLeftLabelClick()
    }

    fun openSettings(){

        // The settings screen receives a boolean, not the option number: true only for option 0,
        // so 1 and any other value both send false. The option is read again at tap time rather
        // than kept from onCreate.
        val option = presenter.getSelectedOption() == 0

        val intent = BodyGramSettingActivity.createIntent(this, option)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    companion object {
        private val TAG = BodyGramGuidance3Activity::class.java.simpleName
        fun createIntent(context: Context): Intent {
            return Intent(context, BodyGramGuidance3Activity::class.java)
        }
    }
}
