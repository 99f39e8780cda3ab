/*
 * Base for dialog fragments: a subclass only builds its Dialog in createDialog, while the base
 * makes the fragment non-cancelable and attaches SessionTimeoutManager's touch listener in every
 * onStart.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

/**
 * BaseDialogFragment
 * DialogFragment 共通処理
 * @description
 * 各ダイアログの共通処理
 * ・全ダイアログで共通するライフサイクルを管理
 */
abstract class BaseDialogFragment : DialogFragment() {
	// ── アクティビティライフサイクル ──
    override fun onStart() {
        super.onStart()
        SessionTimeoutManager.attachTouchListenerToFragment(this)
    }
	// ── ダイアログ生成 ──
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 各ダイアログは Dialog を返す責務に集中
		val dialog = createDialog(savedInstanceState)
		// 画面外・戻るキーでの閉じ処理を管理
        isCancelable = false	// キャンセル不可にする
        // isCancelable is set after createDialog returns, so any value a subclass sets inside
        // createDialog is overwritten.
        return dialog
    }
	// ── 処理部（サブルーチン）──
    abstract fun createDialog(savedInstanceState: Bundle?): Dialog
}
