/*
 * Shows a team information screen with a nav bar whose left button is a close icon. Two labels get
 * a horizontal color gradient. Both the close button and the back key lead to onLeftClicked, which
 * finishes the activity with a downward modal transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.TextView
import app.binding.LinearNavBarBinding
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class EventTeamInformationActivity : BaseActivity(),NavBar.NavBarListener {

    private lateinit var binding: LinearNavBarBinding


    companion object {

        /**
         * インテントを作成する
         *
         * @param context   コンテキスト
         * @return  インテント
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EventTeamInformationActivity::class.java)
        }
    }

    /**
     * テキストにグラデーションを適用
     *
     * @param textView  対象のテキストビュー
     */
    private fun applyGradient(textView: TextView) {
        val colorStart = resources.getColor(R.color.text_gradient_start, theme)
        val colorEnd = resources.getColor(R.color.text_gradient_end, theme)

        // The width is a rough guess, not a measured one. For example, 30 px text with 4
        // characters gives a gradient from 0 to 240 px, and CLAMP keeps the end color past that.
        val textWidth = textView.textSize * textView.length() * 2
        val gradient = LinearGradient(
            0f, 0f, textWidth, 0f,
            colorStart, colorEnd, Shader.TileMode.CLAMP)
        textView.paint.shader = gradient
    }

    /**
     * 左ボタンがクリックされたときのイベント処理
     *
     */
    override fun onLeftClicked() {
        // finish is called before applyTransition, so the closing animation applies to this
        // activity's exit.
        finish()
        applyTransition(TransitionType.MODAL_DOWN)
    }

    /**
     * アクティビティの実装
     *
     * @param savedInstanceState    savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = LinearNavBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers this activity as the nav bar listener, which routes left-label taps to
        // onLeftClicked.
        binding.navBar.setOnLeftLabelClickListener(this)

        binding.navBar.setLeftImage(R.drawable.icon_close)

        // テキストのグラデーション

        val teamInfoLabel = binding.teamInfoLabel
        // The label text comes from the layout, so its length is already set when the gradient
        // width is computed.
        applyGradient(teamInfoLabel)

        // チームお問い合わせ

        val teamInfoQATitle = binding.teamInfoQATitle

        applyGradient(teamInfoQATitle)
    }


    /**
     * The back key reuses onLeftClicked so it gets the same close transition as the nav bar
     * button.
     */
    override fun onBackPressed() {
        onLeftClicked()
    }

}
