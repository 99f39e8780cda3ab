/*
 * Lets the user choose one of two options, shown as the icon and arrow images, and records the
 * choice in BodyGramPresenter before the second guidance screen. onCreate restores the stored
 * option so the matching image starts selected. Each tap then updates both images and the
 * presenter together. The Next control's background is painted through setHighlighted, which only
 * acts when the state changes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import bodygram.BodyGramPresenter
import bodygram.BodyGramView
import app.binding.BodyGramBinding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.BodyGramResultModel
import app.model2.DialogModel

class BodyGramGuidance1Activity : BaseActivity(), BodyGramView,
    BodyGramNavBar.LeftLabelClickListener {

    private lateinit var presenter: BodyGramPresenter
    private lateinit var binding: BodyGramBinding

    /**
     * Starts true but is set to false just before setHighlighted(true) in onCreate. Because
     * setHighlighted ignores calls that match the current state, that reset is what makes the
     * first paint happen.
     */
    private var highlighted = true

    private val requestCode = 8888

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        binding = BodyGramBinding.inflate(layoutInflater)

        binding.titleText.setOnClickListener {
            this.onNextClicked(it)
        }
        binding.iconImage.setOnClickListener {
            this.onLeftOptionClicked(it)
        }
        binding.arrowImage.setOnClickListener {
            this.onRightOptionClicked(it)
        }

        setContentView(binding.root)

        presenter = BodyGramPresenter(this, this)

        binding.navBar.setOnLeftLabelClickListener(this)

        val option = presenter.getSelectedOption()

        // Any stored value other than 0 selects the arrow image, so 1 and unexpected values look
        // the same here.
        if (option == 0) {
            binding.iconImage.isSelected = true
            binding.arrowImage.isSelected = false
        } else {
            binding.iconImage.isSelected = false
            binding.arrowImage.isSelected = true
        }

        highlighted = false
        setHighlighted(true)

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns without repainting when the requested state equals the current one.
     */
    private fun setHighlighted(v: Boolean) {
        if (highlighted != v) {
            highlighted = v

            if (highlighted) {
                binding.titleText.setBackgroundColor(0xFF467AFF.toInt())
            } else {
                binding.titleText.setBackgroundColor(0xFFC0C0C0.toInt())
            }
        }
    }



    /**
     * Keeps the two images mutually exclusive and stores 0 for the icon and 1 for the arrow. Any
     * other view id changes nothing.
     */
    fun radioButtonClicked(v: View){
        when (v.id){
            R.id.iconImage -> {
                binding.iconImage.isSelected = true
                binding.arrowImage.isSelected = false
                presenter.selectOption(0)
            }
            R.id.arrowImage -> {
                binding.iconImage.isSelected = false
                binding.arrowImage.isSelected = true
                presenter.selectOption(1)
            }
        }
    }


    private fun onLeftOptionClicked(v: View) {
        radioButtonClicked(v)
    }

    private fun onRightOptionClicked(v: View) {
        radioButtonClicked(v)
    }

    private fun onNextClicked(v: View) {

        goToGuidance2()

    }

    /**
     * Finishes with a right push and returns to whatever started this screen. The back press is
     * routed here too.
     */
    override fun onLeftLabelClick() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        onLeftLabelClick()
    }

    override fun onResult(model: BodyGramResultModel, actionType: String?, returnValue: String?){
    }
    override fun onShowLoading() {}
    override fun onHideLoading() {}
    override fun onMessage(message: String?) {}
    override fun onDialogModelRequested(dialogModel: DialogModel) {
    }

    override fun onDismiss() {}

    /**
     * Starts the next screen without finishing this one, so going back from there returns here.
     */
    fun goToGuidance2() {
        val intent = BodyGramGuidance2Activity.createIntent(this)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    companion object {
        private val TAG = BodyGramGuidance1Activity::class.java.simpleName
        fun createIntent(context: Context): Intent {
            return Intent(context, BodyGramGuidance1Activity::class.java)
        }
    }
}
