/*
 * Reads the body-area and purpose selections from ConcernCache, asks ColumnPresenter for matching
 * stretch videos, and shows them in a vertical list. The presenter answers through
 * showStretchVideo, which appends the videos to the list the adapter was built over, refreshes it
 * and requests any thumbnails the adapter has not cached. Each loaded bitmap comes back through
 * onBitmapLoaded, keyed by its URL. When the list is empty, the content layout is shown instead.
 * Tapping a video opens StretchMovieWebViewActivity for its play URL.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.knowledge

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.ReproEventTracker
import app.binding.NavScreenBinding
import app.column.ColumnPresenter
import app.column.ColumnView
import app.concern.ConcernCache
import app.model2.ColumnListItem
import app.model2.StretchVideoInfo
import app.model2.StretchVideoInfoVideoModel
import app.model2.StretchVideoRecordModel

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie.StretchMovieWebViewActivity

class KnowledgeExerciseListActivity : BaseActivity(), ColumnView, VideoListAdapter.OnVideoClickListener {
    private lateinit var mPresenter: ColumnPresenter
    private lateinit var mAdapter: VideoListAdapter
    /**
     * This is the same list instance given to VideoListAdapter, so adding to it here changes what
     * the adapter shows once it is notified.
     */
    private val items = ArrayList<StretchVideoInfoVideoModel>()

    private lateinit var binding: NavScreenBinding

    /**
     * The thumbnail URL is passed both as the URL and as the request tag, so onBitmapLoaded can
     * turn the tag back into the adapter's cache key; items with no thumbnail URL are skipped, and
     * a null list does nothing.
     */
    private fun requestMissingImages(items: List<StretchVideoInfoVideoModel>?) {
        if (items == null) {
            return
        }

        for (item in items) {
            val url = item.thumbnailUrl ?: continue
            if (!mAdapter.hasCachedImage(url)) {
                mPresenter.loadImage(url, url)
            }
        }
    }

    /**
     * The progress dialog shown here is dismissed in showStretchVideo; mPresenter must already
     * exist, so this runs only after onCreate creates it.
     */
    private fun loadExerciseData() {
        val concernState = ConcernCache.concernState
        val areaConcerns = ConcernCache.getAreaConcerns()
        val purposeConcerns = ConcernCache.getPurposeConcerns()

        showProgressDialog()
        mPresenter.fetchStretchVideoInfo(concernState, areaConcerns, purposeConcerns)
    }
    /**
     * The tag's string form is the thumbnail URL passed in requestMissingImages, which is the key
     * the adapter uses for the image.
     */
    override fun onBitmapLoaded(requestTag: Any?, bitmap: Bitmap?) {
        val key = requestTag.toString()
        mAdapter.setImage(key, bitmap)
    }

    override fun onRequestFailed(requestTag: Any?) {
        // Do nothing
    }

    override fun showStretchVideoRecords(stretchVideoRecordList: List<StretchVideoRecordModel>) {

    }

    override fun showRecipeList(middleCategoryIdList: List<Int>, recipeList: List<ColumnListItem>, title: String?) {

    }

    /**
     * Videos are appended to any existing items, and visibility is chosen from the combined list;
     * for example, a null or empty videoList with no earlier items shows the content layout.
     */
    override fun showStretchVideo(stretchVideoInfo: StretchVideoInfo) {
        dismissProgressDialog()
        stretchVideoInfo.videoList?.let { items.addAll(it) }
        mAdapter.notifyDataSetChanged()
        requestMissingImages(stretchVideoInfo.videoList)
        if (items.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * The viewing event is tracked before the URL check, so tapping a video with no play URL is
     * still tracked but opens nothing.
     */
    override fun onVideoClick(model: StretchVideoInfoVideoModel) {
        ReproEventTracker.trackExerciseMovieViewing()

        val playUrl = model.videoPlayUrl
        val videoId = model.videoId
        playUrl?.let {
            val intent = StretchMovieWebViewActivity.createIntent(this, it, videoId, StretchMovieWebViewActivity.PlayerCaller.SEARCH)
            startActivity(intent)
        }
    }

    private fun bindClickListeners() {
        binding.navBar.setOnLeftLabelClickListener { this.closeActivity() }
    }

    private fun closeActivity() {
        finish()
    }

    public override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = ColumnPresenter(this, this)

        mAdapter = VideoListAdapter(items, this)

        bindClickListeners()
        loadExerciseData()
    }

    /**
     * The null adapter check means the layout manager and adapter are attached only on the first
     * start, not each time the screen returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (binding.recyclerView.adapter == null) {
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = mAdapter
        }
    }

    companion object {
        private val TAG = KnowledgeExerciseListActivity::class.java.simpleName

        fun createIntent(context: Context): Intent {
            return Intent(context, KnowledgeExerciseListActivity::class.java)
        }
    }
}
