/*
 * Shows one day's sleep result and lets the user step a day back or forward or open detail
 * screens. The day comes in through the newInstance arguments. The result data itself is pushed in
 * later through setSleepResult, after this fragment asks the host RecordSleepResultActivity to
 * sync and to load records for that day's ISO date. Every day change runs propagateDate,
 * updateDateViews, hideSleepViews and updateHostTitle in that order. This keeps the title and
 * arrows current and keeps the previous day's panels hidden until new data is bound. The Prev
 * button is bounded by the host's limitDate and the Next button by the day after the host's
 * reference calendar.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.binding.SleepResultBinding
import app.compat.getSerializableCompat
import app.health.TransitionAnimation
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultNoiseView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultRhythmView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultScoreView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.SleepRecordByDayModel
import app.analytics.DateUtil

/**
 * 就寝日別睡眠評価画面
 */
class SleepResultFragment : Fragment() {

    /**
     * This field is set in onCreateView, and setSleepResult and the day buttons read it, so
     * setSleepResult must not be called before the view exists.
     */
    private lateinit var binding: SleepResultBinding

    // 対象日
    private var targetDate: Calendar? = null
    // 対象日に紐づく睡眠結果データ
    private var sleepResult: SleepRecordByDayModel? = null

    // 睡眠日記画面への遷移コントロール
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK reissues the load for the current day; a cancelled diary screen
            // leaves the display as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                // 対象日を画面遷移元へ通知します。
                updateHostTitle()
            }
        }

    companion object {

        /**
         * The date may be null. In that case the title and arrows stay untouched, no load request
         * is sent and the day buttons change nothing.
         */
        fun newInstance(date: Calendar?): SleepResultFragment {
            return SleepResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("targetDate", date)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 対象日を設定し、期間選択フラグメントへ伝達します。
        propagateDate(arguments?.getSerializableCompat("targetDate", Calendar::class.java))
        // When the host's canRecoverPendingRequest returns true, the sync and load requests are
        // skipped here. A missing host or one of another type counts as false.
        if (!isModified()) {
            // 画面遷移元へ睡眠データ取得を通知します。
            notifyHostChanged()
            // 対象日を画面遷移元へ通知します。
            updateHostTitle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = SleepResultBinding.inflate(inflater, container, false)
        // The title is filled straight after inflation, so it shows before any data arrives.
        updateDateViews()

        this.binding.sleepResultDetailTermsPrev.setOnClickListener {
            moveToPreviousDay()
        }

        this.binding.sleepResultDetailTermsNext.setOnClickListener {
            showNextDay()
        }

        this.binding.sleepResultRhythmView.setViewingButtonClickListener {
            openRhythmDetail()
        }

        this.binding.sleepResultDiaryView.setViewingButtonClickListener {
            openDiaryEditor()
        }

        this.binding.sleepResultNoiseView.setViewingButtonClickListener {
            openNoiseDetail()
        }

        this.binding.sleepResultTurnView.setViewingButtonClickListener {
            openTurnOverDetail()
        }

        // The panels start hidden, and only bindSleepResult makes them visible.
        hideSleepViews()

        return binding.root
    }

    /**
     * 日時タイトルを更新します。
     */
    private fun updateDateViews() {
        this.targetDate?.let {
            this.binding.titleText.text = DateUtil.formatDateJp(it)
            // 前ボタンは対象開始日が対象日より前の場合に表示
            val limitStart = getHostDate()
            this.binding.sleepResultDetailTermsPrev.visibility =
                if (DateUtil.isBefore(limitStart, it)) View.VISIBLE else View.GONE
            // 次ボタンは対象日が選択日の翌日より前の場合に表示
            val yesterday = (activity as? RecordSleepResultActivity)?.getReferenceCalendar()
            yesterday?.add(Calendar.DATE, 1)
            this.binding.sleepResultDetailTermsNext.visibility =
                if (DateUtil.isBefore(it, yesterday)) View.VISIBLE else View.GONE
        }
    }

    /**
     * 選択対象のデータを表示します。
     */
    fun setSleepResult(data: SleepRecordByDayModel) {
        // The result is kept for the detail screens and the diary editor, which read it when their
        // buttons are pressed.
        this.sleepResult = data
        bindSleepResult(data)
    }

    /**
     * 画面データを更新します。
     */
    fun refresh() {
        // 画面遷移元へ睡眠データ取得を通知します。
        notifyHostChanged()
        // 対象日を画面遷移元へ通知します。
        updateHostTitle()
    }

    /**
     * 睡眠結果データに応じて、各ビューの表示を切り替えます。
     */
    private fun bindSleepResult(data: SleepRecordByDayModel) {
        // スコアビュー表示判定
        val showScore = SleepResultScoreView.hasSleepScore(data)
        this.binding.sleepResultScoreView.visibility = if (showScore) View.VISIBLE else View.GONE
        if (showScore) {
            this.binding.sleepResultScoreView.setSleepScore(data)
        }
        // リズムビュー表示判定
        val showRhythm = SleepResultRhythmView.hasSleepStages(data)
        this.binding.sleepResultRhythmView.visibility = if (showRhythm) View.VISIBLE else View.GONE
        if (showRhythm) {
            this.binding.sleepResultRhythmView.setSleepRhythm(data)
        }
        // 記録表示判定
        this.binding.sleepResultDiaryView.visibility = View.VISIBLE
        this.binding.sleepResultDiaryView.setSleepDiary(data)
        // ノイズ
        val showNoise = SleepResultNoiseView.hasNoiseData(data)
        this.binding.sleepResultNoiseView.visibility = if (showNoise) View.VISIBLE else View.GONE
        if (showNoise) {
            this.binding.sleepResultNoiseView.setSleepNoise(data)
        }
        // 寝返り
        if (data.measurementResult != null) {
            // 計測結果がある場合
            this.binding.sleepResultTurnView.visibility = View.VISIBLE
            this.binding.sleepResultTurnView.setSleepTurn(data)
        } else {
            // 計測結果がない場合
            this.binding.sleepResultTurnView.visibility = View.GONE
        }
    }

    /**
     * 画面遷移元へ睡眠データ取得通知
     */
    private fun notifyHostChanged() {
        val hostActivity = activity as? RecordSleepResultActivity
        hostActivity?.syncDevice()
    }

    /**
     * 対象開始日を画面遷移元から取得します。
     */
    private fun getHostDate(): Calendar? {
        val hostActivity = activity as? RecordSleepResultActivity
        return hostActivity?.limitDate
    }

    /**
     * 対象日の文字列を画面遷移元に渡します。
     */
    private fun updateHostTitle() {
        targetDate?.let {
            val strTime = DateUtil.formatIsoDate(it)
            val hostActivity = activity as? RecordSleepResultActivity
            // The host receives the date as an ISO string and is expected to answer later through
            // setSleepResult.
            hostActivity?.loadRecordsForDate(strTime)
        }
    }

    /**
     * すべての睡眠データViewを非表示にします。
     */
    private fun hideSleepViews() {
        this.binding.sleepResultScoreView.visibility = View.GONE
        this.binding.sleepResultRhythmView.visibility = View.GONE
        this.binding.sleepResultDiaryView.visibility = View.GONE
        this.binding.sleepResultNoiseView.visibility = View.GONE
        this.binding.sleepResultTurnView.visibility = View.GONE
    }

    /**
     * 対象日を一日前に切り替えます。
     */
    private fun moveToPreviousDay() {
        // A null date stays null, so the step becomes a no-op apart from the refresh calls below.
        targetDate = targetDate?.let { DateUtil.addDays(it, -1) }

        // 一つ前の日付を計算して更新
        propagateDate(targetDate)
        // propagateDate must run first because updateDateViews reads targetDate. The panels are
        // then cleared so the previous day's data does not stay visible while the new day loads.
        updateDateViews()

        // 一旦表示全部クリア
        hideSleepViews()

        // 対象日を画面遷移元へ通知
        updateHostTitle()
    }

    /**
     * 対象日を一日後に切り替えます。
     */
    private fun showNextDay() {
        targetDate = targetDate?.let { DateUtil.addDays(it, 1) }

        // 一つ後の日付を計算して更新
        propagateDate(targetDate)
        updateDateViews()

        // 一旦表示全部クリア
        hideSleepViews()

        // 対象日を画面遷移元へ通知
        updateHostTitle()
    }

    /**
     * 睡眠日記画面を起動します。
     */
    private fun openDiaryEditor() {
        // The diary screen needs RecordSleepResultActivity for launchActivity, whereas the detail
        // screens accept any BaseActivity.
        val hostActivity = activity as? RecordSleepResultActivity ?: return
        val targetDate = targetDate ?: return

        // sleepResult may still be null here, in which case fatigue and mood are passed as null,
        // so the diary can open before data arrives.
        val intent = RecordSleepResultDiaryActivity.createIntent(
            hostActivity,
            targetDate,
            sleepResult?.physicalFatigueLevel,
            sleepResult?.wakeMood
        )
        // The intent is launched through resultLauncher so that an OK result triggers the reload
        // in its callback.
        hostActivity.launchActivity(resultLauncher, intent)
        hostActivity.applyTransition(TransitionAnimation.MODAL_UP)
    }

    /**
     * 睡眠リズム画面を起動します。
     */
    private fun openRhythmDetail() {
        val hostActivity = activity as? BaseActivity ?: return
        // Without loaded data the detail screen is not opened and nothing is shown to the user.
        val sleepData = sleepResult ?: return
        val intent = RecordSleepResultRhythmActivity.createIntent(hostActivity, sleepData)
        hostActivity.startActivity(intent)
        hostActivity.applyTransition(TransitionAnimation.MODAL_UP)
    }

    /**
     * 睡眠の寝返り画面を起動します。
     */
    private fun openTurnOverDetail() {
        val hostActivity = activity as? BaseActivity ?: return
        val sleepData = sleepResult ?: return
        val intent = RecordSleepResultTurnOverActivity.createIntent(hostActivity, sleepData)
        hostActivity.startActivity(intent)
        hostActivity.applyTransition(TransitionAnimation.MODAL_UP)
    }

    /**
     * 睡眠の騒音画面を起動します。
     */
    private fun openNoiseDetail() {
        val hostActivity = activity as? BaseActivity ?: return
        val sleepData = sleepResult ?: return
        val intent = RecordSleepResultNoiseActivity.createIntent(hostActivity, sleepData)
        hostActivity.startActivity(intent)
        hostActivity.applyTransition(TransitionAnimation.MODAL_UP)
    }

    /**
     * 画面遷移元の値更新判定を返します。
     */
    private fun isModified(): Boolean {
        val hostActivity = activity as? RecordSleepResultActivity
        // A missing host yields false, which lets onCreate send its requests.
        return hostActivity?.canRecoverPendingRequest() ?: false
    }

    /**
     * 対象日を更新し、PeriodSelectFragment に伝達します。
     */
    private fun propagateDate(date: Calendar?) {
        this.targetDate = date
        // 子フラグメントに期間選択フラグメントがあれば、そのフラグメントに対象日を伝播させる
        childFragmentManager.fragments.filterIsInstance<PeriodSelectFragment>()
            .firstOrNull()?.let {
                it.targetDate = date
            }
    }
}
