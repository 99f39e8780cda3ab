/*
 * Plays a scripted chat conversation for a habit or an advice item, one bubble at a time, after
 * AchievementPresenter loads the script. A Runnable posted on a main-looper Handler first empties
 * the messages queue and then walks talkItems by currentIndex. It shows each sentence after a
 * delay of waitTime × 100 ms and stops at any other content type. The progress button, the
 * questionnaire view, the walkthrough result and taps in the list then advance currentIndex and
 * post the Runnable again. The final progress button or a column button submits the answers, and
 * showCa192Result then opens the column detail or closes the screen, as pendingColumnOpen decides.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.habitTalk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achievement.AchievementCallback
import app.achievement.AchievementPresenter
import app.analytics.ReproEventTracker
import binding.HabitTalkBinding
import app.compat.getSerializableCompat
import app.renvaria.TalkMessageAdapter
import app.health.AnalyticsEvent
import app.health.ContentBlockType
import app.health.ContentKind
import app.health.DayCode
import app.health.ProgramPhase
import app.health.TransitionAnimation
import app.model2.HabitQuestion
import app.model2.HabitTalkList
import app.model2.HabitTalkMessageModel
import app.model2.TalkContent
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.response.CA192Result
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment

/**
 * Implements AchievementCallback so the presenter can report the loaded script through showResult
 * and the submission result through showCa192Result.
 */
class HabitTalkActivity : BaseActivity(), AchievementCallback {

    // ViewBinding
    private lateinit var binding: HabitTalkBinding

    // タップで会話を進められるかどうか
    private var isTapEnabled = true

    // 会話一覧のコンテンツカテゴリごとの一覧
    private var talkItems: List<TalkContent> = ArrayList()

    // 会話一覧のうち現在の表示内容のIndex
    private var currentIndex = 0

    // 会話一覧をスクロールするのに必要なもの
    private var handler: Handler? = null
    private var adapter: TalkMessageAdapter? = null
    /**
     * Stays null until setupAdvanceRunnable runs, so stopAdvance and postAdvance do nothing before
     * setupViews.
     */
    private var advanceRunnable: Runnable? = null
    /**
     * FIFO queue of bubbles built from questionnaire answers; the runnable shows these, oldest
     * first, before it returns to talkItems.
     */
    private val messages = ArrayList<HabitTalkMessageModel>()
    /**
     * Every chosen question in answer order; the whole list is sent with each submitAchievement
     * call.
     */
    private val answeredQuestions = ArrayList<HabitQuestion>()

    // コンテンツカテゴリ
    private lateinit var category: ContentKind

    // 習慣コード
    private var code = ""

    // アドバイスコード
    private var adviceCode = ""
    private lateinit var presenter: AchievementPresenter

    /**
     * メッセージ表示タイマーを停止
     */
    private fun stopAdvance() {
        // Removes only runs that are still waiting in the handler queue, so a tap can cancel a
        // pending delay before posting again.
        advanceRunnable?.let { runnable ->
            handler?.removeCallbacks(runnable)
        }
    }

    /**
     * アドバイスタイル遷移分析イベントを送信
     */
    private fun trackAdviceTap() {
        // Sent only for ADVICE, so habit conversations record no tap event here.
        if (category == ContentKind.ADVICE) {
            operationLogPresenter.sendOperationLog(AnalyticsEvent.ADVICE_TAP)
        }
    }

    /**
     * 日別の分析イベントを送信
     */
    private fun trackDayCompletion() {
        // code is only set for HABIT screens; any value outside the six day codes sends nothing.
        when (code) {
            DayCode.DAY_ONE.code -> ReproEventTracker.trackEntryChallenge1Done()
            DayCode.DAY_TWO.code -> ReproEventTracker.trackEntryChallenge2Done()
            DayCode.DAY_THREE.code -> ReproEventTracker.trackEntryChallenge3Done()
            DayCode.DAY_FOUR.code -> ReproEventTracker.trackEntryChallenge4Done()
            DayCode.DAY_FIVE.code -> ReproEventTracker.trackEntryChallenge5Done()
            DayCode.DAY_SIX.code -> ReproEventTracker.trackEntryChallenge6Done()
        }
    }

