package jp.co.lorlenix.kenkoappli.presentation.view.event

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ApprovalWaitingAdapter
import databinding.Recipe
import app.dialogs.MessageDialog
import app.health.AnalyticsEvent
import app.health.BodyLevel
import app.health.EntryStatus
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment.ClickCallback
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity
import app.model2.DialogModel
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import app.event.presenter.BaseCallback
import app.event.presenter.EventPresenter
import app.event.presenter.ExCallback
import ranking.TeamMemberAdapter
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import java.util.Date

class EventTeamDetailActivity : BaseActivity(), BaseCallback, ExCallback {

    companion object {
        /**
         * Both extras written here are read back in onCreate with getIntExtra and a default of -1,
         * but only when the screen was not opened from a view URI.
         */
        fun createIntent(context: Context, incentiveCourseId: Int, teamId: Int): Intent {
            return Intent(context, EventTeamDetailActivity::class.java).apply {
                putExtra("teamId", teamId)
                putExtra("incentiveCourseId", incentiveCourseId)
            }
        }
    }

    /**
     * Inflated in onCreate before setupViews and any click listener, so every later view access
     * relies on onCreate having run first.
     */
    private lateinit var binding: Recipe
    private var teamId = 0
    private var incentiveCourseId = 0
    /**
     * Filled by applyMemberInfo from getNickName and compared against each waiting entry's code in
     * renderTeamDetail to detect the user's own pending application.
     */
    private var ownMemberId: String? = null
    /**
     * Stays null until applyMemberInfo runs; null equals no EntryStatus, so renderTeamDetail then
     * treats the user as neither participating nor applying.
     */
    private var participationStatus: EntryStatus? = null
    private lateinit var handler: Handler
    /**
     * Set only by the view-URI branch of onCreate; it changes the join button label and makes
     * exitScreen start SplashActivity before finishing.
     */
    private var launchedFromUri = false
    /**
     * True only for the load started in onCreate, where showDialog then makes the dialog's OK
     * leave the screen; every later load and action sets it back to false.
     */
    private var awaitingLeave = false

    private lateinit var presenter: EventPresenter

    /**
     * Kept from the last render so copyToClipboard can read the invitation link; before the first
     * render the copied text is null.
     */
    private var teamDetail: TeamInfo? = null

    // "1": join, "2": cancel application, "3": leave, "4": approve, "5": reject
    private var actionCode = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = Recipe.inflate(layoutInflater)
        setContentView(binding.root)

        handler = Handler(Looper.getMainLooper())
        presenter = EventPresenter(this, this, null, this)
        launchedFromUri = false

        val intent = intent
        // Only an ACTION_VIEW intent carrying data takes this path; without authorization it
        // starts SplashActivity, finishes and returns before any view setup or loading.
        if (intent.data != null && Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            uri?.let { deepLinkUri ->
                if (!presenter.hasAuthorization()) {
                    startActivity(Intent(this, SplashActivity::class.java))
                    finish()
                    return
                }
                // A missing query parameter yields 0 here, unlike the -1 default used for intent
                // extras below.
                incentiveCourseId = deepLinkUri.getQueryParameter("IncentiveCourseId")?.toInt() ?: 0
                teamId = deepLinkUri.getQueryParameter("GroupId")?.toInt() ?: 0
                launchedFromUri = true
            }
        }

        if (!launchedFromUri) {
            teamId = getIntent().getIntExtra("teamId", -1)
            incentiveCourseId = getIntent().getIntExtra("incentiveCourseId", -1)
        }

        setupViews()

        binding.cancelApplyText.setOnClickListener { onCancelApplyClicked() }
        binding.inviteLinkButton.setOnClickListener { copyToClipboard() }
        binding.leaveTeamText.setOnClickListener { showLeaveTeamDialogAction() }

