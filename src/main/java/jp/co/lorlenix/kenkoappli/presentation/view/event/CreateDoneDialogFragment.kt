/*
 * Shows a non-cancelable completion dialog with a team name, a close button and a copy-link
 * action. The team name comes from the arguments set by newInstance. On recreation it is restored
 * from the state written in onSaveInstanceState. createDialog builds the dialog from a view
 * binding, clips the button area to rounded corners and paints two texts with a gradient. Clicks
 * go through handleClick: the first button dismisses the dialog, and the copy-link view calls the
 * listener given to setListener. The listener is held only in a field and is never written to the
 * bundle, so after recreation it stays null until setListener is called again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import android.app.Dialog
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.binding.ActionButtonsBinding
import app.dialogs.BaseDialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * 作成完了ダイアログ
 *
 */
class CreateDoneDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in createDialog. handleClick reads binding.createDoneDialogCopyLink.id, so
     * clicks must not be handled before the dialog is built.
     */
    private lateinit var binding: ActionButtonsBinding
    /**
     * Stays null if onCreate finds neither saved state nor arguments. Otherwise it holds the
     * stored name, or "" when the key is missing.
     */
    private var teamName: String? = null
    private var listener: OnDoneListener? = null
    /**
     * Built once in onCreate and attached to the button layout in createDialog.
     */
    private var outlineProvider: ViewOutlineProvider? = null

    companion object {

        /**
         * 新しいインスタンスを作成する
         *
         * @param teamName チーム名
         * @return データーによる初期化の新しいインスタンス
         */
        fun newInstance(teamName: String): CreateDoneDialogFragment {
            val args = Bundle()
            // The "teamName" key must match the key read in onCreate and written in
            // onSaveInstanceState.
            args.putString("teamName", teamName)
            val fragment = CreateDoneDialogFragment()
            fragment.setArguments(args)
            return fragment
        }

        private val TAG = CreateDoneDialogFragment::class.java.simpleName
    }

    /**
     * 完了時のリスナー
     *
     */
    fun interface OnDoneListener {
        fun onDone()
    }

    /**
     * 角丸の輪郭を提供する
     */
    private inner class RoundedOutlineProvider : ViewOutlineProvider() {

        /**
         * ビューの輪郭を生成し、指定された輪郭外観オブジェクトに格納します。
         * 生成された輪郭は表示サイズを参照しているべきです。
         *
         * @param view 対象ビュー
         * @param outline 生成された外観を書き込むアウトラインオブジェクト
         */
        override fun getOutline(view: View, outline: Outline) {
            // The fragment's context is null while the fragment is detached, and then the outline
            // is left unset.
            val ctx = context
            if (ctx != null) {
                // The radius is 8 dp converted to pixels; for example, a density of 3.0 gives a 24
                // px corner radius.
                val scale = ctx.resources.displayMetrics.density
                outline.setRoundRect(0, 0, view.width, view.height, scale * 8)
            }
        }
    }

    /**
     * テキストにグラデーションを適用
     *
     * @param textView  対象のテキストビュー
     */
    private fun applyGradient(textView: TextView) {
        val colorStart = resources.getColor(R.color.text_gradient_start, context?.theme)
        val colorEnd = resources.getColor(R.color.text_gradient_end, context?.theme)

        // Estimates the gradient width as twice textSize times the character count. For example,
        // 40 px text with 5 characters spans 0 to 400 px, and CLAMP keeps the end color beyond
        // that.
        val textWidth = textView.textSize * textView.length() * 2
        val gradient = LinearGradient(
            0f, 0f, textWidth, 0f,
            colorStart, colorEnd, Shader.TileMode.CLAMP)
        textView.paint.shader = gradient
    }

    /**
     * イベントの準備を設定する
     *
     * @param listener OnDoneListenerイベントの準備のためのリスナー
     */
    fun setListener(listener: OnDoneListener) {
        this.listener = listener
    }

    /**
     * アクティビティ状態を作成する
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the original arguments, so a restored value wins after
        // recreation.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            teamName = bundle.getString("teamName", "")
        }
        outlineProvider = RoundedOutlineProvider()
    }

    /**
     * 状態を保持する
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("teamName", teamName)
    }

    /**
     * ダイアログ画面を作成する
     */
    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must exist before the click listeners, outline and text below are set on it.
        binding = ActionButtonsBinding.inflate(layoutInflater)

        // The "as" cast throws if the host activity is not a BaseActivity or is null.
        val activity = this.activity as BaseActivity
        val builder = AlertDialog.Builder(activity)
        // Together with setCanceledOnTouchOutside(false), this leaves the first button's dismiss
        // as the only way to close the dialog.
        builder.setCancelable(false)
        builder.setView(binding.root)
        val dialog = builder.create()

        binding.firstButton.setOnClickListener { handleClick(it) }
        binding.createDoneDialogCopyLink.setOnClickListener { handleClick(it) }

        binding.buttonLayout.outlineProvider = outlineProvider
        binding.buttonLayout.clipToOutline = true
        // The team name is set before applyGradient, because the gradient width depends on the
        // text length.
        binding.createDoneDialogTeamName.text = teamName

        applyGradient(binding.createDoneDialogTeamName)
        applyGradient(binding.createDoneDialogCopyLink)

        // A transparent window background lets the clipped, rounded button layout show without the
        // default dialog frame behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * ボタンのクリックを処理する
     *
     * @param view 対象のビュー
     */
    fun handleClick(view: View) {
        when (view.id) {
            R.id.first_button -> {
                // Disabling the button first stops a second tap from calling dismiss again while
                // the dialog closes.
                view.isClickable = false
                dismiss()
            }
            // Only notifies the listener, if one is set, and leaves the dialog open.
            R.id.second_button, binding.createDoneDialogCopyLink.id -> {
                if (this.listener != null) {
                    this.listener!!.onDone()
                }
            }
        }
    }

}
