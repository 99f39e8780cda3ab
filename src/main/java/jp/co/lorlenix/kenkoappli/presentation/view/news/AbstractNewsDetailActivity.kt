/*
 * Shows the detail of one notice, held as a NewsDetailModel that is restored from the saved state
 * or the launch extras in onCreate. updateContent picks one of two display paths. A non-empty URL
 * is loaded into the subclass's web view. Otherwise the model is handed to a NewsDetailAdapter in
 * the subclass's RecyclerView, whose item views call back into loadImage and openLink. Images go
 * through ImageBridge, which reports back through onImageLoaded or onImageFailed. onCreate must
 * run before loadImage, because that is where the bridge is created.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppLogger
import app.compat.getSerializableCompat
import app.health.GiftType
import app.health.NoticeCategory
import app.health.PlanTier2 as ServicePlanType
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsDetailAdapter
import app.model2.NewsDetailModel
import app.news.ImageBridge
import app.news.ImageCallback

/**
 * ニュース詳細画面Activityの抽象クラス。
 *
 */
abstract class AbstractNewsDetailActivity : BaseActivity(), HealthyWebView.LoadCallback, ImageCallback {

    /**
     * Created in onCreate; any loadImage call before that throws because the property is still
     * uninitialized.
     */
    private lateinit var mNewsDetailPresenter: ImageBridge

    /**
     * Stays null when no bundle carries a model; then updateContent does nothing and
     * isPetitGiftNews is false.
     */
    private var newsDetailModel: NewsDetailModel? = null

    companion object {
        private const val KEY_NEWS_DETAIL = "NewsDetail"
        private val TAG: String = AbstractNewsDetailActivity::class.java.simpleName

        /**
         * Lets subclasses use the same extras key that onCreate and onSaveInstanceState use.
         */
        @JvmStatic
        protected val newsDetailKey: String
            get() = KEY_NEWS_DETAIL

        /**
         * 外部キャンペーンの種類の数値。
         */
        private val EXTERNAL_CAMPAIGN_TYPE = NoticeCategory.EXTERNAL_CAMPAIGN.code
    }

    /**
     * 外部キャンペーンのお知らせの種別がプチギフトかどうか
     */
    private val isPetitGiftNews: Boolean
        get() {
            // Without a model, links always take the external-browser path in openLink.
            val data = newsDetailModel ?: return false
            val notificationType = data.notificationType
            val serviceType = data.extLotteryServiceType
            // All three must hold: a non-null type, equal to the external campaign code, with the
            // petit gift service type.
            return notificationType != null && notificationType == EXTERNAL_CAMPAIGN_TYPE && serviceType == GiftType.PETIT_GIFT
        }

    override fun finish() {
        super.finish()
        // Applied after super.finish() so the closing animation replaces the default one.
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNewsDetailPresenter = ImageBridge(this, this)
        (savedInstanceState ?: intent.extras)?.let {
            // When a saved bundle exists, the intent extras are not read at all, so the saved copy
            // wins after recreation.
            newsDetailModel = it.getSerializableCompat(KEY_NEWS_DETAIL, NewsDetailModel::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        newsDetailModel?.let {
            // A null model is not written, so a recreated screen also starts with a null model.
            outState.putSerializable(KEY_NEWS_DETAIL, it)
        }
    }

    /**
     * お知らせの内容を表示するWebViewを取得
     */
    protected abstract fun getWebView(): HealthyWebView

    /**
     * お知らせの詳細をRecyclerViewの1アイテムとして表示
     */
    protected abstract fun getContentRecyclerView(): RecyclerView

    /**
     * 現在有料会員か
     */
    protected abstract fun isPremium(): Boolean

    /**
     * ImageViewにサーバ上の画像を表示する
     */
    fun loadImage(imageView: ImageView, resultImage: String) {
        // The result arrives asynchronously in onImageLoaded or onImageFailed with the same
        // ImageView as target.
        mNewsDetailPresenter.loadImage(imageView, resultImage)
    }

    /**
     * Titles reported by the web view are ignored; the screen keeps its own title.
     */
    override fun onTitleReceived(title: String?) = Unit

    override fun onLoadSkipped() {
        // A skipped web view load is treated as a network failure and shown to the user.
        showNetworkErrorDialog()
    }

    override fun onImageLoaded(target: Any?, bitmap: Bitmap?) {
        // A null bitmap or a target that is not an ImageView leaves the view untouched.
        bitmap ?: return
        if (target !is ImageView) return
        // Only shrinks, never enlarges: a 1000x500 bitmap in a 500-wide view gives scale 0.5 and
        // height 250, and a 300x200 bitmap keeps height 200.
        val scale =
            if (bitmap.width > target.width) target.width.toFloat() / bitmap.width
            else 1f
        val h = (bitmap.height * scale).toInt()
        val params = target.layoutParams
        params.apply {
            // Width fills the parent, while the height is fixed to the scaled bitmap height to
            // keep its aspect ratio.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = h
        }
        target.run {
            layoutParams = params
            setImageBitmap(bitmap)
        }
    }

    override fun onImageFailed(target: Any?) {
        AppLogger.logDebug(TAG, "Failed to load image")
    }

    /**
     * お知らせ情報を表示する
     * URLが入力されている場合はWebView表示
     * URLが未入力の場合はRecyclerViewで表示
     */
    protected fun updateContent() {
        val data = newsDetailModel ?: return
        // A null URL becomes "" and so takes the RecyclerView branch as well.
        val url = data.url.orEmpty()
        val recyclerView = getContentRecyclerView()
        val webView = getWebView()
        if (TextUtils.isEmpty(url)) {
            recyclerView.visibility = View.VISIBLE
            webView.visibility = View.GONE
            showNewsDetail(data)
        } else {
            recyclerView.visibility = View.GONE
            webView.visibility = View.VISIBLE
            // Only one of the two views is visible at a time; the other is set to GONE so it takes
            // no space.
            webView.loadUrlChecked(url)
        }
    }

    /**
     * リンクURLを開く。
     *
     * プチギフトのお知らせの場合はアプリ内のWebView画面で、それ以外は外部のブラウザ等で開く。
     */
    @Suppress("UNUSED_PARAMETER")
    fun openLink(title: String?, url: String) {
        // Petit gift notices open inside the app with a plan value picked from isPremium(); all
        // other links go to whatever app handles ACTION_VIEW.
        if (isPetitGiftNews) {
            val serviceCodeKenko = if (isPremium()) ServicePlanType.STANDARD else ServicePlanType.PREMIUM
            val intent = PetitgiftWebViewActivity
                .createIntent(this, serviceCodeKenko, url)
            startActivity(intent)
            // The modal animation is applied right after starting the activity so it is used for
            // that transition.
            applyTransition(TransitionAnimation.MODAL_UP)
        } else {
            val uri = Uri.parse(url)
            val linkIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(linkIntent)
        }
    }


    /**
     * お知らせの詳細をRecyclerViewの1アイテムとして表示する。
     */
    protected fun showNewsDetail(data: NewsDetailModel) {
        // A new adapter is built on each call, so calling again after the premium state changes
        // rebuilds every item.
        val adapter = NewsDetailAdapter.createAdapter(isPremium(), data)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        getContentRecyclerView().run {
            this.adapter = adapter
            layoutManager = manager
        }
    }
}
