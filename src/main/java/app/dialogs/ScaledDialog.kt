/*
 * Wraps a non-cancelable AlertDialog around an inflated layout and, each time it is shown, sizes
 * it to a square based on the screen width. The constructor builds and configures the dialog. show
 * displays it and then attaches SessionTimeoutManager's touch listener, while dismiss and
 * isShowing delegate to the dialog.
 */
package app.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.WindowManager
import app.binding.RelativeLayoutBinding
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

/**
 * 画面幅の2割の大きさで表示する、キャンセル不可のダイアログ
 */
class ScaledDialog(context: Context) {

    private val binding = RelativeLayoutBinding.inflate(LayoutInflater.from(context))
    private val _dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .setCancelable(false)   // バックキーやスクリーンタップによるDialogのキャンセルは行わない
        .create()

    init {
        _dialog.setOnShowListener { _: DialogInterface ->
            val w = _dialog?.window
            if (w != null) {
                val param = w.attributes
                val p = context.resources.displayMetrics
                // Both sides use widthPixels: on a 1080-pixel-wide screen the window becomes 216
                // by 216 pixels.
                param.width  = (0.2 * p.widthPixels).toInt()
                param.height = (0.2 * p.widthPixels).toInt()
                w.attributes = param

                binding.root.minimumWidth  = param.width
                binding.root.minimumHeight = param.height
            }
        }
        // Runs right after create() and before the first show, so the dim flag is already cleared
        // and the trans background already set when the dialog appears.
        val window = _dialog?.window
        if (window != null) {
            // アラートダイアログのDim（周りの色合いを変える）を無効にする
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawableResource(R.drawable.trans)
        }
    }

    /**
     * ダイアログ消去
     */
    fun dismiss() {
        _dialog?.dismiss()
    }

    /**
     * ダイアログ表示が行われているか判断
     * @return true:表示中 false:未表示
     */
    fun isShowing(): Boolean {
        return _dialog != null && _dialog.isShowing
    }

    fun show(activity: Activity) {
        if (_dialog != null) {
            _dialog.show()
            SessionTimeoutManager.attachTouchListener(activity, _dialog)
        }
    }
}
