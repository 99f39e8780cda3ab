/*
 * Password re-entry screen built on PasswordInputActivity that only customizes the heading and the
 * submit button label and reports the outcome as an activity result. The caller builds the intent
 * with createIntent or createIntentWithButton, which resolve string resources into text extras.
 * onCreate applies those texts, and onSaveInstanceState writes them back, so a recreated screen
 * shows the same text. The caller receives RESULT_OK on success and RESULT_CANCELED on failure.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import app.health.TransitionAnimation
import app.security.PasswordInputActivity

/**
 * パスワード認証Activity.
 *  パスワード再入力を行う画面
 */
class PremiumPassAuthActivity : PasswordInputActivity() {
    /**
     * 認証完了後の処理
     * @param isSuccess 認証成否
     */
    override fun showPasswordResult(isSuccess: Boolean) {
        // The result is set before finish so that it is delivered, and the transition is applied
        // after finish.
        setResult(if (isSuccess) RESULT_OK else RESULT_CANCELED)
        finish()
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    /**
     * バックキー押下処理
     */
    override fun onBackPressed() {
        // The back key goes to the parent's cancelAndClose instead of the default back handling.
        cancelAndClose()
    }

    /**
     * 画面生成時処理
     * @param savedInstanceState 保存データ
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var savedState = savedInstanceState
        // Saved state takes precedence over the extras. Each value is applied only when present,
        // so without a label extra the button keeps its layout label.
        if (savedState == null) {
            savedState = intent.extras
        }
        if (savedState != null) {
            savedState.getString(KEY_MESSAGE)?.let {
                binding.titleText.text = it
            }
            savedState.getString(KEY_BUTTON_LABEL)?.let {
                binding.submitButton.setLabel(it)
            }
        }
    }

    /**
     * 画面終了処理
     * @param outState 保存データ
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The message is saved from the displayed heading, so whatever text is showing is what
        // comes back after recreation.
        outState.putString(KEY_MESSAGE, binding.titleText.text.toString())
        // The label is taken from the launching intent, not from the button. With createIntent no
        // label extra exists, so null is saved and the restore step skips it.
        outState.putString(KEY_BUTTON_LABEL, intent.getStringExtra(KEY_BUTTON_LABEL))
    }

    companion object {
        private const val KEY_MESSAGE = "Message"
        private const val KEY_BUTTON_LABEL = "ButtonLabel"

        /**
         * コンストラクタ(メッセージID)
         * @param context Context
         * @param resId メッセージID
         * @return Intent
         */
        fun createIntent(context: Context, @StringRes resId: Int): Intent {
            return Intent(context, PremiumPassAuthActivity::class.java).apply {
                putExtra(KEY_MESSAGE, context.getString(resId))
            }
        }

        /**
         * コンストラクタ(メッセージID,ボタンラベルID指定)
         * @param context Context
         * @param messageId メッセージID
         * @param buttonLabelId ボタンラベルID
         * @return Intent
         */
        fun createIntentWithButton(
            context: Context,
            @StringRes messageId: Int,
            @StringRes buttonLabelId: Int
        ): Intent {
            return Intent(context, PremiumPassAuthActivity::class.java).apply {
                putExtra(KEY_MESSAGE, context.getString(messageId))
                putExtra(KEY_BUTTON_LABEL, context.getString(buttonLabelId))
            }
        }
    }
}