    /**
     * messagesから次のメッセージを表示
     */
    private fun showNextMessage() {
        // The delay comes from the script item at currentIndex, not from the queued message: a
        // waitTime of 15 gives 1500 ms. Past the end of the script getOrNull returns null, nothing
        // is rescheduled, and any remaining queued message waits for a tap.
        val nextWaitTime = talkItems.getOrNull(currentIndex)?.waitTime
        val nextInterval = nextWaitTime?.toInt()?.times(100)
        // Precondition: messages is non-empty; the runnable calls this only when its size is above
        // zero.
        addMessage(messages[0])
        messages.removeAt(0)
        if (nextInterval != null) {
            advanceRunnable?.let { handler?.postDelayed(it, nextInterval.toLong()) }
        }
    }

    /**
     * メッセージ追加＋下部スクロール
     */
    private fun addMessage(message: HabitTalkMessageModel) {
        // The scroll to the last row runs 100 ms later on the same handler, so the new bubble ends
        // in view; with no handler no scroll happens.
        adapter?.addItem(message)
        handler?.postDelayed({
            adapter?.let {
                binding.talkRecyclerView.scrollToPosition(it.itemCount - 1)
            }
        }, 100)
    }

    /**
     * 画面セットアップ
     */
    private fun setupViews() {
        // Order matters: the handler and runnable must exist before the listeners that post them,
        // and the result of requestAdvice calls postAdvance.
        setupAdvanceRunnable()
        setupButton()
        setupQuestionnaire()
        setupRecyclerView()
        updateButtons()
        presenter = AchievementPresenter(this, this)
        // category, code and adviceCode must already have been read from the extras in onCreate.
        presenter.requestAdvice(category, code, adviceCode)

        binding.exitButton.setOnClickListener { showExitDialog() }
        binding.closeButton.setOnClickListener { closeScreen() }
    }

    /**
     * talkItemsから次のメッセージを追加
     */
    private fun showTalkItem() {
        // Precondition: currentIndex < talkItems.size; the runnable checks this before calling.
        val talkItem = talkItems[currentIndex]
        val message = HabitTalkMessageModel(talkItem, false)
        addMessage(message)
        currentIndex++
    }

