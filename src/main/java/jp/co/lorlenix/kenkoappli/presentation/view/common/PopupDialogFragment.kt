/*
 * Base dialog that keeps itself on screen until a subclass marks it as handled. On a fresh
 * creation, onRestoreState clears the activity's other dialogs and calls showContent. When the
 * dialog is dismissed without being handled, onDismiss hands the fragment back to the host's
 * showManagedDialog. Subclasses close it through setDismissHandled(true). The host must be a
 * BaseActivity, or the casts throw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.content.DialogInterface
import android.os.Bundle
import app.security.BaseDialogFragment

/**
 * ポップアップDialog表示用抽象クラス
 */
abstract class PopupDialogFragment : BaseDialogFragment() {
    /** 親のRequestCode  */
    private var requestCode = Int.MAX_VALUE

    /** 親のTag  */
    private var targetTag: String? = null

    /** 実処理終了フラグ  */
    private var dismissHandled = false

    /** 終了済みフラグ  */
    var isDismissed = false
        private set

    /**
     * 親のTagを取得
     * @return 親のタグ
     */
    fun getTargetTag(): String? {
        return targetTag
    }

    /**
     * RequestCodeをセット.
     */
    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    /**
     * Targetを設定
     * @param targetTag 親のタグ
     * @param requestCode リクエストコード
     */
    fun setTarget(targetTag: String?, requestCode: Int) {
        this.targetTag = targetTag
        this.requestCode = requestCode
    }

    /**
     * 復元処理
     * @param savedInstanceState 保存データ
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // A null bundle means a fresh creation; on restoration the content is not shown again and
        // other dialogs are left alone.
        if (savedInstanceState == null) {
            (activity as BaseActivity).dismissAllDialogs()
            showContent()
        }
    }

    /**
     * ダイアログ消滅処理
     * システム部の操作でダイアログを消す場合、ユーザーのタッチやキャンセルで閉じる場合
     * @param dialog ダイアログ
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isDismissed = true
        // True means the dismissal came from setDismissHandled and ends here. Back, outside
        // touches and system dismissals reach showManagedDialog instead.
        if (dismissHandled) {
            return
        }

        (activity as BaseActivity).showManagedDialog(this)
    }

    /**
     * 実処理終了フラグのセット後、ダイアログを閉じる
     */
    protected fun setDismissHandled(handled: Boolean) {
        dismissHandled = handled
        // The flag is set before dismissing because the dismissal reaches onDismiss, which reads
        // it.
        super.dismiss()
    }

    /**
     * RequestCodeを取得
     * @return リクエストコード
     */
    fun getRequestCode(): Int {
        return requestCode
    }

    /**
     * コンテンツ表示
     */
    abstract fun showContent()

    companion object {
        /** デバッグタグ  */
        private val TAG = PopupDialogFragment::class.java.simpleName
    }
}
