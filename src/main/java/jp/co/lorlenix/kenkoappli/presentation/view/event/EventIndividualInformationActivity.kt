/*
 * Shows the event individual information screen, with a back button in the nav bar and two labels
 * painted with a horizontal colour gradient. The nav bar's left button and the system back key
 * both leave the screen through onLeftClicked, which finishes it and applies the modal-down
 * transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import app.binding.EventIndividualInformationBinding
import app.health.TransitionAnimation

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.TextView

import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class EventIndividualInformationActivity :
		BaseActivity(),
		NavBar.NavBarListener {

	// テロップ用グラデーション設定
	private fun applyGradient(textView: TextView) {
		val startColor = resources.getColor(R.color.secondary2, theme)
		val endColor = resources.getColor(R.color.secondary3, theme)

		// The gradient spans textSize × length × 2 pixels from the left edge, so 40 px text of 10
		// characters gives 800 px, and CLAMP holds the end colour past that. It is sized once,
		// from the text present when it is applied.
		val gradient = LinearGradient(
				0f, 0f,
				textView.textSize * textView.length() * 2, 0f,
				startColor, endColor,
				Shader.TileMode.CLAMP
		)

		// 設定したグラデーションをテロップに適用する
		textView.paint.shader = gradient
	}

	// ビューバインディングの初期化
	private lateinit var binding: EventIndividualInformationBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// ビューバインディングの初期化
		binding = EventIndividualInformationBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// 左ボタンリスナーの設定
		binding.navBar.setOnLeftLabelClickListener(this)
		binding.navBar.setLeftImage(R.drawable.btn_back)

		// テロップ部分をグラデーションに変更
		var secondTextView: TextView = binding.individualInfoLabel
		applyGradient(secondTextView)
		var footerTextView: TextView = binding.individualInfoQATitle
		applyGradient(footerTextView)

	}

	override fun onLeftClicked() {
		finish()
		applyTransition(TransitionAnimation.MODAL_DOWN)
	}

	/**
	 * Sends the system back key through the same close path as the nav bar.
	 */
	override fun onBackPressed() {
		onLeftClicked()
	}

	companion object {
		private val TAG = EventIndividualInformationActivity::class.java.simpleName


		fun createIntent(context: Context): Intent {

			return Intent(context, EventIndividualInformationActivity::class.java)
		}
	}
}
