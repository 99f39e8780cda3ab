/*
 * Full-screen player that loads a stretch video URL from its launch intent into
 * StretchMovieWebView. It routes the page's scheme callbacks to operation logging and closing.
 * onCreate inflates the binding, registers itself as both web view and scheme callback, and builds
 * the ColumnPresenter before loading the video, so listeners and presenter exist before any page
 * event. Leaving through back or the caption shows a progress dialog and asks the presenter for
 * video records before finishing, and the records reply only dismisses that dialog. Several of the
 * interface overrides are empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import app.analytics.AppUtil
import app.analytics.ReproEventTracker
import app.binding.MovieWebViewBinding
import app.column.ColumnPresenter
import app.column.ColumnView
import app.health.AnalyticsEvent
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.ColumnListModel
import app.model2.StretchVideoInfo
import app.model2.StretchVideoRecordModel

/**
 * Back press and caption tap go through dismissPlayer. The close scheme calls finish() directly,
 * which skips the progress dialog and fetchStretchVideoRecord.
 */
class StretchMovieWebViewActivity : BaseActivity(), HealthyWebView.WebViewCallback, StretchMovieWebView.SchemeCallback,ColumnView {

    companion object {
        private val webViewClassName = StretchMovieWebView::class.java.name
        /**
         * Extra keys are prefixed with this class name, so they stay distinct from other extras in
         * the same intent.
         */
        private val extraStretchUrl = StretchMovieWebViewActivity::class.java.name + ".INTENT_STRETCH_URL"
        private val extraStretchVideoId = StretchMovieWebViewActivity::class.java.name + ".INTENT_STRETCH_VIDEO_ID"
        private val extraCaller = StretchMovieWebViewActivity::class.java.name + ".INTENT_CALLER"

        /**
         * The caller is stored as its ordinal, and loadStretchVideo compares ordinals, so
         * reordering PlayerCaller changes how a sent intent is read.
         */
        fun createIntent(context: Context, videoPlayUrl:String, videoId:Int, caller: PlayerCaller): Intent {
            return Intent(context, StretchMovieWebViewActivity::class.java).apply {
                putExtra(extraStretchUrl, videoPlayUrl)
                putExtra(extraStretchVideoId, videoId)
                putExtra(extraCaller, caller.ordinal)
            }
        }
    }

    enum class PlayerCaller {
        MENU,
        SEARCH
    }


    private lateinit var binding:MovieWebViewBinding
    private lateinit var stretchVideoPlayUrl: String
    /**
     * Holds 0 when the intent carries no video id extra.
     */
    private var stretchVideoId = 0
    private lateinit var mKnowledgePresenter: ColumnPresenter

    private fun loadStretchVideo() {

        intent.apply {
            // A missing URL extra is not an exception: toString() on the null result gives the
            // text null, and that text is what gets loaded.
            stretchVideoPlayUrl = getStringExtra(extraStretchUrl).toString()
            stretchVideoId = getIntExtra(extraStretchVideoId, 0)
        }

        //ネットワークに接続できる場合のみ動画のURLをロードする
        if (AppUtil.isNetworkConnected(this)) {
            binding.webView.loadUrl(stretchVideoPlayUrl)
        } else {
            // When offline, no URL is loaded at all and only the connection error dialog is shown.
            onNotSupported()
        }
        //検索経由ならば、戻るボタンのテキストを変える
        val caller = intent.getIntExtra(extraCaller, PlayerCaller.MENU.ordinal)
        if (caller == PlayerCaller.SEARCH.ordinal) {
            binding.caption.setText(R.string.text_back)
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState ?: run {
            intent?.extras?.run {

            }
            return
        }

    }

    override fun onLogStart() {
        //ログ送信
        operationLogPresenter.sendOperationLog(
            AnalyticsEvent.STRETCH_MOVIE_TAP)
    }

    override fun onLogEnd() {
        //ログ送信
        operationLogPresenter.sendOperationLog(
            AnalyticsEvent.STRETCH_MOVIE_LOAD)
        // Play end is reported both to the operation log and to ReproEventTracker, while play
        // start goes only to the operation log.
        ReproEventTracker.trackExerciseMoviePlayEnd()
    }

    override fun showStretchVideo(stretchVideoInfo: StretchVideoInfo) {}

    override fun showStretchVideoRecords(stretchVideoRecordList: List<StretchVideoRecordModel>) {
        // Closes the dialog opened by dismissPlayer. The record list itself is not used.
        dismissProgressDialog()
    }

    override fun onClose() {
        finish() //このアクティビティ終わりにする
    }


    //終了時のアニメーションを指定
    override fun finish() {
        // Every route out passes through here, including onClose and dismissPlayer, so each one
        // gets MODAL_DOWN.
        super.finish()
        applyTransition(TransitionType.MODAL_DOWN)
    }

    fun dismissPlayer() {
        // The dialog is shown and the records fetch is started before finish(), so the presenter's
        // reply can arrive while the activity is finishing. showStretchVideoRecords then dismisses
        // the dialog.
        showProgressDialog()
        mKnowledgePresenter.fetchStretchVideoRecord()
        finish()
    }

    override fun showRecipeList(
        middleCategoryIdList: List<Int>, recipeList: List<ColumnListModel>, title: String?
    ) {}

    /**
     * Back never reaches the default handler and always ends in dismissPlayer.
     */
    override fun onBackPressed() {
        dismissPlayer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = MovieWebViewBinding.inflate(layoutInflater)
        val layout = binding.root
        setContentView(layout)

        restoreState(savedInstanceState)

        //Web Movieのコールバックセットアップ
        binding.webView.setCallback(this)
        // Both callbacks are set before loadStretchVideo, so scheme URLs from the first page load
        // reach this activity.
        binding.webView.setCustomSchemeCallback(this)


        // The presenter must exist before the caption listener below can call dismissPlayer.
        mKnowledgePresenter = ColumnPresenter(
            this,
            this
        )

        loadStretchVideo()

        binding.caption.setOnClickListener {
            dismissPlayer()
        }

    }

    override fun onDestroy() {
        // The web view is destroyed while the binding is still in place, before the base class
        // tears down.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onRequestFailed(key: Any?) {}

    override fun onLoadSkipped() {}

    override fun onTitleReceived(title: String?) {}

    public override fun onRestoreInstanceState(outState: Bundle) {
        super.onRestoreInstanceState(outState)
    }

    //通信エラーダイアログを表示
    fun onNotSupported() {
        showConnectionErrorDialog()
    }

    override fun onBitmapLoaded(key: Any?, bitmap: Bitmap?) {}


}
