/*
 * Passes lists of popup notifications between components of the same process through
 * LocalBroadcastManager. register creates a receiver and registers it in one step, and the
 * receiver reports each matching broadcast to its ItemsCallback until unregister is called. send
 * puts the list into an intent with type code 77 under the keys held by the companion. onReceive
 * accepts only that action and type, reads the list back and hands its PopupNotification elements
 * to the callback. Both sides take the manager from the application context, so they reach the
 * same instance.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.compat.getSerializableExtraCompat
import app.model2.PopupNotification
import java.util.LinkedList

/**
 * 与えられたコンテキストの LocalBroadcastManager とブロードキャスト結果を受け取るコールバックを登録
 *
 * インスタンスは使い終わったら明示的に [unregister] メソッド呼び出しによる登録解除が必要
 *
 * @param context LocalBroadcastManager 取得のため必要
 * @param callback 結果を受け取るコールバック
 */
class ActionReceiver private constructor(
    context: Context,
    private val callback: ItemsCallback,
) : BroadcastReceiver() {
    /**
     * ブロードキャスト登録解除
     */
    fun unregister() {
        // Uses the manager instance captured in init, which is the one the receiver was registered
        // with.
        broadcastManager.unregisterReceiver(this)
    }

    /**
     * コールバックのインターフェース
     */
    interface ItemsCallback {
        fun onItemsReceived(items: List<PopupNotification>)
    }

    /**
     * 指定されたデータをブロードキャスト送信するスタティックメンバ
     */
    companion object Broadcaster {
        /**
         * 送信するブロードキャストのアクション名
         */
        val actionName = ActionReceiver::class.java.name + ".ACTION_INVOKED"

        /**
         * ブロードキャストするインテントの bundle キー情報
         */
        val typeExtraKey = ActionReceiver::class.java.name + ".BUNDLE_TYPE"

        /**
         * ブロードキャストするインテントの bundle キー情報
         */
        val popupExtraKey = ActionReceiver::class.java.name + ".BUNDLE_POPUP"

        /**
         * ポップアップの定義リストを送信
         */
        fun send(context: Context, list: LinkedList<PopupNotification?>) {
            // 77 is the only type code that onReceive acts on, so a broadcast with any other code
            // would be dropped there.
            broadcast(context, 77, list)
        }

        /**
         * レシーバーを生成し、LocalBroadcastManager に登録する
         */
        fun register(context: Context, callback: ItemsCallback): ActionReceiver {
            // The constructor registers the receiver in init, so the returned object is already
            // listening and the caller owns the matching unregister call.
            return ActionReceiver(context, callback)
        }

        /**
         * 与えられたコンテキストの LocalBroadcastManager に対して、イベントを指定した型のイベントをブロードキャストする。
         *
         * @param context LocalBroadcastManager 取得のため必要
         * @param type ブロードキャストイベントをAction
         * @param list 送信するポップアップの定義リスト
         */
        private fun broadcast(context: Context, type: Int, list: LinkedList<PopupNotification?>) {
            val intent = Intent(actionName)
            intent.putExtra(typeExtraKey, type)
            // LinkedList is Serializable, so the whole list goes in as one serializable extra,
            // null elements included.
            intent.putExtra(popupExtraKey, list)
            val broadcastManager = LocalBroadcastManager.getInstance(context.applicationContext)
            broadcastManager.sendBroadcast(intent)
        }
    }

    private val broadcastManager: LocalBroadcastManager

    /**
     * 与えられたコンテキストの LocalBroadcastManager に対してレシーバー、フィルターを登録。
     */
    init {
        broadcastManager = LocalBroadcastManager.getInstance(context.applicationContext)

        // ブロードキャストを受け取るフィルター
        val filter = IntentFilter()
        filter.addAction(actionName)
        broadcastManager.registerReceiver(this, filter)
    }

    /**
     * 受信したデータから callback を利用してポップアップの定義リストを通知する
     *
     * @param context 受信時のコンテキスト
     * @param intent アクションが含まれているインテント
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (actionName == action) {
            // A missing type extra reads as -1, which matches no branch, so the broadcast is
            // ignored.
            val type = intent.getIntExtra(typeExtraKey, -1)
            when (type) {
                77 -> {
                    val self = intent.getSerializableExtraCompat(
                        popupExtraKey, LinkedList::class.java
                    )
                    if (self != null) {
                        // Keeps only the non-null PopupNotification elements; for example [a,
                        // null, b] reaches the callback as [a, b].
                        val filtered = self.filterIsInstance(
                            PopupNotification::class.java
                        )
                        if (filtered != null) callback.onItemsReceived(filtered)
                    }
                }
            }
        }
    }
}
