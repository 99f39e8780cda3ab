/*
 * Lists step events in four sections and sends taps on them to ranking, team detail or web
 * screens. Each resume counts one pending load and asks the presenter for the list. The presenter
 * answers in onItemModel, which stores the model, ends that load and rebuilds every section; a
 * progress dialog stays up until the pending count returns to zero. Image requests are registered
 * through loadImageInto under tags from buildImageTags, and onImageLoaded finds the target view
 * again by the same tag. Choosing a ranking shows a dialog and asks the presenter for ranking
 * data; onEventListLoaded then opens the first group whose participation status is not NONE.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import app.adapter.EventCardAdapter
import app.adapter.EventListAdapter
import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import binding.EventListBinding
import app.dialogs.MessageDialog
import app.health.AnalyticsEvent
import app.health.ParticipationStatus
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrgOptionServiceWebViewActivity
import app.model2.DialogModel
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import app.event.presenter.BaseCallback
import app.event.presenter.EventPresenter
import app.event.presenter.ImageCallback

class EventListActivity : BaseActivity(), BaseCallback, ImageCallback {
    lateinit var model: StepEventModel
    lateinit var mEventPresenter: EventPresenter
    /**
     * Number of list requests still waiting for an answer. The progress dialog is shown when the
     * count leaves zero and dismissed when it returns to zero.
     */
    private var pendingLoads = 0

    private lateinit var binding: EventListBinding

    /**
     * Tag-to-view maps that loadImageInto fills and onImageLoaded reads. They stay null until
     * refreshSections first runs, so the !! uses need a model to have been shown first.
     */
    private var imageViews: HashMap<String, ImageView>? = null
    private var progressBars: HashMap<String, ProgressBar>? = null

    lateinit var mHandler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventListBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        mHandler = Handler(Looper.getMainLooper())
        initPresenter()
        binding.backButton.setOnClickListener(View.OnClickListener { v: View? -> closeWithSlideOut() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so returning from another
        // screen reloads the list.
        beginLoad()
        mEventPresenter.loadFirstFifty(-1)
    }

    override fun onBackPressed() {
        closeWithSlideOut()
    }

    /**
     * Both the title-bar back button and system back lead here, so every exit uses the push-right
     * transition.
     */
    fun closeWithSlideOut() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    private fun refreshSections() {
        // Type codes 0, 1 and 2 fill the walking, deduction and special card lists, each with its
        // own empty view. Type 3 fills the history list, which is only hidden when empty and has
        // no empty view.
        val walkingEvents = model.getEventsByType(0)
        if (walkingEvents.isEmpty()) {
            binding.walkingEventList.setVisibility(View.GONE)
            binding.walkingEventEmptyView.setVisibility(View.VISIBLE)
        } else {
            // One tag per event, in list order, is passed to the adapter together with the events.
            val tagList: List<String> = buildImageTags(0, walkingEvents)
            binding.walkingEventList.setVisibility(View.VISIBLE)
            binding.walkingEventEmptyView.setVisibility(View.GONE)
            binding.walkingEventList.setLayoutManager(LinearLayoutManager(this))
            binding.walkingEventList.setAdapter(
                EventCardAdapter(
                    this,
                    walkingEvents,
                    tagList,
                    true,
                    0
                )
            )
        }

        val deductionEvents = model.getEventsByType(1)
        if (deductionEvents.isEmpty()) {
            binding.deductionEventList.setVisibility(View.GONE)
            binding.deductionEventEmptyView.setVisibility(View.VISIBLE)
        } else {
            val tagList: List<String> =
                buildImageTags(1, deductionEvents)
            binding.deductionEventList.setVisibility(View.VISIBLE)
            binding.deductionEventEmptyView.setVisibility(View.GONE)
            binding.deductionEventList.setLayoutManager(LinearLayoutManager(this))
            binding.deductionEventList.setAdapter(
                EventCardAdapter(
                    this,
                    deductionEvents,
                    tagList,
                    true,
                    1
                )
            )
        }

        val specialEvents = model.getEventsByType(2)
        if (specialEvents.isEmpty()) {
            binding.specialEventList.setVisibility(View.GONE)
            binding.specialEventEmptyView.setVisibility(View.VISIBLE)
        } else {
            val tagList: List<String> =
                buildImageTags(2, specialEvents)
            binding.specialEventList.setVisibility(View.VISIBLE)
            binding.specialEventEmptyView.setVisibility(View.GONE)
            binding.specialEventList.setLayoutManager(LinearLayoutManager(this))
            binding.specialEventList.setAdapter(
                EventCardAdapter(
                    this,
                    specialEvents,
                    tagList,
                    true,
                    2
                )
            )
        }

        val historyEvents = model.getEventsByType(3)
        if (historyEvents.isEmpty()) {
            binding.historyEventList.setVisibility(View.GONE)
        } else {
            binding.historyEventList.setVisibility(View.VISIBLE)
            binding.historyEventList.setLayoutManager(LinearLayoutManager(this))
            // History rows use a different adapter and get no image tags.
            binding.historyEventList.setAdapter(EventListAdapter(this, historyEvents))
        }

        // Fresh maps drop the previous model's registrations. loadImageInto skips any tag already
        // present, and the tags repeat across reloads, so keeping the old maps would stop images
        // from loading again.
        imageViews = HashMap<String, ImageView>()
        progressBars = HashMap<String, ProgressBar>()
    }

    /**
     * Builds unique image tags for a given category index.
     * Tag pattern: "imgTag&lt;categoryIndex&gt;_&lt;itemIndex&gt;"
     */
    private fun buildImageTags(categoryIndex: Int, events: List<StepEventModel.StepEvent>): List<String> {
        // Example: categoryIndex 1 with three events gives imgTag1_0, imgTag1_1 and imgTag1_2.
        // Including the category index keeps tags unique across the three card sections.
        val tags: MutableList<String> = ArrayList<String>()
        for (i in events.indices) {
            tags.add(String.format("imgTag%d_%d", categoryIndex, i))
        }
        return tags
    }

    /**
     * Results are matched by tag, not by view. The progress bar is made invisible at once; then,
     * on the main looper, it is collapsed to GONE and the bitmap is set. A null bitmap, or a tag
     * with no registered view, leaves the image unchanged.
     */
    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {
        val strTag = tag as String
        val pb: ProgressBar? = progressBars!!.get(strTag)
        if (pb != null) pb.setVisibility(View.INVISIBLE)
        mHandler.post(Runnable {
            val innerPB: ProgressBar? = progressBars!!.get(strTag)
            if (innerPB != null) innerPB.setVisibility(View.GONE)
            if (bitmap == null) return@Runnable
            val imgView: ImageView? = imageViews!!.get(strTag)
            if (imgView == null) return@Runnable
            imgView.setImageBitmap(bitmap)
        })
    }

    fun loadImageInto(
        view: ImageView,
        tag: String,
        imagePath: String?,
        progressBar: ProgressBar
    ) {
        // A tag that already has a progress bar counts as requested, so a rebound row does not
        // request the same image twice until refreshSections resets the maps.
        if (progressBars!!.get(tag) != null) return
        imageViews!!.put(tag, view)
        progressBars!!.put(tag, progressBar)
        progressBar.setVisibility(View.VISIBLE)
        mEventPresenter.loadImage(tag, imagePath)
    }

    override fun onItemModel(model: StepEventModel) {
        this.model = model
        // This is the presenter's answer to loadFirstFifty: it ends one pending load and rebuilds
        // all four sections from the new model.
        decrementPendingLoads()
        refreshSections()
    }

    fun onItemClick(
        clickedId: Int,
        clickedType: Int,
        clickedUrl: String?
    ) {
        operationLogPresenter.sendOperationLog(AnalyticsEvent.WALKING_EVENT_TAP)
        // A URL takes priority over the type, so any non-null URL opens the web view. Otherwise
        // type 1 opens the individual ranking, and every other type, for example 0 or 2, opens the
        // team ranking.
        if (clickedUrl != null) {
            ReproEventTracker.trackStrollEventViewing()
            startActivity(OrgOptionServiceWebViewActivity.createIntentForUrls(this, clickedUrl, null, null))
        } else if (clickedType == 1) {
            ReproEventTracker.trackWalkingEventDetailViewing(clickedId)
            startActivity(EventIndividualRankingActivity.createIntent(this, clickedId))
        } else {
            ReproEventTracker.trackWalkingEventDetailViewing(clickedId)
            startActivity(EventTeamRankingActivity.createIntent(this, clickedId))
        }
    }

    fun onRankingSelected(id: Int) {
        showProgressDialog()
        // The answer arrives in onEventListLoaded, which dismisses this dialog.
        this.mEventPresenter.loadFirstTen(id)
    }

    override fun onEventListLoaded(id: Int, model: StepEventModel) {
        // Picks the first group in the neighbor ranking list whose participation status is not
        // NONE, or null if there is none.
        val groupId = model.groupNeighborRankingList
            .stream()
            .filter { it.participationType != ParticipationStatus.NONE }
            .map { it.groupId }
            .findFirst()
            .orElse(null)
        // If no such group exists, nothing opens, but the dialog is still dismissed below.
        if (groupId != null) {
            startActivity(EventTeamDetailActivity.createIntent(this, id, groupId))
            applyTransition(TransitionAnimation.MODAL_UP)
        }
        dismissProgressDialog()
    }

    override fun onRefresh() {
    }

    private fun initPresenter() {
        this.mEventPresenter = EventPresenter(this, this, this)
        pendingLoads = 0
    }

    private fun beginLoad() {
        if (this.pendingLoads == 0) {
            // Only the first of overlapping loads shows the dialog, and the show is posted, so it
            // runs on a later main-loop turn. Example: two resumes before any answer raise the
            // count to 2, and the dialog stays until both are answered.
            mHandler.post(Runnable { this.showProgressDialog() })
        }
        pendingLoads++
    }

    private fun decrementPendingLoads() {
        // The count never drops below zero, so answers or dialogs that arrive once it is zero only
        // dismiss again.
        if (this.pendingLoads > 0) this.pendingLoads--
        if (this.pendingLoads <= 0) dismissProgressDialog()
    }

    override fun onTeamCreated(model: ErrorModel) {
    }

    override fun onHomeModel(model: SearchGroupModel) {
    }

    override fun onDetailModel(model: TeamInfo) {
    }

    override fun showDialog(
        model: DialogModel,
        listener: MessageDialog.ConfirmDialogListener?
    ) {
        super.showDialog(model, listener)
        // Also ends one pending load
        decrementPendingLoads()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, EventListActivity::class.java)
        }
    }
}
