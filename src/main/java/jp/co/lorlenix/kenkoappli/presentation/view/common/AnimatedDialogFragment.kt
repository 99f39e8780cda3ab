/*
 * Shows a full-screen dialog with a transparent window. Its card scales up when the dialog is
 * built and scales down before it closes. Title and message are read in onCreateDialog from the
 * saved state if there is one, else from the arguments set by newInstance, and onSaveInstanceState
 * writes them back under the same keys. Tapping the close button or the card runs animateDismiss,
 * which dismisses the dialog and calls the optional listener only once the scale-down animation
 * ends.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import app.binding.ListItemBinding
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import jp.co.lorlenix.kenkoappli.R

/**
 * アニメーション付きダイアログ
 */
class AnimatedDialogFragment : PopupDialogFragment() {

	/**
	 * Assigned in onCreateDialog, so every helper that reads it must run after that.
	 */
	private lateinit var binding: ListItemBinding

	private var title: String? = null
	private var message: String? = null

	/**
	 * Not written to the state bundle, so after the fragment is recreated it is null until
	 * setListener is called again.
	 */
	private var listener: DismissListener? = null


	fun interface DismissListener{
		fun onDismiss()
	}

	companion object{
		private val TAG = AnimatedDialogFragment::class.java.simpleName

		fun newInstance(
			title: String?,
			message: String?
		): AnimatedDialogFragment {
			val fragment = AnimatedDialogFragment()

			val args = Bundle()
			// These keys must match the ones read in onCreateDialog and written in
			// onSaveInstanceState.
			args.putString("dialogTitle", title)
			args.putString("dialogMessage", message)
			fragment.arguments = args
			return fragment
		}
	}

	override fun showContent() {}

	fun setListener(listener: DismissListener) {
		this.listener = listener
	}


	/**
	 * 各ビューへのタッチを消費する
	 */
	private fun setupTouchListeners() {
		// Each listener returns true, so a touch on these views is consumed there and is not
		// handled as a click.
		binding.leftIcon.setOnTouchListener { _, _ ->
			true
		}
		binding.rightIcon.setOnTouchListener { _, _ ->
			true
		}
		binding.subtitleText.setOnTouchListener { _, _ ->
			true
		}
		binding.titleText.setOnTouchListener { _, _ ->
			true
		}
	}

	/**
	 * ダイアログを閉じるアニメーション
	 * @param view タップされた view
	 */
	private fun animateDismiss(view: View) {
		// Stops a second tap on the same view from starting another scale-down.
		view.setClickable(false)
		val scaleDown = AnimationUtils.loadAnimation(context, R.anim.scale_down)
		scaleDown.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation) {}

			// The dialog waits for the end of the animation so the card is seen shrinking, and the
			// listener is called after dismiss.
			override fun onAnimationEnd(animation: Animation) {
				dismiss()
				listener?.onDismiss()
			}

			override fun onAnimationRepeat(animation: Animation) {}
		})
		binding.cardLayout.startAnimation(scaleDown)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("dialogTitle", this.title)
		outState.putString("dialogMessage", this.message)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		super.onCreateDialog(savedInstanceState)

		// 指定が無い場合は引数から復元をする
		var source = savedInstanceState
		// If both the saved state and the arguments are null, title and message stay null and the
		// text views show nothing.
		if (source == null) {
			source = arguments
		}
		// 復元できるかどうか。
		if (source != null) {
			this.title = source.getString("dialogTitle")
			this.message = source.getString("dialogMessage")
		}

		// ビューバインディングの初期化
		binding = ListItemBinding.inflate(layoutInflater)

		val dialog = Dialog(requireActivity())
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(binding.root)

		// ダイアログの背景を透明にする
		dialog.window?.apply {

			// A transparent background and a full-screen window leave only the card layout
			// visible.
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setLayout(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT
			)
		}
		binding.subtitleText.text = this.title 	// This is the title
		binding.titleText.text = this.message 	// This is the body

		// 各ビューへのタッチを消費する
		setupTouchListeners()
		// Scale up animation
		val scaleUp = AnimationUtils.loadAnimation(requireActivity(), R.anim.scale_up)
		binding.cardLayout.startAnimation(scaleUp)

		// Dismiss button listener
		binding.closeButton.setOnClickListener {
			animateDismiss(it)
		}
		binding.cardLayout.setOnClickListener {
			animateDismiss(it)
		}

		return dialog
	}
}
