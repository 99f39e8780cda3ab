/*
 * Shows a step-event team ranking screen. onResume asks the presenter for event data. onItemModel
 * stores the returned StepEventModel and, on the main-thread handler, renders the event dates, the
 * group counts, the user's own team card and a trimmed ranking list. Buttons open team
 * information, search, creation, the user's team detail and the full ranking. A team created
 * through createTeamLauncher leaves its id in pendingJoinedGroupId, which the next onItemModel
 * turns into a one-time completion dialog. The handler and presenter are built in setupUI, so
 * onCreate must run before onResume or any callback touches them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.DateUtil
import app.binding.EventTeamRankingBinding
import app.event.presenter.BaseCallback
import app.event.presenter.EventPresenter
import app.event.presenter.ImageCallback
import app.health.AnalyticsEvent
import app.health.ParticipationStatus
import app.health.TransitionAnimation
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import ranking.GroupRankingAdapter

/**
 * Implements the presenter callbacks and the adapter click listener so the presenter and ranking
 * rows can report back to this one screen.
 */
class EventTeamRankingActivity : BaseActivity(), BaseCallback, ImageCallback, GroupRankingAdapter.OnGroupClickListener {

    private lateinit var binding: EventTeamRankingBinding
    private lateinit var mEventPresenter: EventPresenter
    private lateinit var model: StepEventModel
    private lateinit var mHandler: Handler

    private var incentiveCourseId: Int = 0
    private var totalGroupCount: Int = 0
    private var isFullyExpanded: Boolean = false

    /**
     * Set from the team-creation result and consumed by showCreateCompletionDialog, which resets
     * it to null, so the dialog appears at most once per returned result; a missing "teamId" extra
     * yields 0, not null.
     */
    private var pendingJoinedGroupId: Int? = null
    private var createCompletionDialog: CreateDoneDialogFragment? = null

    /**
     * Counts and ranks above this value switch to a smaller text size; for example 1,000,000
     * groups draws the total at 10f instead of 12f.
     */
    private val rankDisplayLimit = 999999

