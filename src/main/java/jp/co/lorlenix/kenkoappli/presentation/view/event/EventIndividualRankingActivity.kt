/*
 * Shows one step event's details and the user's personal ranking for the course id passed in the
 * launching intent. onCreate reads the id, inflates the binding and calls setupViews, which
 * creates the main-thread handler and presenter and requests the first page of the event data.
 * When onItemModel delivers a StepEventModel, it is stored and bindRanking is posted to the
 * handler. bindRanking works out the event and entry phases by comparing date strings with today
 * and sets the views from them. Joining, cancelling and retrying go back through the presenter,
 * and onLoadingChanged or onRefresh then show a dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import app.binding.MainScreenBinding
import app.event.presenter.BaseCallback
import app.event.presenter.EventPresenter
import app.event.presenter.ExCallback
import app.event.presenter.ImageCallback
import app.health.AnalyticsEvent
import app.health.BodyLevel
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import ranking.PersonalRankingAdapter

class EventIndividualRankingActivity : BaseActivity(), BaseCallback, ImageCallback, ExCallback {
    /**
     * Set in onCreate from the "incentiveCourseId" extra, or -1 when that extra is absent; reused
     * by every presenter request and by the detail screen.
     */
    private var courseId = 0
    private lateinit var binding: MainScreenBinding
    private lateinit var model: StepEventModel
    private lateinit var presenter: EventPresenter
    /**
     * Only ever set to true here, so once the full list is expanded it stays expanded.
     */
    private var showAll = false
    /**
     * Copied from the model's personal count in bindRanking; it keeps its previous value when that
     * count is null, and it is passed on to the detail screen.
     */
    private var totalCount = 0
    /**
     * Created in setupViews before the first request, so that callbacks can post UI work onto the
     * main thread.
     */
    private lateinit var handler: Handler
    /**
     * Counts or ranks above this value get a smaller text size so that seven-digit numbers still
     * fit.
     */
    private val largeRankLimit = 999999

    private fun cancelIndividualEvent() {
        // The progress dialog is closed only when the presenter reports back through one of the
        // callbacks below.
        showProgressDialog()
        presenter.cancelIndividualEvent(courseId)
    }

    // Far down the ranking, shows the top three followed by the entries around the user;
    // otherwise the plain top list.
    private fun buildRankingList(): List<StepEventModel.PersonalRankingEntry>? {
        // Needs model to be set already, so it is only reached from bindRanking.
        val top = model.getPersonalRankingList()
        val neighborhood = model.getPersonalNeighborRankingList()
        val count = model.getPersonalCount()
        val list = ArrayList<StepEventModel.PersonalRankingEntry>()

        if (!neighborhood.isEmpty()) {
            val current: StepEventModel.PersonalRankingEntry =
                neighborhood.stream().filter { it.isUserFlag }.findFirst().orElse(null)
            // A null count returns null instead of the top list, and bindRanking then leaves the
            // adapter null.
            if (count == null) {
                return null
            }
            val total = count
            // For example, with 100 participants and the user at rank 50, the list is ranks 1 to 3
            // followed by neighbours ranked 47 and above. If the user is at rank 7 or better, or
            // there are 10 or fewer participants, the plain top list is returned.
            if (current.getRanking() > 7 && total > 10) {
                // Near the bottom, for example rank 98 or 99 of 100, the window is anchored to the
                // end of the ranking instead of centred on the user.
                if (current.getRanking() >= total - 2) {
                    for (entry in top) {
                        if (entry.getRanking() <= 3) {
                            list.add(entry)
                        }
                    }
                    // With 100 participants this gives 94, so the last seven ranks follow the top
                    // three.
                    val start = total - 6
                    for (entry in neighborhood) {
                        // The size check caps the combined list at ten rows, however many
                        // neighbours the model holds.
                        if (entry.getRanking() >= start && list.size < 10) {
                            list.add(entry)
                        }
                    }
                } else {
                    for (entry in top) {
                        if (entry.getRanking() <= 3) {
                            list.add(entry)
                        }
                    }
                    val start = current.getRanking() - 3
                    for (entry in neighborhood) {
                        if (entry.getRanking() >= start && list.size < 10) {
                            list.add(entry)
                        }
                    }
                }
                return list
            }
        }

        return top
    }

    /**
     * Also used by the back button and by imageTwo.
     */
    fun closeScreen() {
        finish()
    }

    private fun toggleShowAll() {
        // This is a one-way switch, and updateListVisibility applies it immediately.
        showAll = true
        updateListVisibility()
    }

    private fun loadRanking() {
        showProgressDialog()
        // Uses the same page arguments (1, 10) as setupViews; it is reached from the error
        // dialog's retry and after the completion dialog.
        presenter.loadEventLists(courseId, 1, 10)
    }

    private fun showRankingDialog() {
        val dialog = MessageDialogFragment.FACTORY.newFullDialog(
            R.string.dialog_title_event_personal_ranking_participate_title,
            R.string.dialog_title_event_personal_ranking_participate_body,
            R.string.dialog_title_event_personal_ranking_participate_positive_text,
            R.string.dialog_title_event_personal_negative_text
        )
        // Confirming the dialog asks the presenter to cancel the user's participation in this
        // course.
        dialog.setPositiveListener { cancelIndividualEvent() }
        showDialogFragment(dialog)
    }

    private fun showErrorDialog() {
        val dialog = MessageDialogFragment.FACTORY.newTwoButtonDialog(
            R.string.dialog_title_event_personal_error_title,
            R.string.dialog_title_event_personal_error_body,
            R.string.dialog_title_event_personal_error_positive_text
        )
        // The positive button retries the same load that failed.
        dialog.setPositiveListener { loadRanking() }
        showDialogFragment(dialog)
    }

    private fun setupViews() {
        handler = Handler(Looper.getMainLooper())
        // The activity itself serves as all four callback targets.
        presenter = EventPresenter(this, this, this, this)
        showProgressDialog()
        presenter.loadEventLists(courseId, 1, 10)
        binding.textTwenty.text = Html.fromHtml("<u>全て表示</u>")
        binding.textTwo.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Hidden until bindRanking decides whether the entry state allows it.
        binding.textTwo.visibility = View.GONE
    }

    private fun updateListVisibility() {
        if (showAll) {
            binding.linearTwo.visibility = View.VISIBLE
            binding.textTwenty.visibility = View.GONE
        } else {
            binding.linearTwo.visibility = View.GONE
            binding.textTwenty.visibility = View.VISIBLE
        }
    }

    private fun showCompleteDialog() {
        val dialog = MessageDialogFragment.FACTORY.newInstance(
            BodyLevel.COMPLETE,
            "参加完了！",
            "いよいよスタート！\n楽しんでいきましょう！",
            "がんばるぞ！！",
            null,
            0
        )
        // The reload is posted through the handler so that it runs after the dialog's click
        // handling.
        dialog.setPositiveListener { handler.post { loadRanking() } }
        showDialogFragment(dialog)
    }

    private fun bindRanking() {
        // Without a current date nothing is bound, and the screen keeps whatever it showed before.
        val now = DateUtil.currentDate() ?: return
        // Dates are compared on their first ten characters as plain strings. This matches calendar
        // order only while both sides use the same zero-padded year-month-day form.
        val today = DateUtil.formatIsoDate(now)

        // Only the first event in the list is shown.
        val item = model.getEventList()[0]
        binding.textEleven.text = item.getCategory()
        item.getEventEndDate()?.let { endDate ->
            if (endDate.substring(0, 10).compareTo(today) < 0) {
                binding.textFive.visibility = View.VISIBLE
            } else {
                binding.textFive.visibility = View.GONE
            }
        }
        binding.textFour.text = item.getImageUrl()
        binding.textSix.text = "%s 〜 %s".format(item.formatEntryStartDate(), item.formatEntryEndDate())
        binding.textTen.text = "%s 〜 %s".format(item.formatEventStartDate(), item.formatEventEndDate())
        binding.textNine.text = item.getLinkUrl()
        binding.textThree.text = item.getIconUrl()

        model.getPersonalCount()?.let { count ->
            totalCount = count
        }
        // Reapplies the expand state, because each bind starts from fresh data.
        updateListVisibility()

        // 0: no event period, 1: not started yet, 2: running, 3: ended
        val eventDate = if (item.getEventStartDate() != null && item.getEventEndDate() != null) {
            if (item.getEventStartDate()!!.substring(0, 10).compareTo(today) > 0) {
                // Today falling on the start or the end day counts as running (2), because both
                // comparisons allow equality on that side.
                1
            } else if (item.getEventEndDate()!!.substring(0, 10).compareTo(today) >= 0) {
                2
            } else {
                3
            }
        } else {
            0
        }

        // 1: entry not open yet, 2: entry open, 3: entry closed or no entry period
        val entryDate = if (item.getEntryStartDate() != null && item.getEntryEndDate() != null) {
            if (item.getEntryStartDate()!!.substring(0, 10).compareTo(today) > 0) {
                1
            } else if (item.getEntryEndDate()!!.substring(0, 10).compareTo(today) >= 0) {
                2
            } else {
                3
            }
        } else {
            // Missing entry dates count as closed, so the join button below never appears for such
            // events.
            3
        }

        // The detail link needs at least 11 participants and an event that is running or has
        // ended.
        binding.imageSeven.visibility = if (totalCount >= 11 && eventDate > 1) View.VISIBLE else View.GONE

        if (eventDate > 1) {
            val rows = buildRankingList()
            // When buildRankingList returns null, the recycler is still made visible but has no
            // adapter.
            val adapter = rows?.let { PersonalRankingAdapter(rows) }
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
        }
        // The button is hidden before every bind, so a state from an earlier bind never remains
        // visible.
        binding.imageThree.visibility = View.GONE

        binding.textTwo.visibility = View.GONE
        if (entryDate == 2) {
            // An enabled join button appears only for step target 0 while entry is open and the
            // event has not ended.
            if (item.getStepTarget() == 0 && eventDate != 3) {
                binding.imageThree.visibility = View.VISIBLE
                binding.imageThree.setImageResource(R.drawable.join_btn)
                binding.imageThree.setEnabled(true)
            }
            if (item.getStepTarget() == 1) {
                // For step target 1, before the event starts, a disabled close icon is shown in
                // the same place.
                if (eventDate == 1) {
                    binding.imageThree.visibility = View.VISIBLE
                    binding.imageThree.setImageResource(R.drawable.ic_close)
                    binding.imageThree.setEnabled(false)
                }
            }
            if (item.getStepTarget() == 1) {
                binding.textTwo.visibility = View.VISIBLE
            }
        }
        binding.constraintContainer.visibility =
            if (item.getStepTarget() == 1 && eventDate > 1) View.VISIBLE else View.GONE

        // These placeholders remain unless the user's own row is found in the neighbour list
        // below.
        binding.textFourteen.text = "----"

        // The profile name is a fallback, and the user's ranking nickname replaces it when
        // present.
        binding.textTwelve.text = presenter.getProfileName()

        binding.textThirteen.text = "----"

        binding.textEighteen.text = "/----"
        binding.constraintThree.visibility = if (eventDate > 1) View.VISIBLE else View.GONE
        binding.constraintTwo.visibility = if (eventDate > 1) View.VISIBLE else View.GONE


        if (eventDate > 1) {
            val stat = model.getPersonalStatisticalDate()
            if (stat == null) {
                binding.textEight.text = "----年--月--日--:-- 更新"
            } else {
                binding.textEight.text = "%s 更新".format(model.formatPersonalStatisticalDate())
            }
            val count = model.getPersonalCount()
            // A count of zero is shown as dashes, the same as a missing count.
            if (count != null && count >= 1) {
                binding.textFifteen.text = count.toString()
            } else {
                binding.textFifteen.text = "----"
            }
        }

        for (entry in model.getPersonalNeighborRankingList()) {
            // Only the user-flagged row fills the personal summary; if several rows are flagged,
            // the last one wins.
            if (entry.isUserFlag && eventDate > 1) {
                model.getPersonalCount()?.let { total ->
                    val totalPeople = total
                    // For example, a total of 1,000,000 is above 999,999 and is drawn at 10dp;
                    // smaller totals use 12dp.
                    if (totalPeople > largeRankLimit) {
                        binding.textEighteen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    } else {
                        binding.textEighteen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    }
                    if (totalPeople >= 1) {
                        binding.textEighteen.text = "/%d".format(totalPeople)
                    }
                }
                binding.textTwelve.text = entry.getNickName()

                val rank = entry.getRanking()
                // A rank of zero or below is treated as not ranked yet and shown as dashes with
                // the plain background.
                if (rank > 0) {
                    if (entry.getRanking() > largeRankLimit) {
                        binding.textThirteen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    } else {
                        binding.textThirteen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    }
                    binding.textThirteen.text = "%d".format(entry.getRanking())
                    // The grouping separator follows the default locale, for example 12345 becomes
                    // "12,345" in English locales.
                    binding.textFourteen.text = "%,d".format(entry.getStepCumulative())
                    // Ranks 1 to 3 get medal backgrounds; every other positive rank gets the plain
                    // one.
                    when (rank) {
                        1 -> binding.rankBackground.setBackgroundResource(R.drawable.medal_gold)
                        2 -> binding.rankBackground.setBackgroundResource(R.drawable.medal_silver)
                        3 -> binding.rankBackground.setBackgroundResource(R.drawable.medal_bronze)
                        else -> binding.rankBackground.setBackgroundResource(R.drawable.ranking_bg)
                    }
                } else {
                    binding.textThirteen.text = "----"
                    binding.textFourteen.text = "----"
                    binding.rankBackground.setBackgroundResource(R.drawable.ranking_bg)
                }
            }
        }

        // The result comes back through onImageLoaded, which does not check the key.
        presenter.loadImage("binding.eventImage", item.getDetailText())
    }

    /**
     * The empty overrides exist only to satisfy the callback interfaces; these results are ignored
     * on this screen.
     */
    override fun onHomeModel(model: SearchGroupModel) {
    }

    fun openInformation() {
        startActivity(EventIndividualInformationActivity.createIntent(this))
    }

    override fun onDetailModel(model: TeamInfo) {
    }

    fun openRankingDetail() {
        val intent = EventIndividualRankingDetailActivity.createIntent(this, courseId, totalCount)
        startActivity(intent)
    }

    override fun onImageLoaded(key: Any?, image: Bitmap?) {
        // Runs on the main thread; a null bitmap leaves the current image unchanged.
        handler.post {
            if (image == null) {
                return@post
            }
            binding.imageFour.setImageBitmap(image)
        }
    }

    override fun onTeamCreated(model: ErrorModel) {
    }

    override fun onEventListLoaded(position: Int, model: StepEventModel) {
    }

    override fun onItemModel(model: StepEventModel) {
        dismissProgressDialog()
        // Stored before the bind is posted, so that bindRanking and buildRankingList read the new
        // data.
        this.model = model
        handler.post { bindRanking() }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by createIntent.
        courseId = intent.getIntExtra("incentiveCourseId", -1)
        binding = MainScreenBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        setupViews()
        binding.imageTwo.setOnClickListener { closeScreen() }
        binding.textTwenty.setOnClickListener { toggleShowAll() }
        binding.imageOne.setOnClickListener { openInformation() }
        binding.imageThree.setOnClickListener { joinEvent() }
        binding.imageSeven.setOnClickListener { openRankingDetail() }
        binding.textTwo.setOnClickListener { showRankingHelp() }
    }

    private fun joinEvent() {
        showProgressDialog()
        // The analytics events are recorded before the join request is sent.
        operationLogPresenter.trackEvent(AnalyticsEvent.JOIN_PERSONAL_EVENT_TAP)
        ReproEventTracker.trackWalkingEventPersonalAttending(courseId)
        presenter.joinEvent(courseId)
    }

    fun showRankingHelp() {
        showRankingDialog()
    }

    /**
     * isLoading is ignored: every call closes the progress dialog and shows the completion dialog,
     * whose button reloads the ranking.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        dismissProgressDialog()
        showCompleteDialog()
    }

    /**
     * Every call closes the progress dialog and offers a retry through the error dialog.
     */
    override fun onRefresh() {
        dismissProgressDialog()
        showErrorDialog()
    }

    companion object {
        /**
         * Pairs with onCreate; the course id travels under the "incentiveCourseId" extra.
         */
        fun createIntent(context: Context, courseId: Int): Intent {
            return Intent(context, EventIndividualRankingActivity::class.java).apply {
                putExtra("incentiveCourseId", courseId)
            }
        }
    }
}
