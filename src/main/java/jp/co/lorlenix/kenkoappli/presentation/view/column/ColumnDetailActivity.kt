/*
 * Shows the detail screen for one column. onCreate reads the contents id and caller type from the
 * launching Intent and asks ColumnDetailPresenter for the column, which answers through the
 * ColumnCallback methods. showColumnDetail fills the text views and queues image requests for the
 * header, source logo, footer, sub-content figures and, for the COLUMN caller only,
 * related-content thumbnails. pendingLoadCount counts those requests; showImage and cancelImage
 * count them down, and at zero the sub contents are bound and the progress dialog is dismissed.
 * Scrolling to the end sends one read record per unread column, and the caller type decides the
 * close icon style and how back() exits.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column

import app.view.ColumnRelatedContentListAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import column.ColumnCallback
import column.ColumnDetailPresenter
import app.compat.getSerializableExtraCompat
import app.binding.ColumnDetailBinding
import app.health.AnalyticsEvent
import app.health.TransitionAnimation
import java.util.LinkedList
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnDetailScrollView
import app.model2.ColumnDetailModel
import app.model2.ColumnResultRelatedContent
import app.model2.DialogModel
import app.analytics.AppLogger
import app.analytics.DateUtil

class ColumnDetailActivity : BaseActivity(), ColumnCallback {
    /**
     * Stays null when the Intent carries no caller extra; back() then takes its final branch and
     * uses MODAL_DOWN.
     */
    private var callerType: CallerType? = null
    private var bookmarkDialog: AlertDialog? = null
    private var isLoadTriggered: Boolean = false
    /**
     * Null until showColumnDetail runs; the scroll trigger and more() both check it.
     */
    private var columnDetailModel: ColumnDetailModel? = null
    /**
     * Only created for the COLUMN caller, so for other callers every related-content step in
     * setupView is skipped.
     */
    private var relatedAdapter: ArrayAdapter<ColumnResultRelatedContent>? = null
    private var contentsId: String? = null
    private lateinit var presenter: ColumnDetailPresenter
    /**
     * Raised once per presenter.loadImage request and lowered once per showImage or cancelImage
     * callback. For example, a header, a logo and two sub-content figures give 4, and the fourth
     * callback brings it to 0.
     */
    private var pendingLoadCount = 0
    private var scrollPosition = 0
    private lateinit var binding: ColumnDetailBinding
    /**
     * Filled in callback arrival order, not model order; bindSubContents receives these lists once
     * no image requests remain.
     */
    private val subContentBitmaps: MutableList<Bitmap> = LinkedList()
    private val subContentTitles: MutableList<String> = LinkedList()
    /**
     * Handed to the related-list adapter constructor; showImage appends to them and then calls
     * notifyDataSetChanged.
     */
    private val relatedBitmaps: MutableList<Bitmap> = LinkedList()
    private val relatedTitles: MutableList<String> = LinkedList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        contentsId = intent.getStringExtra(CONTENTS_ID_KEY)
        callerType = intent.getSerializableExtraCompat(CALLER_KEY, CallerType::class.java)

        binding = ColumnDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Header image height keeps a 375:300 ratio to the screen width
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Integer math: a 1080 px wide screen gives 1080 * 300 / 375 = 864 px.
        val desiredHeight = size.x * 300 / 375
        val thumbnailLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            desiredHeight
        )
        // closeIcon is the view that shows the header image in setupView and showImage.
        binding.closeIcon.layoutParams = thumbnailLayoutParams
        setBookmarkIcon(true)

        binding.scrollView.setScrollChangeListener(object : ColumnDetailScrollView.OnScrollChangeListener {
            override fun onScrollPercentChanged(percentage: Int, scrollY: Int) {
                // isTop compares the real pixel scroll with the header height, not the percentage
                // passed in. While part of the header is visible, the top icon and the filter
                // overlay are shown; resource 0 clears the overlay background.
                val scroll = binding.scrollView.scrollY
                val height = binding.closeIcon.height
                val isTop = scroll < height
                setBookmarkIcon(isTop)
                val bkRes = if (isTop) R.drawable.filter else 0
                binding.overlayLayout.setBackgroundResource(bkRes)
                scrollPosition = scrollY
                // The record request fires once, when the column is scrolled to its end (scrollY is the new scroll
                // percentage that ColumnDetailScrollView reports) and only after the model
                // has loaded. isLoadTriggered blocks repeats until more(), showError() or a dialog
                // notification clears it.
                if (scrollPosition >= 100 && columnDetailModel != null && !isLoadTriggered) {
                    isLoadTriggered = true
                    more()
                }
            }
        })
        // Only a column opened from another column shows related contents; other callers hide the
        // count and the list.
        if (isColumnCaller()) {
            relatedAdapter = ColumnRelatedContentListAdapter(this, relatedBitmaps, relatedTitles)
        } else {
            binding.countText.visibility = View.GONE
            binding.listView.visibility = View.GONE
        }
        operationLogPresenter.trackEvent(AnalyticsEvent.COLUMN_LOAD)
        presenter = ColumnDetailPresenter(this, this)
        presenter.requestColumnDetail(contentsId)
        // The dialog stays up until setupView finds nothing pending, the last image callback
        // arrives, or setLoading or showError runs.
        showProgressDialog()
        binding.coverImage.setOnClickListener { back() }
        binding.btnBookmark.setOnClickListener { bookmark(binding.btnBookmark) }
    }

    fun back() {
        // Knowledge-recommend and habit-talk callers just close. A deep link closes with a
        // modal-down animation. Only the remaining branch returns a result.
        if (callerType == CallerType.KNOWLEDGE_RECOMMEND) {
            finish()
        } else if (callerType == CallerType.HABIT_TALK) {
            finish()
        } else if (callerType == CallerType.DEEP_LINK) {
            finish()
            applyTransition(TransitionAnimation.MODAL_DOWN)
        } else {
            val data = Intent()
            data.putExtra(CONTENTS_ID_KEY, contentsId)
            // This is a nullable Boolean that is null if the column never loaded.
            data.putExtra(IS_UNREAD_KEY, columnDetailModel?.unreadFlag)
            setResult(RESULT_OK, data)
            finish()
            // A null callerType also reaches this branch and gets MODAL_DOWN.
            applyTransition(
                if (callerType == CallerType.COLUMN) TransitionAnimation.PUSH_RIGHT
                else TransitionAnimation.MODAL_DOWN
            )
        }
    }

    override fun onBackPressed() {
        back()
    }

    override fun showColumnDetail(columnDetailModel: ColumnDetailModel) {
        this.columnDetailModel = columnDetailModel
        setupView()
    }

    private fun setupView() {
        val model = columnDetailModel ?: return

        binding.bodyText.text = model.title
        binding.noteText.text = model.source
        val publishDate = model.publishDate
        if (publishDate == null) {
            binding.footerText.visibility = View.GONE
        } else {
            val parseDate = DateUtil.parseDate(publishDate)
            // If parsing fails, the footer shows an empty string instead of being hidden.
            val date = parseDate?.let { DateUtil.formatSlashDateFull(it) } ?: ""
            binding.footerText.text = date
        }
        binding.btnBookmark.isSelected = model.bookmarkFlag
        binding.authorText.text = model.source
        binding.dateText.text = model.editorName
        binding.categoryText.text = model.editorInformation

        val relatedContents = model.relatedContents
        if (relatedContents.isEmpty()) {
            binding.countText.visibility = View.GONE
        } else {
            // Adding the items before setupRelatedList means the list has rows when it becomes
            // visible.
            relatedAdapter?.let {
                it.addAll(relatedContents)
                it.notifyDataSetChanged()
                setupRelatedList()
                loadRelatedContents()
            }
        }

        loadSubContents()

        val headerImage = model.headerImage
        if (headerImage == null || headerImage.isEmpty()) {
            binding.closeIcon.setImageResource(R.color.image_loading_color)
        } else {
            val headerKey = buildKey("header")
            presenter.loadImage(headerKey, headerImage)
            // Counting happens per request, so a missing header image adds nothing to wait for.
            pendingLoadCount++
        }

        val sourceLogo = model.sourceLogo
        if (sourceLogo == null || sourceLogo.isEmpty()) {
            binding.shareIcon.setImageResource(R.color.image_loading_color)
            // 30 dp rounded to pixels; a density of 2.75 gives 82.5 + 0.5 = 83 px.
            val width = ((30 * resources.displayMetrics.density) + 0.5f).toInt()
            val layoutParams = binding.shareIcon.layoutParams
            layoutParams.width = width
            binding.shareIcon.layoutParams = layoutParams
        } else {
            val logoKey = buildKey("logo")
            presenter.loadImage(logoKey, sourceLogo)
            pendingLoadCount++
        }

        val footerImage = model.footerImage
        if (footerImage != null && footerImage.isNotEmpty()) {
            val footerKey = buildKey("footer")
            presenter.loadImage(footerKey, footerImage)
            pendingLoadCount++
        }
        // Covers the case where no image was requested at all, so the progress dialog still
        // closes.
        if (pendingLoadCount == 0) {
            binding.subContentView.bindSubContents(columnDetailModel, subContentBitmaps, subContentTitles)
            dismissProgressDialog()
        }
    }

    /**
     * Header, logo and footer fall back to the loading colour. Sub-content and related keys only
     * lower the count, so those images are just left out.
     */
    override fun cancelImage(key: Any?) {
        if (key == buildKey("header")) {
            binding.closeIcon.setImageResource(R.color.image_loading_color)
        } else if (key == buildKey("logo")) {
            binding.shareIcon.setImageResource(R.color.image_loading_color)
            val width = ((30 * resources.displayMetrics.density) + 0.5f).toInt()
            val layoutParams = binding.shareIcon.layoutParams
            layoutParams.width = width
            binding.shareIcon.layoutParams = layoutParams
        } else if (key == buildKey("footer")) {
            binding.thumbnailImage.setImageResource(R.color.image_loading_color)
        }
        pendingLoadCount--
        if (pendingLoadCount == 0) {
            binding.subContentView.bindSubContents(columnDetailModel, subContentBitmaps, subContentTitles)
            dismissProgressDialog()
        }
    }

    override fun showImage(key: Any?, bitmap: Bitmap?) {
        if (buildKey("header") == key) {
            binding.closeIcon.background = null
            binding.closeIcon.setImageBitmap(bitmap)
            binding.closeIcon.scaleType = ImageView.ScaleType.CENTER_CROP
        } else if (buildKey("logo") == key) {
            binding.shareIcon.background = null
            binding.shareIcon.setImageBitmap(bitmap)
        } else if (buildKey("footer") == key) {
            binding.thumbnailImage.background = null
            binding.thumbnailImage.setImageBitmap(bitmap)
            binding.thumbnailImage.visibility = View.VISIBLE
        } else if ((key as String).contains(buildKey("subContent_"))) {
            if (bitmap != null) {
                subContentBitmaps.add(bitmap)
            }
            // Removing the prefix leaves the figure string that loadSubContents appended. That
            // string is what gets stored as the title, and a title is added even when the bitmap
            // is null.
            val title = key.replace(buildKey("subContent_"), "")
            subContentTitles.add(title)
        } else if (key.contains(buildKey("relatedContent_"))) {
            if (bitmap != null) {
                relatedBitmaps.add(bitmap)
            }
            val title = key.replace(buildKey("relatedContent_"), "")
            relatedTitles.add(title)
            relatedAdapter?.notifyDataSetChanged()
        }
        pendingLoadCount--
        if (pendingLoadCount == 0) {
            binding.subContentView.bindSubContents(columnDetailModel, subContentBitmaps, subContentTitles)
            dismissProgressDialog()
        }
    }

    /**
     * When isLoading is true, titleText appears fully opaque, waits 2000 ms, then fades to
     * transparent over 2000 ms. The same flag becomes the bookmark button's selected state, which
     * bookmark() reads on the next tap.
     */
    override fun setLoading(isLoading: Boolean) {
        dismissProgressDialog()
        if (isLoading) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.alpha = 1.0f
            binding.titleText.postDelayed(
                {
                    ObjectAnimator.ofFloat(binding.titleText, "alpha", 1.0f, 0.0f)
                        .setDuration(2000)
                        .start()
                },
                2000
            )
        }
        binding.btnBookmark.isSelected = isLoading
    }

    override fun showError() {
        dismissProgressDialog()
        // Clearing unreadFlag makes later calls to more() skip the record request, and resetting
        // isLoadTriggered lets scrolling call it again.
        columnDetailModel?.unreadFlag = false
        isLoadTriggered = false
    }

    override fun onDialogModelNotified(dialogModel: DialogModel) {
        super.onDialogModelNotified(dialogModel)
        isLoadTriggered = false
    }

    private fun isColumnCaller(): Boolean = CallerType.COLUMN == callerType

    private fun bookmark(icon: View) {
        // A selected button means the column is bookmarked; removing the bookmark needs
        // confirmation, while adding it sends the request at once.
        if (icon.isSelected) {
            // Already bookmarked: ask for confirmation before removing
            bookmarkDialog?.let { dialog ->
                if (dialog.isShowing) return
            }
            val builder = AlertDialog.Builder(this)
            // The dialog is not cancelable, so it only closes through Cancel or Unregister.
            builder.setCancelable(false)
            builder.setMessage(R.string.bookmark_cancel)
            builder.setNegativeButton(R.string.cancel, null)
            builder.setPositiveButton(R.string.unregister) { _, _ ->
                presenter.requestColumnList(contentsId)
                showProgressDialog()
            }
            val dialog = builder.create()
            bookmarkDialog = dialog
            dialog.show()
        } else {
            presenter.requestColumnList(contentsId)
            showProgressDialog()
        }
    }

    private fun setupRelatedList() {
        binding.listView.adapter = relatedAdapter
        // The row id l that the adapter reports is sent as the next screen's contents id, with
        // COLUMN as the caller.
        binding.listView.setOnItemClickListener { _, _, _, l ->
            AppLogger.logVerbose(TAG, "ClickListId: $l")
            startActivity(
                newIntent(applicationContext, l.toString(), CallerType.COLUMN)
            )
            applyTransition(TransitionAnimation.PUSH_LEFT)
        }
        binding.listView.visibility = View.VISIBLE
    }

    private fun loadRelatedContents() {
        val contentKey = buildKey("relatedContent_")
        // If the model is null the method returns without requesting anything.
        for (content in columnDetailModel?.relatedContents ?: return) {
            if (content.thumbnail != null) {
                // The thumbnail "a.png" gives the key "ColumnDetailActivityrelatedContent_a.png",
                // and showImage strips the prefix again.
                val key = contentKey + content.thumbnail
                presenter.loadImage(key, content.thumbnail)
                pendingLoadCount++
            }
        }
    }

    private fun loadSubContents() {
        val subContentKey = buildKey("subContent_")
        for (content in columnDetailModel?.subContents ?: return) {
            if (content.figure != null) {
                val key = subContentKey + content.figure
                presenter.loadImage(key, content.figure)
                pendingLoadCount++
            }
        }
    }

    private fun setBookmarkIcon(isTop: Boolean) {
        // Habit-talk and deep-link callers get the no-logo close icons; isTop picks the variant
        // used while the header is still visible.
        if (callerType == CallerType.HABIT_TALK || callerType == CallerType.DEEP_LINK) {
            binding.coverImage.setImageResource(
                if (isTop) R.drawable.close_icon_nologo_top else R.drawable.close_icon_nologo
            )
        } else {
            binding.coverImage.setImageResource(
                if (isTop) R.drawable.close_icon_top else R.drawable.close_icon
            )
        }
    }

    private fun more() {
        val columnDetailModel = columnDetailModel
        // A record is only requested for an unread column. Otherwise the trigger is cleared at
        // once, so each later scroll to the end calls this again.
        if (columnDetailModel != null && columnDetailModel.unreadFlag) {
            showProgressDialog()
            presenter.requestColumnRecord(contentsId, columnDetailModel.contentVersion)
        } else {
            isLoadTriggered = false
        }
    }

    // Image request keys are prefixed with the class name
    private fun buildKey(suffix: String): String = TAG + suffix

    companion object Navigator {
        /**
         * The simple class name, "ColumnDetailActivity", prefixes every extra key and image key.
         */
        private val TAG = ColumnDetailActivity::class.java.simpleName
        private val CALLER_KEY = "caller_$TAG"
        private val CONTENTS_ID_KEY = "contents_id_$TAG"
        private val IS_UNREAD_KEY = "is_unread_$TAG"
        private val IS_HIDE_RELATED_LIST_KEY = "is_hide_related_list_$TAG"

        /**
         * callerType goes in as a Serializable enum and is read back in onCreate with
         * getSerializableExtraCompat.
         */
        fun newIntent(context: Context, contentsId: String?, callerType: CallerType): Intent {
            val intent = Intent(context, ColumnDetailActivity::class.java)
            intent.putExtra(getContentsIdKey(), contentsId)
            intent.putExtra(CALLER_KEY, callerType)
            return intent
        }

        /**
         * Lets callers read the contents id from the result Intent that back() sets.
         */
        fun getContentsIdKey(): String = CONTENTS_ID_KEY

        fun getIsUnreadKey(): String = IS_UNREAD_KEY
    }

    /**
     * Picks the exit path in back(), the close icon style, and whether the related list is shown.
     */
    enum class CallerType {
        KNOWLEDGE_RECOMMEND,
        COLUMN,
        HABIT_TALK,
        DEEP_LINK
    }
}