    /**
     * Stays -1 when no neighbor entry belongs to the user, and openTeamDetail only navigates when
     * it is zero or more.
     */
    private var currentGroupId: Int = -1
    private var currentParticipationStatus: ParticipationStatus? = ParticipationStatus.NONE

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; results without a data Intent are ignored, otherwise the id is kept and
     * the presenter is asked to reload.
     */
    private val createTeamLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            this.pendingJoinedGroupId = data.getIntExtra("teamId", 0)
            mEventPresenter.loadFirstFifty(incentiveCourseId)
        }

    /**
     * Writes the event id under the same "incentiveCourseId" key that onCreate reads back.
     */
    companion object Launcher {
        fun createIntent(context: Context, eventId: Int): Intent =
            Intent(context, EventTeamRankingActivity::class.java).apply {
                putExtra("incentiveCourseId", eventId)
            }
    }

    // ── テンプレートメソッド ────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventTeamRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to -1 when the extra is absent, and that value is then passed to every
        // presenter call and child screen.
        incentiveCourseId = intent.getIntExtra("incentiveCourseId", -1)

        // Creates mHandler and mEventPresenter, which onResume uses right after, so this call must
        // stay before any load request.
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from search, create or detail screens reloads the
        // data; the dialog is dismissed in onItemModel.
        showProgressDialog()
        mEventPresenter.loadEventLists(incentiveCourseId, 1, 10)
    }

    override fun onBackPressed() {
        exitScreen()
    }

    // ── Callbacks ──────────────────────────────────────

    override fun onItemModel(model: StepEventModel) {
        dismissProgressDialog()
        // Stored before posting so both the dialog lookup and renderUI read the newly delivered
        // model.
        this.model = model

        // The dialog is built first, from the fresh model's group names, and then the screen is
        // rendered, both on the main thread.
        mHandler.post {
            if (pendingJoinedGroupId != null) {
                showCreateCompletionDialog()
            }
            renderUI()
        }
    }

    /**
     * Empty because this screen has no action for these presenter callbacks.
     */
    override fun onRefresh() {}

    override fun onTeamCreated(model: ErrorModel) {}
    override fun onEventListLoaded(position: Int, model: StepEventModel) {}
    override fun onHomeModel(model: SearchGroupModel) {}

    override fun onGroupSelected(position: Int) {
        // Passes the adapter-reported position through as is, in the same argument slot where
        // openTeamDetail passes a group id.
        startActivity(
                EventTeamDetailActivity.createIntent(this, incentiveCourseId, position)
        )
        applyTransition(TransitionAnimation.MODAL_UP)
    }

    override fun onDetailModel(model: TeamInfo) {
        // The non-null assertion throws if the system returns no clipboard service.
        val clipboardManager = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)!!
        // The clip gets an empty label; only the invitation link text is copied.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", model.invitationLink))
        showInfoDialog(null, getString(R.string.event_copy_url))
    }

    // ── UI setup ───────────────────────────────────────

    private fun setupUI() {
        // Bound to the main looper so callbacks posted here touch views on the UI thread whatever
        // thread delivers them.
        mHandler = Handler(Looper.getMainLooper())
        mEventPresenter = EventPresenter(this, this, this)
        // The HTML underline tag makes the link-like text underlined.
        binding.showAllText.setText(Html.fromHtml("<u>全て表示</u>"))
        binding.backButton.setOnClickListener { exitScreen() }
        binding.showAllText.setOnClickListener { expandRankings() }
        binding.teamInfoButton.setOnClickListener { openTeamInformation() }
        binding.teamInfoLinkButton.setOnClickListener { openTeamInformation() }
        binding.teamSearchButton.setOnClickListener { openTeamSearch() }
        binding.createTeamButton.setOnClickListener { openTeamCreate() }
        binding.myTeamDetailButton.setOnClickListener { openTeamDetail() }
        binding.rankingDetailButton.setOnClickListener { openRankingDetail() }
    }

    private fun renderUI() {
        // Without a current date nothing on the screen is rendered or reset.
        val now = DateUtil.currentDate() ?: return
        val today = DateUtil.formatIsoDate(now)
        // Only the first entry of the event list drives the whole screen.
        val event = model.getEventList().get(0) as StepEventModel.StepEvent
        // 1: before the event starts, 2: in progress, 3: finished
        var sectionState = 1

        binding.categoryText.setText(event.getCategory())
        val eventEnd = event.getEventEndDate()
        // Dates are compared as strings on their first ten characters, which orders them correctly
        // only when both sides share the same zero-padded year-month-day layout; an end date equal
        // to today still counts as not ended.
        if (eventEnd != null && eventEnd.substring(0, 10).compareTo(today) >= 0) {
            binding.eventEndedLabel.setVisibility(View.INVISIBLE)
        } else {
            binding.eventEndedLabel.setVisibility(View.VISIBLE)
        }

        val eventStart = event.getEventStartDate()
        // sectionState becomes 2 when the event has started and not ended, 3 when it has started
        // and ended, and 1 when it has not started or either date is missing.
        if (eventStart != null && eventEnd != null && eventStart.substring(0, 10)
                        .compareTo(today) <= 0
        ) {
            binding.rankingList.setVisibility(View.VISIBLE)
            sectionState = if (eventEnd.substring(0, 10).compareTo(today) >= 0) 2 else 3
        } else {
            binding.rankingList.setVisibility(View.GONE)
            sectionState = 1
        }

        binding.imageUrlText.setText(event.getImageUrl())
        binding.entryPeriodText.setText(
                String.format("%s 〜 %s", event.formatEntryStartDate(), event.formatEntryEndDate())
        )
        binding.eventPeriodText.setText(
                String.format("%s 〜 %s", event.formatEventStartDate(), event.formatEventEndDate())
        )
        binding.linkUrlText.setText(event.getLinkUrl())
        binding.iconUrlText.setText(event.getIconUrl())

        // A null count is treated as 0 and kept in totalGroupCount for openRankingDetail.
        val groupCount = model.getGroupCount() ?: 0
        this.totalGroupCount = groupCount
        // For example 11 groups during the event shows the detail button, while 10 groups or a
        // not-yet-started event hides it.
        if (groupCount > 10 && sectionState != 1) {
            binding.rankingDetailButton.setVisibility(View.VISIBLE)
        } else {
            binding.rankingDetailButton.setVisibility(View.GONE)
        }

        // isFullyExpanded is never reset, so an expanded list stays expanded across re-renders.
        updateExpandUI()

        if (model.getGroupStatisticalDate() == null) {
            binding.updatedAtText.setText("----年--月--日 --:-- 更新")
        } else {
            binding.updatedAtText.setText(String.format("%s 更新", model.formatGroupStatisticalDate()))
        }

        // Zero groups shows the placeholder strings instead of a count.
        if (groupCount != null && groupCount >= 1) {
            binding.groupCountText.setText(groupCount.toString())
            if (groupCount > rankDisplayLimit) binding.groupTotalText.setTextSize(10f)
            else binding.groupTotalText.setTextSize(12f)
            binding.groupTotalText.setText(String.format("/%d", groupCount))
        } else {
            binding.groupCountText.setText(R.string.event_team_count_none)
            binding.groupTotalText.setText(R.string.event_team_total_none)
        }

        // Reset before scanning so a stale team from an earlier render is not kept.
        currentGroupId = -1
        currentParticipationStatus = ParticipationStatus.NONE
        binding.myTeamLayout.setVisibility(View.GONE)
        binding.myTeamMessageText.setVisibility(View.GONE)

        // The loop does not stop at a match, so the last entry whose participation type is neither
        // null nor NONE decides the team card and the ids.
        for (i in 0 until model.getGroupNeighborRankingList().size) {
            val entry = model.getGroupNeighborRankingList().get(i) as StepEventModel.GroupRankingEntry
            val participationType = entry.getParticipationType()
            if (participationType != null && participationType != ParticipationStatus.NONE) {
                currentGroupId = entry.getGroupId()
                binding.myTeamLayout.setVisibility(View.VISIBLE)
                binding.myTeamNameText.setText(entry.getGroupName())

                val rank = entry.getRanking()
                // A rank of zero or less means the team has no ranking yet.
                if (rank > 0) {
                    binding.myTeamAverageStepText.setText(String.format("%,d", entry.getAverageStep()))
                    if (rank > rankDisplayLimit) binding.myTeamRankText.setTextSize(12f)
                    else binding.myTeamRankText.setTextSize(16f)
                    binding.myTeamRankText.setText(String.format("%d", rank))

                    // Ranks 1, 2 and 3 get gold, silver and bronze badges; every other positive
                    // rank gets blue.
                    when (entry.getRanking()) {
                        1 -> binding.myTeamRankBadge.setBackgroundResource(R.drawable.rounded_gold_circle)
                        2 -> binding.myTeamRankBadge.setBackgroundResource(R.drawable.rounded_silver_circle)
                        3 -> binding.myTeamRankBadge.setBackgroundResource(R.drawable.rounded_bronze_circle)
                        else -> binding.myTeamRankBadge.setBackgroundResource(R.drawable.rounded_blue_circle)
                    }
                } else {
                    binding.myTeamRankBadge.setBackgroundResource(R.drawable.rounded_blue_circle)
                    binding.myTeamAverageStepText.setText("----")
                    // Before the event starts the rank shows "----"; after the start only
                    // step-target events show the set-target message, and otherwise the rank text
                    // is left as it was.
                    if (eventStart == null || eventStart.substring(0, 10).compareTo(today) > 0) {
                        binding.myTeamRankText.setText("----")
                    } else if (event.getStepTarget() == 1) {
                        binding.myTeamMessageText.setVisibility(View.VISIBLE)
                        binding.myTeamMessageText.setText(R.string.entry_group_team_ranking_set_target_text)
                    }
                }
                this.currentParticipationStatus = participationType
            }
        }

        // The ranking adapter is only built once the event has started, in states 2 and 3.
        if (sectionState > 1) {
            val adapterData = buildDisplayRankings()
            if (adapterData != null) {
                binding.rankingList.setLayoutManager(LinearLayoutManager(this))
                binding.rankingList.setAdapter(GroupRankingAdapter(adapterData, this))
            }
        }

        // All optional sections are hidden first and then revealed only by the matching stepTarget
        // branch below.
        binding.totalStepsLayout.setVisibility(View.GONE)
        binding.createTeamButton.setVisibility(View.GONE)
        binding.stepTargetLayout.setVisibility(View.GONE)
        binding.entryPeriodLayout.setVisibility(View.GONE)

        // stepTarget 1 shows the step layout and the team card, 0 hides the card even if a team
        // was found and offers team creation, and any other value shows the campaign label and
        // apply message.
        when (event.getStepTarget()) {
            1 -> {
                binding.myTeamLayout.setVisibility(View.VISIBLE)
                binding.targetLabelText.setText(R.string.mydata_step)
                binding.stepTargetLayout.setVisibility(View.VISIBLE)
                binding.targetIcon.setImageResource(R.drawable.icon_running_man)

                // Before the event starts, or with no start date, the total-steps layout stays
                // hidden.
                if (eventStart == null || eventStart.substring(0, 10).compareTo(today) > 0) {
                } else {
                    binding.totalStepsLayout.setVisibility(View.VISIBLE)
                    val totalSteps = model.getYourTotalSteps()
                    // A null total shows "----"; otherwise the %,d pattern adds locale grouping,
                    // so 12345 becomes "12,345" in an English locale.
                    if (totalSteps == null) binding.totalStepsText.setText("----")
                    else binding.totalStepsText.setText(String.format("%,d", totalSteps))
                }

                val participantCount = event.getParticipantCount()
                val entryStart = event.getEntryStartDate()
                val entryEnd = event.getEntryEndDate()
                if (entryStart == null || entryEnd == null) {
                } else {
                    val isWithinEntryPeriod =
                            entryStart.substring(0, 10)
                                    .compareTo(today) <= 0 &&
                                    entryEnd.substring(0, 10)
                                            .compareTo(today) >= 0
                    // Visible only when today falls within the entry period, both ends inclusive,
                    // and the participant count is exactly 1.
                    binding.entryPeriodLayout.setVisibility(
                            if (isWithinEntryPeriod && participantCount == 1) View.VISIBLE
                            else View.GONE
                    )
                }
            }

            0 -> {
                val entryStart = event.getEntryStartDate()
                val entryEnd = event.getEntryEndDate()
                // The create button appears only when today is within the entry period, both ends
                // inclusive; a missing start or end date keeps it hidden.
                if (entryStart == null || entryStart.substring(0, 10).compareTo(today) > 0) {
                } else if (entryEnd == null || entryEnd.substring(0, 10).compareTo(today) < 0) {
                } else {
                    binding.createTeamButton.setVisibility(View.VISIBLE)
                }
                binding.myTeamLayout.setVisibility(View.GONE)
            }

            else -> {
                binding.myTeamLayout.setVisibility(View.VISIBLE)
                binding.targetLabelText.setText(R.string.eventlist_campaign)
                binding.targetIcon.setImageResource(R.drawable.icon_catsup)
                binding.myTeamMessageText.setVisibility(View.VISIBLE)
                binding.myTeamMessageText.setText(R.string.eventlist_apply)
            }
        }

        // Before the event starts the whole ranking section is hidden.
        if (sectionState <= 1) {
            binding.rankingTitleLayout.setVisibility(View.GONE)
            binding.rankingContentLayout.setVisibility(View.GONE)
        } else {
            binding.rankingTitleLayout.setVisibility(View.VISIBLE)
            binding.rankingContentLayout.setVisibility(View.VISIBLE)
        }

        // The decoded bitmap arrives later through onImageLoaded.
        mEventPresenter.loadImage("teamImage", event.getDetailText())
    }

    // Top three teams followed by the teams ranked around the user's own team, at most ten
    private fun buildDisplayRankings(): MutableList<StepEventModel.GroupRankingEntry>? {
        // For 50 teams with the user ranked 20, the result holds the top-three entries plus
        // neighbors ranked 17 to 23, ten rows in all.
        val topList = model.getGroupRankingList()
        val neighborList = model.getGroupNeighborRankingList()
        val totalCount = model.getGroupCount() ?: 0
        val result = ArrayList<StepEventModel.GroupRankingEntry>()

        // With no neighbor data the top list is shown unchanged.
        if (neighborList.isEmpty()) return topList

        // Picks the first neighbor whose participation type differs from NONE; a null type also
        // passes this filter.
        val neighborRank =
                neighborList.stream()
                        .filter { item: StepEventModel.GroupRankingEntry ->
                            item.getParticipationType() != ParticipationStatus.NONE
                        }
                        .findFirst()
                        .orElse(null)
        // When the user's team ranks 7 or better, or there are 10 or fewer teams, the plain top
        // list is used.
        if (neighborRank == null || neighborRank.getRanking() <= 7 || totalCount <= 10)
                return topList

        // Near the bottom of the table the window is anchored to the end: with 50 teams and the
        // user at 48, neighbors ranked 44 or lower fill the rows after the top three.
        if (neighborRank.getRanking() >= totalCount - 2) {
            for (item in topList) {
                if (item.getRanking() <= 3) result.add(item)
            }
            val endRank = totalCount - 6
            for (item in neighborList) {
                if (item.getRanking() >= endRank && result.size < 10) result.add(item)
            }
        } else {
            for (item in topList) {
                if (item.getRanking() <= 3) result.add(item)
            }
            // Otherwise neighbors start three ranks above the user; the size check caps the result
            // at ten, so extra top entries tied at rank 3 or better leave fewer rows for
            // neighbors.
            val startRank = neighborRank.getRanking() - 3
            for (item in neighborList) {
                if (item.getRanking() >= startRank && result.size < 10) result.add(item)
            }
        }
        return result
    }

    // ── UI helpers ─────────────────────────────────────

    private fun updateExpandUI() {
        // Only expandRankings changes the flag, so the list can be expanded but not collapsed
        // again.
        if (isFullyExpanded) {
            binding.allRankingLayout.setVisibility(View.VISIBLE)
            binding.showAllText.setVisibility(View.GONE)
        } else {
            binding.allRankingLayout.setVisibility(View.GONE)
            binding.showAllText.setVisibility(View.VISIBLE)
        }
    }

    // ── Navigation ─────────────────────────────────────

    fun exitScreen() {
        finish()
    }

    private fun expandRankings() {
        isFullyExpanded = true
        updateExpandUI()
    }

    fun openTeamInformation() {
        startActivity(EventTeamInformationActivity.createIntent(this))
    }

    fun openTeamSearch() {
        startActivity(EventTeamSearchActivity.createIntent(this, incentiveCourseId, null))
    }

    fun openTeamCreate() {
        // The tap is logged before the create screen is launched.
        operationLogPresenter.trackEvent(AnalyticsEvent.CREATE_TEAM_TAP)
        val intent = EventTeamCreateActivity.createIntent(this, incentiveCourseId)
        launchActivityOnce(createTeamLauncher, intent)
    }

    fun openTeamDetail() {
        // NONE means the user has no team, so the tap is ignored.
        if (currentParticipationStatus == ParticipationStatus.NONE) return
        if (currentGroupId >= 0) {
            startActivity(
                    EventTeamDetailActivity.createIntent(this, incentiveCourseId, currentGroupId)
            )
            applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    fun openRankingDetail() {
        // totalGroupCount comes from the last render, so it is 0 until data has loaded.
        val intent =
                EventTeamRankingDetailActivity.createIntent(this, incentiveCourseId, totalGroupCount)
        startActivity(intent)
    }

    private fun showCreateCompletionDialog() {
        // Copied into a local so the dialog listener keeps the id after the field is cleared
        // below.
        val teamId = this.pendingJoinedGroupId
        val groupName = teamId?.let { model.getGroupNameById(it) }
        this.createCompletionDialog =
                if (groupName != null) CreateDoneDialogFragment.newInstance(groupName) else null
        this.createCompletionDialog?.setListener {
            // Confirming the dialog asks the presenter for the new team's info.
            if (teamId != null) mEventPresenter.loadTeamInfo(incentiveCourseId, teamId)
        }
        this.createCompletionDialog?.let { showDialogFragment(it) }
        // Cleared whether or not a dialog was shown, so a later reload will not show it again.
        this.pendingJoinedGroupId = null
    }

    override fun onImageLoaded(tag: Any?, image: Bitmap?) {
        // Posted to the main thread; the tag is not checked, and a null bitmap leaves the current
        // image in place.
        mHandler.post(
                Runnable {
                    if (image == null) return@Runnable
                    binding.teamImageView.setImageBitmap(image)
                }
        )
    }
}
