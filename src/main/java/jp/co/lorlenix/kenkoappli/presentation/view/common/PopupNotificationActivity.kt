/*
 * Base popup for notifications that holds one PopupNotification and derives the title, body and
 * priority from its type. The model is read from saved state or arguments under
 * "NotificationModel" and saved back under the same key. showContent reports the model to the host
 * activity so it can update the model's read status.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.os.Bundle
import app.compat.getSerializableCompat
import app.model2.PopupNotification

/**
 * ポップアップ通知画面抽象クラス
 */
abstract class PopupNotificationActivity : PopupDialogFragment() {
    /** メッセージ情報  */
    private var notificationModel: PopupNotification? = null

    /**
     * 既読情報を更新する
     */
    override fun showContent() {
        // Nothing is updated when there is no model or when the host is not a BaseActivity.
        notificationModel?.let { notification ->
            (activity as? BaseActivity)?.updatePopupReadStatus(notification)
        }
    }

    /**
     * 種別に応じたタイトル文字を返却
     */
    protected val titleText: String?
        get() = notificationModel?.notificationType?.let { type ->
            getString(type.titleResId)
        }

    /**
     * 種別に応じたボディ文字を返却
     */
    protected val bodyText: String?
        get() = notificationModel?.notificationType?.let { type ->
            getString(type.bodyResId)
        }

    /**
     * 復元処理
     * @param savedInstanceState 保存データ
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        // Saved state takes precedence over the fragment arguments.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            notificationModel = bundle.getSerializableCompat("NotificationModel", PopupNotification::class.java)
        }
        if (notificationModel == null) {
            throw IllegalArgumentException("No PopupNotificationModel")
        }
        // super is called last because on a fresh creation it calls showContent, which needs
        // notificationModel loaded already. A missing model throws before any content is shown.
        super.onRestoreState(savedInstanceState)
    }

    /**
     * 優先順位
     */
    protected val priority: Int
        get() = notificationModel?.notificationType?.priority ?: 0

    /**
     * メッセージ情報を取得.
     * @return メッセージ情報
     */
    fun getNotificationModel(): PopupNotification? {
        return notificationModel
    }

    /**
     * 保存
     * @param outState 保存データ
     */
    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putSerializable("NotificationModel", notificationModel)
    }

    companion object {
        /** デバッグタグ  */
        private val TAG = PopupNotificationActivity::class.java.simpleName
    }
}
