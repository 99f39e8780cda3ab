/*
 * Base for the app's dialog fragments. A factory picks the subclass from an integer type and
 * stores that type in the arguments. Every dialog gets a title-less Dialog whose cancel is routed
 * into the fragment. A back press (through cancel) and an explicit requestClose both end in the
 * abstract onCloseRequested, so each subclass alone decides whether to dismiss. onViewCreated
 * makes the window background transparent, centres the window and sets its animation style.
 */
package app.bmi

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

/**
 * 共用ダイアログフラグメントの基底クラスです。
 */
abstract class CommonDialogFragment : DialogFragment() {

    /**
     * ダイアログのボタン操作を通知するインターフェースです。
     */
    interface CloseCallback {

        /**
         * 確定ボタンをタップした場合に通知されます。
         */
        fun onConfirm()

        /**
         * 閉じるボタンをタップまたは、ダイアログの外側をタップした場合に通知されます。
         */
        fun onDismiss()
    }

    companion object {
        /**
         * ダイアログの生成ファクトリー
         */
        @JvmField
        val factory = DialogFactory()
    }

    /**
     * ダイアログのファクトリークラスです。
     */
    class DialogFactory {

        /**
         * ダイアログを生成します。
         * @param dialogType ダイアログタイプ
         */
        fun create(
            dialogType: Int
        ): CommonDialogFragment {
            // The bundle holds only dialogType. A caller that replaces the arguments afterwards,
            // as AdviceDialogFragment.Factory does, loses this key.
            val arguments = Bundle(1).apply {
                this.putInt("dialogType", dialogType)
            }
            // Type 2 has no branch, so create(2), like any other unlisted value, throws
            // IllegalArgumentException.
            return when(dialogType) {
                0 -> {
                    ConfirmDialogFragment()
                }
                1 -> {
                    ReminderDialogFragment()
                }
                3 -> {
                    SimulationDialogFragment()
                }
                4 -> {
                    BmiResultFragment()
                }
                5 -> {
                    AdviceDialogFragment()
                }
                else -> {
                    throw IllegalArgumentException("invalid dialogType: $dialogType")
                }
            }.apply {
                // This applies to whichever fragment the when produced, so setArguments receives the same
                // bundle for every type.
                this.arguments = arguments
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This is called on every onStart, not only the first.
        SessionTimeoutManager.attachTouchListenerToFragment(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // 背景・枠を透過
        dialog?.window?.apply {
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The attributes are read, changed and assigned back, so the window applies the new
            // gravity and animation style.
            this.attributes = this.attributes?.apply {
                this.gravity = Gravity.CENTER
                // ダイアログ表示アニメーションのスタイル
                this.windowAnimations = R.style.DialogWindowAnimation
            }
            this.attributes?.windowAnimations = R.style.DialogWindowAnimation
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // タイトルバーは非表示
        super.onCreateDialog(bundle)
        return object : Dialog(requireContext()) {
            // This override never calls Dialog.cancel, so a cancel alone does not close the
            // window. The subclass's onCloseRequested has to dismiss it.
            override fun cancel() {
                this@CommonDialogFragment.onCancel(this)
            }
        }.apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This sends cancel to the same place that requestClose goes.
        onCloseRequested()
    }

    /**
     * 終了を判断しなければなりません。
     */
    abstract fun onCloseRequested()

    /**
     * 他で呼び出す際に BackButton と同じ処理を呼び出す
     */
    fun requestClose() {
        onCloseRequested()
    }
}