    /**
     * 画面を閉じる
     */
    private fun closeScreen() {
        finish()
        applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    /**
     * 自動進行Runnableの設定
     */
    private fun setupAdvanceRunnable() {
        // The main looper makes every post run on the UI thread, where it may touch views.
        handler = Handler(Looper.getMainLooper())
        advanceRunnable = object : Runnable {
            override fun run() {
                // Queued answer bubbles always appear before the next script item.
                if (messages.size > 0) {
                    showNextMessage()
                } else {
                    // currentIndex is past the last item, so the conversation is over and taps no
                    // longer advance it.
                    if (currentIndex > talkItems.size - 1) {
                        // これ以上表示するメッセージがない場合
                        isTapEnabled = false
                        stopAdvance()
                    } else {
                        // 次に表示するものが進行ボタン、ウォークスルーボタン、コラムボタンまたは付箋の場合
                        val nextItem = talkItems[currentIndex]
                        // currentIndex is not advanced for these types; the button, the
                        // walkthrough result or the questionnaire listener moves past the item
                        // later.
                        when (nextItem.contentsType) {
                            ContentBlockType.PROGRESS_BUTTON,
                            ContentBlockType.WALK_THROUGH,
                            ContentBlockType.COLUMN -> {
                                showTapButton()
                            }

                            ContentBlockType.QUESTIONNAIRE -> {
                                showQuestionnaire()
                            }

                            else -> {}
                        }
                        // Any non-SENTENCE type, including ones that show no view, halts both the
                        // timer and taps until another handler posts the runnable.
                        if (nextItem.contentsType != ContentBlockType.SENTENCE) {
                            isTapEnabled = false
                            stopAdvance()
                        } else {
                            // The delay is read before showTalkItem increments currentIndex, so it
                            // is the shown sentence's own waitTime: 10 gives the next run in 1000
                            // ms. A null waitTime ends auto-advance until a tap.
                            val nextWaitTime = talkItems[currentIndex].waitTime
                            val nextInterval = nextWaitTime?.toInt()?.times(100)
                            showTalkItem()
                            if (nextInterval != null) {
                                handler?.postDelayed(this, nextInterval.toLong())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 進行・既読ボタンの設定
     */
    private fun setupButton() {
        binding.progressButton.setListener(object : GradationButton.GradationClickListener {
            override fun onGradationButtonClicked(view: View) {
                // currentIndex still points at the button item, because the runnable stops on it
                // without advancing.
                val currentItem = talkItems[currentIndex]
                when (currentItem.contentsType) {
                    ContentBlockType.PROGRESS_BUTTON -> {
                        isTapEnabled = true
                        // On the last script item the conversation ends here, and the early return
                        // skips the button swap below.
                        if (currentIndex >= talkItems.size - 1) {
                            // 最後の項目を表示しているときは結果を送信
                            trackAdviceTap()
                            // Cleared so that showCa192Result closes the screen instead of opening
                            // a column.
                            pendingColumnOpen = false
                            presenter.submitAchievement(category, code, adviceCode, answeredQuestions)
                            return
                        } else {
                            // Each intermediate progress button starts a fresh page: earlier
                            // bubbles are cleared before the next item appears.
                            adapter?.clearItems()
                            binding.progressButton.visibility = View.GONE
                            currentIndex++
                            postAdvance()
                        }
                    }

                    ContentBlockType.WALK_THROUGH -> {
                        // currentIndex advances only when the walkthrough returns RESULT_OK.
                        openWalkThrough()
                    }

                    ContentBlockType.COLUMN -> {
                        trackAdviceTap()
                        // Set before submitting, so that showCa192Result opens the column from
                        // talkItems[currentIndex], which still is this COLUMN item.
                        pendingColumnOpen = true
                        presenter.submitAchievement(category, code, adviceCode, answeredQuestions)
                    }

                    else -> {}
                }
                // Runs for every type except the final progress button, so after the first button
                // tap even a habit conversation can only be left through the confirmation dialog.
                binding.exitButton.visibility = View.VISIBLE
                binding.closeButton.visibility = View.GONE
            }
        })
    }

    /**
     * 付箋タップの設定
     */
    private fun setupQuestionnaire() {
        binding.questionnaireView.setListener { questionModel ->
            isTapEnabled = true
            binding.questionnaireView.visibility = View.GONE
            // 選択した項目はユーザーの吹き出し、続く文は相手の吹き出しとして追加する
            val questionMessage = questionModel.questionSentence?.let { text ->
                HabitTalkMessageModel(text, true)
            }
            val afterMessage = questionModel.afterSentence?.let { text ->
                HabitTalkMessageModel(text, false)
            }
            if (questionMessage != null) {
                messages.add(questionMessage)
            }
            // The follow-up is queued only when it has text, so an empty after-sentence adds no
            // blank bubble.
            if (afterMessage != null && afterMessage.getSentence() != "") {
                messages.add(afterMessage)
            }
            // One entry per answered questionnaire, kept for submitAchievement.
            answeredQuestions.add(questionModel)
            // Moves past the questionnaire item; the queued bubbles then show before the next
            // script item.
            currentIndex++
            postAdvance()
        }
    }

    /**
     * RecyclerViewのセットアップ
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.talkRecyclerView.layoutManager = layoutManager
        adapter = TalkMessageAdapter()
        // A tap on a bubble cancels the pending delay and runs the advance step at once; it is
        // ignored while a button or the questionnaire is waiting.
        adapter?.setClickListener {
            if (isTapEnabled) {
                stopAdvance()
                postAdvance()
            }
        }
        binding.talkRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only ACTION_DOWN on empty space advances; every path returns false, so scrolling
                // and the row clicks still receive the event.
                if (e.action != MotionEvent.ACTION_DOWN) return false
                if (!isTapEnabled) return false
                // Taps on a message row are advanced by the adapter's click listener.
                if (rv.findChildViewUnder(e.x, e.y) != null) return false
                stopAdvance()
                postAdvance()
                return false
            }
        })
        binding.talkRecyclerView.adapter = adapter
    }

    /**
     * 画面表示のアドバイスコードか習慣コードかの判別
     */
    private fun updateButtons() {
        // Habit conversations start with the plain close button and advice ones with the
        // confirming exit button; setupButton later switches both to the exit button.
        if (category == ContentKind.HABIT) {
            binding.exitButton.visibility =
                View.GONE // 確認ダイアログ付き閉じるボタン
            binding.closeButton.visibility =
                View.VISIBLE // 閉じるボタン
        } else {
            binding.exitButton.visibility =
                View.VISIBLE // 確認ダイアログ付き閉じるボタン
            binding.closeButton.visibility =
                View.GONE // 閉じるボタン
        }
    }

    /**
     * RecyclerViewをスクロールするタイマー設定
     */
    private fun scheduleScroll() {
        // The same delayed scroll as in addMessage, used when a button appears instead of a new
        // bubble.
        handler?.postDelayed({
            adapter?.let {
                binding.talkRecyclerView.scrollToPosition(it.itemCount - 1)
            }
        }, 100)
    }

    /**
     * コラム詳細画面ランチャー
     */
    private val columnLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            pendingColumnOpen = false
            // Any result, including a cancel, closes this screen; the achievement was already
            // submitted before the column opened.
            closeScreen()
        }

    /**
     * 現在表示しているコラムIDの詳細画面を表示
     */
    private fun openColumnDetail() {
        // currentIndex still points at the COLUMN item whose button was tapped.
        val columnId = talkItems[currentIndex].columnId
        ReproEventTracker.trackColumnViewingInOnePointAdvice(columnId = columnId) // 分析イベントの送信
        ReproEventTracker.trackColumnViewingAll(columnId = columnId) // 分析イベントの送信
        val intent = ColumnDetailActivity.newIntent(
            this,
            columnId,
            ColumnDetailActivity.CallerType.HABIT_TALK
        )
        launchActivityOnce(columnLauncher, intent)
        applyTransition(TransitionAnimation.MODAL_UP)
    }

    /**
     * True only between a COLUMN tap and the return from the column; it decides which path
     * showCa192Result takes.
     */
    private var pendingColumnOpen = false

    /**
     * タップボタンを表示
     */
    private fun showTapButton() {
        val tapItem = talkItems[currentIndex]
        // The item's contentsSentence becomes the button label.
        binding.progressButton.setButtonText(tapItem.contentsSentence)
        binding.progressButton.visibility = View.VISIBLE
        scheduleScroll()
    }

    /**
     * 付箋を表示
     */
    private fun showQuestionnaire() {
        val questionnaireItem = talkItems[currentIndex]
        val questionList = ArrayList<HabitQuestion>()
        // Questions with an empty questionCode are left out of the choices shown.
        questionnaireItem.questionList.forEach { question ->
            if (question.questionCode != "") {
                questionList.add(question)
            }
        }
        binding.questionnaireView.setQuestionnaire(questionList)
        binding.questionnaireView.visibility = View.VISIBLE
        // スクロールを最下部に移動
        val rvAdapter = binding.talkRecyclerView.adapter
        if (rvAdapter != null) {
            binding.talkRecyclerView.smoothScrollToPosition(rvAdapter.itemCount - 1)
        }
    }

    /**
     * 会話終了の確認ダイアログ
     */
    private fun showExitDialog() {
        val fragment = MessageDialogFragment.newFullDialog(
            R.string.habitTalk_backTalk_title,
            R.string.habitTalk_backTalk_message,
            R.string.habitTalk_backTalk_positive,
            R.string.habitTalk_backTalk_cancel,
        )
        // Closing from the dialog submits nothing; answers given so far are dropped with the
        // screen.
        fragment.setPositiveListener { closeScreen() }
        fragment.setCancelListener { fragment.dismiss() }
        showDialogFragment(fragment)
    }

    /**
     * ウォークスルー画面ランチャー
     */
    private val walkThroughLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Any other result code leaves the walkthrough button showing with taps disabled,
                // so the user can open it again.
                isTapEnabled = true
                currentIndex++
                adapter?.clearItems()
                binding.progressButton.visibility = View.GONE
                advanceRunnable?.let { handler?.post(it) }
            }
        }

    /**
     * ウォークスルー画面を開く
     */
    private fun openWalkThrough() {
        val walkThroughItem = talkItems[currentIndex]
        val walkThroughList = ArrayList(walkThroughItem.walkThroughList)
        val intent = RenvaRiaThroughActivity.createIntent(this, walkThroughList)
        launchActivityOnce(walkThroughLauncher, intent)
        applyTransition(TransitionAnimation.MODAL_UP)
    }

    /**
     * 自動進行Runnableを次フレームで実行
     */
    private fun postAdvance() {
        // Posted without a delay, so the step runs on a later pass of the main loop, after the
        // current click or touch handling returns.
        advanceRunnable?.let { handler?.post(it) }
    }

    /**
     * アドバイスタイル達成APIの呼び出し結果
     */
    override fun showCa192Result(ca192Result: CA192Result) {
        if (category == ContentKind.ADVICE) {
            ReproEventTracker.trackOnePointAdviceViewing() // 分析イベントの送信
        }
        // The column path opens the detail screen; this screen closes only when that one returns.
        if (pendingColumnOpen) {
            openColumnDetail()
        } else {
            // For habits the day event, the medal event and both presenter updates happen before
            // the screen closes.
            if (category == ContentKind.HABIT) {
                trackDayCompletion()
                ReproEventTracker.trackEntryChallengeMedalGetting() // 分析イベントの送信
                presenter.setStatus(code)
                presenter.setHabitAchieved(ca192Result.entryHabitAchievementFlag)
            }
            closeScreen()
        }
    }

    /**
     * アドバイスタイル取得APIの呼び出し結果
     */
    override fun showResult(result: HabitTalkList) {
        // The entry tap is tracked only when fromCode maps code to a phase.
        ProgramPhase.fromCode(code)?.let { ReproEventTracker.trackEntryChallengeTap(it) }
        // Replaces the script without resetting currentIndex, and playback then starts from its
        // current value.
        talkItems = result.talkList
        postAdvance()
    }

    /**
     * バックボタンの対応
     */
    override fun onBackPressed() {
        // Back acts only while the exit button is visible; otherwise this override does nothing,
        // and the plain close button is the way out.
        if (binding.exitButton.visibility == View.VISIBLE) {
            showExitDialog()
        }
    }

    /**
     * Activity作成時の処理
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewBindingの初期化
        binding = HabitTalkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 基本情報を取得
        var extras = savedInstanceState
        // A saved state is used only when it carries the category key; otherwise the extras of the
        // launching intent are read.
        if (extras == null || !extras.containsKey("ContentsCategory")) {
            extras = intent.extras
        }

        if (extras != null) {
            // A missing or wrongly typed category makes the !! throw a NullPointerException.
            category = extras.getSerializableCompat("ContentsCategory", ContentKind::class.java)!!

            when (category) {
                ContentKind.ADVICE -> {
                    // Code goes into adviceCode or code by category, and the other keeps its
                    // default; a missing Code becomes the text "null" through toString on a null
                    // String.
                    adviceCode = extras.getString("Code").toString()
                }

                ContentKind.HABIT -> {
                    code = extras.getString("Code").toString()
                }

                else -> {}
            }
        }
        // 画面処理セットアップ
        setupViews()
    }

    companion object {
        /**
         * Both factories write the two keys that onCreate reads and differ only in the category.
         */
        fun createHabitIntent(context: Context, code: String): Intent {
            return Intent(context, HabitTalkActivity::class.java).apply {
                putExtra("Code", code)
                putExtra("ContentsCategory", ContentKind.HABIT)
            }
        }

        fun createAdviceIntent(context: Context, code: String): Intent {
            return Intent(context, HabitTalkActivity::class.java).apply {
                putExtra("Code", code)
                putExtra("ContentsCategory", ContentKind.ADVICE)
            }
        }
    }
}
