/*
 * Singleton that keeps at most one attached RankDetailActivity and uses it to open a web view
 * screen with modal transitions. openWebView does nothing until attachActivity has supplied an
 * activity, and detachActivity clears the reference only when it receives that same instance.
 */
package app.rankdetail

import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.view.common.SimpleWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.RankDetailActivity

/**
 * [RankDetailActivity] から他アクティビティへの遷移を担うネビゲータクラス。
 */
enum class RankDetailNavigator {
    INSTANCE;

    private var activity: RankDetailActivity? = null

    fun openWebView(url: String?, title: String?) {
        val a = activity ?: return
        val intent = SimpleWebViewActivity.createIntentWithTransition(a, url, title, 5, TransitionAnimation.MODAL_DOWN)
        a.startActivity(intent)
        a.applyTransition(TransitionAnimation.MODAL_UP)
    }

    /**
     * ネビゲータにアクティビティをアタッチする。
     *
     * @param activity アタッチする Activity
     */
    fun attachActivity(activity: RankDetailActivity?) {
        this.activity = activity
    }

    /**
     * ネビゲータからアクティビティをデタッチする。
     *
     * @param activity デタッチする Activity
     */
    fun detachActivity(activity: RankDetailActivity) {
        // The equality check keeps another instance's attachment in place when a different
        // activity detaches.
        if (this.activity == activity) this.activity = null
    }

    companion object {
        private val simpleName = RankDetailNavigator::class.java.simpleName
    }
}