        // Starts the load chain: the course list is requested first, then the team detail from
        // onItemModel, then rendering from onDetailModel.
        loadTeamInfo(true)
    }

    /**
     * The awaiting flag decides how showDialog treats a dialog raised during this load;
     * onItemModel is what handles the StepEventModel result and requests the detail.
     */
    private fun loadTeamInfo(awaiting: Boolean) {
        showProgressDialog()
        awaitingLeave = awaiting
        presenter!!.loadFirstFifty(incentiveCourseId)
    }

    private fun loadTeamDetail(courseId: Int, groupId: Int) {
        showProgressDialog()
        presenter!!.loadTeamInfo(courseId, groupId)
    }

    /**
     * reviewMember passes 0 for approve and 1 for reject as actionType.
     */
    private fun sendMemberRequest(courseId: Int, groupId: Int, memberCode: String, actionType: Int) {
        showProgressDialog()
        awaitingLeave = false
        presenter!!.loadByTypes(courseId, groupId, memberCode, actionType)
    }

    /**
     * The action string is the current actionCode, so callers set actionCode first and
     * onLoadingChanged can match the result to it.
     */
    private fun sendTeamAction(courseId: Int, groupId: Int, action: String) {
        showProgressDialog()
        awaitingLeave = false
        presenter!!.requestGroup(courseId, groupId, action)
    }

    fun setupViews() {
        binding.headerView.setOnLeftLabelClickListener { exitScreen() }
        binding.headerView.setLeftImage(R.drawable.ic_back)
        applyGradientText(binding.cancelApplyText)
        binding.cancelApplyText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.approvalWaitingRecyclerView.layoutManager = LinearLayoutManager(this@EventTeamDetailActivity)
        binding.leaveTeamText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        // When the user already holds an APPLYING status, the confirmation dialog comes first and
        // joinTeam runs only from its positive button; otherwise the join request is sent at once.
        binding.joinButton.setListener(object : GradationButton.GradationClickListener {
            override fun onGradationButtonClicked(view: View) {
                operationLogPresenter.track(AnalyticsEvent.APPLY_TEAM_TAP)
                if (participationStatus == EntryStatus.APPLYING) {
                    showOtherTeamDialog()
                } else {
                    joinTeam()
                }
            }
        })
    }

    fun onCancelApplyClicked() {
        showCancelApplyDialog()
    }

    fun showLeaveTeamDialogAction() {
        showLeaveTeamDialog()
    }

    /**
     * actionCode must be "1" before the request so that onLoadingChanged shows the apply-complete
     * dialog and reloads.
     */
    private fun joinTeam() {
        ReproEventTracker.trackWalkingEventTeamAttending(incentiveCourseId)
        actionCode = "1"
        this@EventTeamDetailActivity.sendTeamAction(incentiveCourseId, teamId, actionCode)
    }

    private fun applyGradientText(textView: TextView?) {
        val colorStart = ContextCompat.getColor(applicationContext, R.color.colorOrange_gradient1)
        val colorEnd = ContextCompat.getColor(applicationContext, R.color.colorOrange_gradient2)
        if (textView != null) {
            // The gradient spans textSize times character count times two; for textSize 40 and 5
            // characters it ends at x = 400, and CLAMP keeps the end colour beyond that.
            val shader = LinearGradient(
                0f, 0f, textView.textSize * textView.length() * 2, 0f,
                colorStart, colorEnd, Shader.TileMode.CLAMP
            )
            textView.paint.shader = shader
        }
    }

    /**
     * Reads participationStatus and ownMemberId, which must already be set by applyMemberInfo, and
     * from them and the two end dates sets the visibility of the join button, applying layout,
     * member layout and leave text.
     */
    fun renderTeamDetail(detail: TeamInfo) {
        teamDetail = detail
        val members = detail.teamMemberList
        val waitingList = detail.approvalWaitingList
        val memberCount = members.size
        val totalCount = waitingList.size + memberCount

        val now = DateUtil.currentDate()
        // entryPeriodOpen is true while the entry period end date is today or later.
        // publishPeriodOpen is the same test on publishEndDate.
        val publishPeriodOpen = getPublishPeriodState(detail, now) == 1
        val entryPeriodOpen = getEntryPeriodState(detail, now) == 1

        // Becomes true when any member has useFlag set, or when ownMemberId matches a waiting
        // entry's code.
        var alreadyJoined = false
        for (member in members) {
            if (member.useFlag) {
                alreadyJoined = true
                break
            }
        }

        // Each waiting entry before the user's own gets selected = memberCount < 10; the break
        // leaves later entries unchanged. With 10 members every visited entry gets false.
        for (pending in waitingList) {
            if (pending.code == this@EventTeamDetailActivity.ownMemberId) {
                alreadyJoined = true
                break
            } else {
                pending.selected = memberCount < 10
            }
        }

        if (participationStatus == EntryStatus.PARTICIPATING) {
            binding.headerView.setTitle(R.string.title_team_detail_joined)
        } else {
            binding.headerView.setTitle(R.string.title_team_detail_not_joined)
        }

        binding.teamNameText.text = detail.groupName

        // A ranking of 0 or below shows the none text for both rank and average steps; otherwise
        // the average uses the default locale's grouping, e.g. 12345 becomes 12,345 in an English
        // locale.
        if (detail.ranking > 0) {
            val statsLabel = String.format("%,d", detail.averageStep)
            binding.averageStepText.text = statsLabel
            binding.rankingText.text = detail.ranking.toString()
        } else {
            binding.averageStepText.setText(R.string.event_value_none)
            binding.rankingText.setText(R.string.event_value_none)
        }

        // A groupCount of 0 or below shows the none text instead of the number.
        if (detail.groupCount > 0) {
            binding.groupCountText.text = detail.groupCount.toString()
        } else {
            binding.groupCountText.setText(R.string.event_value_none)
        }

        binding.memberCountText.text = memberCount.toString()

        // A new adapter and layout manager are set on every render, so each reload replaces the
        // member list.
        val memberAdapter = TeamMemberAdapter(members)
        binding.memberRecyclerView.layoutManager = LinearLayoutManager(this@EventTeamDetailActivity)
        binding.memberRecyclerView.adapter = memberAdapter

        // 0 is View.VISIBLE and 8 is View.GONE. With 9 members and 11 waiting the total is 20 and
        // joining is enabled; with 9 and 12 the total is 21, so the button shows the full label
        // and is disabled.
        if (entryPeriodOpen && participationStatus != EntryStatus.PARTICIPATING && !alreadyJoined) {
            binding.joinButton.setVisibility(0)
            if (memberCount < 10 && totalCount < 21) {
                if (launchedFromUri) {
                    binding.joinButton.setButtonText(R.string.team_detail_apply_by_invitation)
                    binding.joinButton.setButtonEnabled(true)
                } else {
                    binding.joinButton.setVisibility(0)
                    binding.joinButton.setButtonText(R.string.team_detail_join_button)
                    binding.joinButton.setButtonEnabled(true)
                }
            } else {
                binding.joinButton.setButtonText(R.string.team_detail_team_full)
                binding.joinButton.setButtonEnabled(false)
            }
        } else {
            binding.joinButton.setVisibility(8)
        }

        // Shown only to an applicant whose own pending entry was found, and only inside the entry
        // period.
        if (entryPeriodOpen && participationStatus == EntryStatus.APPLYING && alreadyJoined) {
            binding.applyingLayout.setVisibility(0)
        } else {
            binding.applyingLayout.setVisibility(8)
        }

        // The invite link uses the same capacity test as the join button, and the approval list
        // gets a fresh adapter only when someone is waiting.
        if (entryPeriodOpen && participationStatus == EntryStatus.PARTICIPATING && alreadyJoined) {
            binding.memberLayout.setVisibility(0)
            if (memberCount < 10 && totalCount < 21) {
                binding.inviteLinkButton.setVisibility(0)
            } else {
                binding.inviteLinkButton.setVisibility(8)
            }
            if (!waitingList.isEmpty()) {
                binding.approvalWaitingLayout.setVisibility(0)
                val approvalAdapter = ApprovalWaitingAdapter(this@EventTeamDetailActivity, waitingList)
                binding.approvalWaitingRecyclerView.adapter = approvalAdapter
            } else {
                binding.approvalWaitingLayout.setVisibility(8)
            }
        } else {
            binding.memberLayout.setVisibility(8)
        }

        // Unlike the other sections, leaving stays possible after the entry period while the
        // publish period is still open.
        if ((entryPeriodOpen || publishPeriodOpen) && participationStatus == EntryStatus.PARTICIPATING && alreadyJoined) {
            binding.leaveTeamText.setVisibility(0)
        } else {
            binding.leaveTeamText.setVisibility(8)
        }
    }

    private fun showCancelApplyDialog() {
        // Its positive button sends action "2"; onLoadingChanged then shows the cancellation
        // message and reloads.
        val dialog = MessageDialogFragment.newInstance(
            BodyLevel.CONFIRM, "参加申請をキャンセルしますか？",
            null, "申請をキャンセル", "戻る", 0
        )
        dialog.setPositiveListener(object : ClickCallback {
            override fun onClick() {
                actionCode = "2"
                this@EventTeamDetailActivity.sendTeamAction(incentiveCourseId, teamId, actionCode)
            }
        })
        showDialogFragment(dialog)
    }

    private fun showOtherTeamDialog() {
        // Shown only when the user is already APPLYING; its positive button runs joinTeam, so
        // tracking and the "1" request happen only after confirmation.
        val dialog = MessageDialogFragment.newInstance(
            BodyLevel.CONFIRM,
            "他チームへの参加申請が\n取り消されます",
            "一度に申請できるチームは１チームです。\nこのチームに申請をすると\n他チームへの申請が取り消されます。\n\nよろしいですか？",
            "参加申請する", "戻る", 0
        )
        dialog.setPositiveListener(object : ClickCallback {
            override fun onClick() {
                this@EventTeamDetailActivity.joinTeam()
            }
        })
        showDialogFragment(dialog)
    }

    private fun showApplyCompleteDialog() {
        val dialog = MessageDialogFragment.newInstance(
            BodyLevel.SUCCESS,
            "参加申請完了！",
            "承認されるとお知らせに\n通知が届くから待っててね。\n\n人数オーバーで\n承認されないときもあるから、\n申請から2日以上経過したら\n他チームへ参加申請をしてみてね。",
            "わかった", null, 0
        )
        dialog.setPositiveListener(object : ClickCallback {
            override fun onClick() {
                handler.post { }
            }
        })
        showDialogFragment(dialog)
    }

    private fun showLeaveTeamDialog() {
        val dialog = MessageDialogFragment.newInstance(
            BodyLevel.CONFIRM,
            "本当にチームを脱退しますか？",
            "1人1チームまで参加可能です。\nチーム所属人数は上限があるため、再度同じチームに参加できなくなる可能性があります。",
            "考え直す", "脱退する", 0
        )
        // The positive button does nothing; the leave request with action "3" is sent only from
        // the cancel listener, the dialog's second button.
        dialog.setPositiveListener(EmptyButtonListener())
        dialog.setCancelListener(object : ClickCallback {
            override fun onClick() {
                actionCode = "3"
                this@EventTeamDetailActivity.sendTeamAction(incentiveCourseId, teamId, actionCode)
            }
        })
        showDialogFragment(dialog)
    }

    private fun showLeftTeamDialog() {
        val dialog = MessageDialogFragment.newInstance(
            BodyLevel.INFO,
            "脱退しました",
            "期間中はいつでも\n再エントリー可能です。\nまたの参加お待ちしてます！",
            "OK", null, 0
        )
        // Finishing here is the only exit after a leave, since onLoadingChanged skips the reload
        // for action "3".
        dialog.setPositiveListener(object : ClickCallback {
            override fun onClick() { finish() }
        })
        showDialogFragment(dialog)
    }

    private fun showApprovedDialog() {
        val dialog = MessageDialogFragment.newInstance(
            BodyLevel.SUCCESS,
            "承認ありがとう！",
            "おめでとう！\n一緒にがんばる仲間が増えたよ。\nチームで協力して楽しもう！",
            "がんばるぞ！！", null, 0
        )
        dialog.setPositiveListener(object : ClickCallback {
            override fun onClick() {
                handler.post { }
            }
        })
        showDialogFragment(dialog)
    }

    /**
     * Approval maps to actionCode "4" with type 0, and rejection to "5" with type 1.
     */
    fun reviewMember(memberId: String, approved: Boolean) {
        if (approved) {
            actionCode = "4"
            sendMemberRequest(incentiveCourseId, teamId, memberId, 0)
        } else {
            actionCode = "5"
            sendMemberRequest(incentiveCourseId, teamId, memberId, 1)
        }
    }

    /**
     * During the initial load the given listener is replaced so that OK calls exitScreen;
     * otherwise createDialog builds the dialog and the listener is not used. Both paths reset
     * actionCode and dismiss the progress dialog.
     */
    override fun showDialog(model: DialogModel, listener: MessageDialog.ConfirmDialogListener?) {
        if (awaitingLeave) {
            super.showDialog(model, object : MessageDialog.ConfirmDialogListener {
                override fun ok() {
                    exitScreen()
                }
            })
        } else {
            createDialog(model)
        }
        actionCode = "0"
        dismissProgressDialog()
    }

    // Returns 1 while the entry period end date is today or later, otherwise 2
    private fun getEntryPeriodState(detail: TeamInfo, now: Date?): Int {
        // substring needs at least ten characters in the end date. The check compares strings, so
        // it orders dates correctly only when both sides use the same zero-padded, year-first
        // layout.
        val endDate = detail.entryPeriodEndDate
        if (endDate == null || now == null) return 2
        val dateStr = endDate.substring(0, 10)
        val today = DateUtil.formatIsoDate(now)
        return if (dateStr.compareTo(today) >= 0) 1 else 2
    }

    // Returns 1 while the publish end date is today or later, otherwise 2
    private fun getPublishPeriodState(detail: TeamInfo, now: Date?): Int {
        val endDate = detail.publishEndDate
        if (endDate == null || now == null) return 2
        val dateStr = endDate.substring(0, 10)
        val today = DateUtil.formatIsoDate(now)
        return if (dateStr.compareTo(today) >= 0) 1 else 2
    }

    /**
     * Every exit path, including exitScreen and the left-team dialog, ends here, so the modal-down
     * transition is applied after each finish.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    override fun onDetailModel(model: TeamInfo) {
        dismissProgressDialog()
        // Rendering is posted to the main-looper handler, so the views are touched on the main
        // thread even if this callback arrives elsewhere.
        handler.post(Runnable { renderTeamDetail(model) })
    }

    override fun onItemModel(model: StepEventModel) {
        // applyMemberInfo must run before the detail request, so renderTeamDetail sees the current
        // status and member id.
        applyMemberInfo(model)
        loadTeamDetail(incentiveCourseId, teamId)
    }

    override fun onEventListLoaded(position: Int, model: StepEventModel) {
    }

    override fun onRefresh() {
    }

    override fun onTeamCreated(model: ErrorModel) {
        dismissProgressDialog()
    }

    override fun onHomeModel(model: SearchGroupModel) {
        dismissProgressDialog()
    }

    /**
     * Only a true value shows a result. Action "3" shows the left dialog and does not reload;
     * every other code, including "0", reloads with awaitingLeave false, and codes "1", "2", "4"
     * and "5" first show their matching dialog.
     */
    override fun onLoadingChanged(loading: Boolean) {
        dismissProgressDialog()
        if (loading) {
            if (actionCode == "3") {
                showLeftTeamDialog()
            } else {
                if (actionCode == "1") {
                    showApplyCompleteDialog()
                } else if (actionCode == "5") {
                    showInfoDialog(null, "申請を却下しました")
                } else if (actionCode == "2") {
                    showInfoDialog(null, "申請をキャンセルしました")
                } else if (actionCode == "4") {
                    showApprovedDialog()
                }
                loadTeamInfo(false)
            }
        }
    }

    fun copyToClipboard() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is empty, and the text is null when no detail has been rendered yet.
        val clip = ClipData.newPlainText("", this@EventTeamDetailActivity.teamDetail?.invitationLink)
        clipboard.setPrimaryClip(clip)
        showInfoDialog(null, getString(R.string.team_detail_clipboard_detail))
    }

    /**
     * Back goes through exitScreen, so a screen opened from a URI also starts SplashActivity when
     * left this way.
     */
    override fun onBackPressed() {
        exitScreen()
    }

    private fun applyMemberInfo(detail: StepEventModel) {
        // The status starts as NONE and only the first event whose eventId equals
        // incentiveCourseId overrides it; with no match the user counts as not entered.
        ownMemberId = detail.getNickName()
        participationStatus = EntryStatus.NONE
        for (event in detail.eventList) {
            if (incentiveCourseId == event.eventId) {
                participationStatus = EntryStatus.fromCode(event.stepTarget)
                break
            }
        }
    }

    private fun exitScreen() {
        // Only URI launches start SplashActivity before finishing; intent launches just finish.
        if (launchedFromUri) {
            startActivity(Intent(this@EventTeamDetailActivity, SplashActivity::class.java))
        }
        finish()
    }

    /**
     * Does nothing on click; used as the leave dialog's positive listener so that pressing that
     * button sends no request.
     */
    private class EmptyButtonListener : ClickCallback {
        override fun onClick() {
        }
    }
}
