package jp.co.lorlenix.kenkoappli.presentation.view.activity

import app.analytics.AppLogger
import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import app.binding.RecordInputBinding
import app.health.AnalyticsEvent
import app.health.DeviceType
import app.health.EditMode
import app.health.MeasurementType
import app.health.TransitionType
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.DatePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.NumberPickerView
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import app.measure.HealthRecordPresenter
import app.measure.HealthRecordView
import app.model2.ActivityDailyStepModel
import app.model2.HealthRecordBloodPressure as BloodPressureRecordModelAlias
import app.model2.HealthRecordModel
import app.model2.OrgTopModel as OrgTopModelAlias
import app.model2.RecordExerciseModel
import app.model2.SleepModel
import app.pool.MeasurementEntry
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId
import app.ui.MainPresenter

/**
 * 血圧記録入力ダイアログ
 *
 * 血圧（最高・最低）の入力ダイアログ画面の Activity。
 * 新規追加モードでは日付の選択も行える。
 */
class RecordBloodPressureInputDialogActivity : PickerBaseActivity(), GradationButton.GradationClickListener,
    NavBar.NavBarListener, HealthRecordView {
    // ========================================
    // メンバ変数
    // ========================================

    /** 画面バインディング */
    private lateinit var binding: RecordInputBinding

    /** 健康記録Presenter */
    private lateinit var healthRecordPresenter: HealthRecordPresenter

    /** 初期日付 */
    private var initialDate: Calendar? = null

    /** 画面遷移元 */
    private var entryRoute: ScreenId? = null

    /** 編集モード（ADD=新規追加、それ以外=編集） */
    private var entryMode: EditMode? = null

    /** 対象日付 */
    private lateinit var mTargetDate: Calendar

    /**
     * 最高血圧(mmHg)
     * 表示および保存の直前に Int へ変換する。
     */
    private var systolic: Float = 0f

    /**
     * 最低血圧(mmHg)
     * 表示および保存の直前に Int へ変換する。
     */
    private var diastolic: Float = 0f

    // ========================================
    // ライフサイクルメソッド
    // ========================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Presenter初期化
        healthRecordPresenter = HealthRecordPresenter(this, this)

        initialDate = healthRecordPresenter.getInitialDate()
        initViews()

        // 未表示の場合のみ通知ダイアログを表示する。
        if (!healthRecordPresenter.isNoticeShown()) {
            showBloodPressureNotice()
            // The flag is set even when showBloodPressureNotice returned early because
            // notifications were suppressed, so the skipped notice still counts as shown.
            healthRecordPresenter.setNoticeShown(true)
        }

        // 日付欄タップで日付選択を開く。
        binding.recordInputThird.setOnClickListener { showDatePicker() }

        // 最高血圧・最低血圧欄タップで NumberPickerView を開く。
        binding.recordInputFirst.setOnClickListener { showSystolicPicker() }
        binding.recordInputSecond.setOnClickListener { showDiastolicPicker() }
    }

    // ========================================
    // UI初期化
    // ========================================
    /**
     * 画面の初期化を行う。
     *
     * NavBar、日付表示、初期値表示、GradationButtonを設定する。
     */
    private fun initViews() {
        // The cache must be read before anything calls isAddMode or touches mTargetDate, because
        // mTargetDate is lateinit and entryMode starts as null.
        val cacheData = TorvoTecCache.toCacheData()
        entryRoute = cacheData.displayId
        mTargetDate = cacheData.targetDate
        entryMode = cacheData.inputMode

        // NavBar設定: 左ラベルで画面を閉じる
        binding.navBar.setOnLeftLabelClickListener { finish() }
        binding.navBar.setLeftImage(R.drawable.nv_ic_close)

        // 日付選択ボタン: 新規追加モード時のみ表示し、それ以外は日付をテキスト表示
        if (isAddMode()) {
            binding.recordInputThird.visibility = View.VISIBLE
            binding.textView.visibility = View.GONE
            binding.recordInputThird.text = formatDate(mTargetDate)
        } else {
            binding.recordInputThird.visibility = View.GONE
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = formatDate(mTargetDate)
        }
        loadInitialValues()

        binding.gradationButton.setListener(this)
        // The button starts enabled. Its state is recomputed only when a value picker is
        // confirmed.
        binding.gradationButton.setButtonEnabled(true)
    }

    /**
     * 最高血圧が最低血圧より小さい場合、GradationButton を無効化する。
     */
    private fun updateButtonState() {
        // Equal values still allow saving. Only a systolic value below the diastolic one disables
        // the button, for example 80 over 90.
        if (systolic < diastolic) {
            binding.gradationButton.setButtonEnabled(false)
        } else {
            binding.gradationButton.setButtonEnabled(true)
        }
    }

    /**
     * ピッカー表示中は入力部品を無効化し、GradationButton を隠す。
     * 閉じたら元に戻す（日付欄は新規追加モード時のみ有効化する）。
     *
     * @param enabled 有効化する場合は true
     */
    private fun setInputControlsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.gradationButton.visibility = View.VISIBLE
            if (isAddMode()) {
                binding.recordInputThird.isEnabled = true
            }
            binding.recordInputFirst.isEnabled = true
            binding.recordInputSecond.isEnabled = true
        } else {
            // INVISIBLE keeps the button's layout space, so the fields do not move while a picker
            // is open.
            binding.gradationButton.visibility = View.INVISIBLE
            // The date field is always disabled here, but it is re-enabled only in add mode
            // because it is hidden in the other modes.
            binding.recordInputThird.isEnabled = false
            binding.recordInputFirst.isEnabled = false
            binding.recordInputSecond.isEnabled = false
        }
    }

    /**
     * 新規追加（ADD）モードかどうかを判定する。
     */
    private fun isAddMode(): Boolean = entryMode == EditMode.ADD

    // ========================================
    // 初期値設定
    // ========================================

    /**
     * 初期値を表示する。
     *
     * entryMode に応じて初期値を決定し、UI に反映する。
     */
    private fun loadInitialValues() {
        // These defaults remain when add mode finds no organization-top values, or when edit mode
        // loads no record. In edit mode they are shown until onHealthRecordLoaded replaces them.
        systolic = 129f
        diastolic = 84f

        if (isAddMode()) {
            // 新規追加モード：組織トップ情報から初期値を取得する。
            // 該当データがない場合は既定値をそのまま使用する。
            val orgTopAlias: OrgTopModelAlias? = healthRecordPresenter.getOrgTopModel()
            if (orgTopAlias != null) {
                val bodyInfoAlias = orgTopAlias.bodyInfoAlias
                if (bodyInfoAlias != null) {
                    bodyInfoAlias.highestBloodPressure?.let { systolic = it.toFloat() }
                    bodyInfoAlias.lowestBloodPressure?.let { diastolic = it.toFloat() }
                }
            }
        } else {
            // 編集モード：指定日付の値を取得
            requestRecords(mTargetDate, mTargetDate)
        }

        // 値表示
        showSystolicText(systolic)
        showDiastolicText(diastolic)
    }

    // ========================================
    // データ取得
    // ========================================

    /**
     * 健康記録取得をリクエストする。
     *
     * @param startDate 取得開始日
     * @param endDate 取得終了日
     */
    private fun requestRecords(
        startDate: Calendar,
        endDate: Calendar,
    ) {
        // The progress dialog is dismissed in onHealthRecordLoaded.
        showProgressDialog()
        healthRecordPresenter.loadRecords(startDate, endDate)
    }

    // ========================================
    // ダイアログ起動
    // ========================================

    /**
     * 最高血圧入力用 NumberPickerView を下部フレームに表示する。
     *
     * 確定時には [systolic] を更新して表示を更新する。
     */
    private fun showSystolicPicker() {
        setInputControlsEnabled(false)
        // The picker starts at the current value, truncated to Int, and is limited to 1..300.
        addValuePicker(
            binding.pickerArea,
            systolic.toInt(),
            object : NumberPickerView.NumberPickerViewListener {
                override fun onValueConfirmed(value: Int) {
                    setInputControlsEnabled(true)
                    // The picker yields whole numbers, so the Float stays integral until it is
                    // saved.
                    systolic = value.toFloat()
                    updateButtonState()
                    showSystolicText(systolic)
                }

                override fun onCancelled() {
                    setInputControlsEnabled(true)
                }
            },
            1,
            300,
        )
    }

    /**
     * 最低血圧入力用 NumberPickerView を下部フレームに表示する。
     *
     * 確定時には [diastolic] を更新して表示を更新する。
     */
    private fun showDiastolicPicker() {
        setInputControlsEnabled(false)
        addValuePicker(
            binding.pickerArea,
            diastolic.toInt(),
            object : NumberPickerView.NumberPickerViewListener {
                override fun onValueConfirmed(value: Int) {
                    setInputControlsEnabled(true)
                    diastolic = value.toFloat()
                    updateButtonState()
                    showDiastolicText(diastolic)
                }

                override fun onCancelled() {
                    setInputControlsEnabled(true)
                }
            },
            1,
            300,
        )
    }

    /**
     * 日付選択ピッカーを表示する。
     */
    private fun showDatePicker() {
        setInputControlsEnabled(false)
        addDatePicker(
            binding.pickerArea,
            initialDate,
            mTargetDate,
            object : DatePickerView.DatePickerViewListener {
                override fun onDateSelected(date: Calendar) {
                    setInputControlsEnabled(true)
                    // Only mTargetDate changes. initialDate stays as it was read in onCreate and
                    // is passed to every later date picker.
                    mTargetDate = date
                    binding.recordInputThird.text = formatDate(date)
                }

                override fun onCancelled() {
                    setInputControlsEnabled(true)
                }
            },
        )
    }

    /**
     * 最高血圧値テキストを更新する。
     *
     * @param value 血圧値 (mmHg)
     */
    private fun showSystolicText(value: Float) {
        val stringBuilder = buildMmHgText(value.toInt())
        binding.recordInputFirst.text = stringBuilder
    }

    /**
     * 最低血圧値テキストを更新する。
     *
     * @param value 血圧値 (mmHg)
     */
    private fun showDiastolicText(value: Float) {
        val stringBuilder = buildMmHgText(value.toInt())
        binding.recordInputSecond.text = stringBuilder
    }

    /**
     * 血圧値（整数のmmHg表記）を、数値部分と単位部分で個別のスタイルを適用した
     * spannableで組み立てる。
     *
     * @param num 表示する値（整数のmmHg）
     * @return スタイル適用済みspannable
     */
    private fun buildMmHgText(num: Int): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(num.toString())
        // The number span is set before the unit is appended, so it covers only the digits. For
        // 129 the text is "129 mmHg", the number span is 0..3 and the unit span is 3..8.
        stringBuilder.setSpan(
            TextAppearanceSpan(this, R.style.SmallerStepRecordInputDialogNumber_Blood),
            0,
            stringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        stringBuilder.append(" mmHg")
        stringBuilder.setSpan(
            TextAppearanceSpan(
                this,
                R.style.SmallerStepRecordInputDialogUnit_Blood,
            ),
            stringBuilder.length - " mmHg".length,
            stringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return stringBuilder
    }

    /**
     * 血圧計連動（通知要件#47）に関する通知ダイアログを表示する。
     */
    private fun showBloodPressureNotice() {
        // 抑制フラグが立っている間は表示をスキップする。
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logVerbose(
                TAG,
                "通知抑制：血圧計連動（通知要件#47）",
            )
            return
        }
        AppLogger.logVerbose(TAG, "血圧計連動（通知要件#47）")
        val dialog = MessageDialogFragment.newFullDialog(
            R.string.E2113100011,
            R.string.E2113100010,
            R.string.E2113100008,
            R.string.E2113100009,
        )
        // The positive button opens the settings screen on top of this dialog, which stays open
        // underneath.
        dialog.setPositiveListener { openSettings() }
        showDialogFragment(dialog)
    }

    /**
     * 血圧計連動の設定画面へ遷移する。
     */
    private fun openSettings() {
        startActivity(RecordBloodPressureSettingActivity.createIntent(applicationContext))
        applyTransition(TransitionType.PUSH_LEFT)
    }

    // ========================================
    // イベントハンドラ
    // ========================================

    /**
     * 左ボタンが押された際は画面を終了する。
     */
    override fun onLeftClicked() {
        finish()
    }

    /**
     * データ同期が完了した際のコールバック。本画面では使用しない。
     */
    override fun onSyncCompleted() {
    }

    /**
     * デバイス検出時のコールバック。本画面では使用しない。
     */
    override fun onDeviceFound(
        deviceType: DeviceType?,
        deviceName: String,
    ) {
    }

    /**
     * ステップ数データ受信時のコールバック。本画面では使用しない。
     */
    override fun onDailyStepsReceived(dailyStepModel: ActivityDailyStepModel) {
    }

    /**
     * 睡眠データ受信時のコールバック。本画面では使用しない。
     */
    override fun onSleepDataReceived(sleepModel: SleepModel) {
    }

    /**
     * ヘルス値受信時のコールバック。本画面では使用しない。
     */
    override fun onValueReceived(healthValue: Float) {
    }

    /**
     * 運動データ受信時のコールバック。本画面では使用しない。
     */
    override fun onExerciseDataReceived(exerciseModel: RecordExerciseModel) {
    }

    /**
     * 健康データ取得完了コールバック。
     *
     * 取得した血圧値を血圧表示欄に反映する。
     * データが存在しない場合は何もしない。
     *
     * @param healthRecord 取得した健康データ
     */
    override fun onHealthRecordLoaded(healthRecord: HealthRecordModel) {
        // If the list is empty or null, the defaults stay on screen and the progress dialog is
        // still dismissed.
        dismissProgressDialog()

        val bloodPressureList = healthRecord.toBloodPressureList(healthRecord)
        if (!bloodPressureList.isNullOrEmpty()) {
            // Only the first entry is used, since the request covers the single day mTargetDate.
            val alias: BloodPressureRecordModelAlias = bloodPressureList.iterator().next()
            // 値は整数に切り捨てて保持する
            alias.highestBloodPressure?.let { systolic = it.toInt().toFloat() }
            alias.lowestBloodPressure?.let { diastolic = it.toInt().toFloat() }

            showSystolicText(systolic)
            showDiastolicText(diastolic)
        }
    }

    /**
     * 保存ボタンが押された際の処理を行う。
     *
     * 入力値を保存用データに変換し、Presenter に保存を委譲する。
     */
    override fun onGradationButtonClicked(view: View?) {
        // 対象日付を保持しておく
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, mTargetDate)

        // 保存データ作成
        val entryHigh =
            MeasurementEntry(
                MeasurementType.BLOOD_PRESSURE_HEIGHT,
                systolic,
            )
        val entryLow =
            MeasurementEntry(
                MeasurementType.BLOOD_PRESSURE_LOW,
                diastolic,
            )

        // The systolic entry is added before the diastolic one.
        val list = ArrayList<MeasurementEntry<MeasurementType, Float?>>()
        list.add(entryHigh)
        list.add(entryLow)

        // The progress dialog is dismissed in onSaveClicked just before finishing.
        showProgressDialog()
        healthRecordPresenter.saveMeasurements(mTargetDate, list)
    }

    /**
     * データ保存完了時の処理を行う。
     *
     * @param flag 保存結果
     */
    override fun onSaveClicked(flag: Boolean) {
        ReproEventTracker.flushEvents()

        operationLogPresenter.trackEvent(AnalyticsEvent.RECORDING_BLOOD_PRESSURE_TAP)

        // The draft is cleared only for the Q087_010 route, the same route that finish() sends
        // back to the record screen.
        if (ScreenId.Q087_010 == entryRoute) {
            // Q087_010 からの遷移の時は、一時保存用のデータを破棄
            healthRecordPresenter.clearDraft()
        }
        dismissProgressDialog()
        finish()
    }

    /**
     * 画面を終了させ、遷移元に応じた画面を起動する
     */
    override fun finish() {
        // Every exit from this screen (close label, back key, finish after saving) passes through
        // here and opens a follow-up screen. The record screen opens when the dialog was reached
        // from Q087_010. Otherwise the organization top opens with a clear-top intent.
        super.finish()

        // The modal-down transition is applied right after super.finish(), so it animates this
        // dialog closing rather than the screen started below.
        applyTransition(TransitionType.MODAL_DOWN)

        if (ScreenId.Q087_010 == entryRoute) {
            RecordBloodPressureActivity.createIntent(applicationContext)
        } else {
            OrganizationTopActivity.INTENT_FACTORY.createClearTopIntent(applicationContext)
        }.let { intent -> startActivity(intent) }
    }

    // ========================================
    // インテントファクトリー
    // ========================================
    companion object {
        /**
         * インテント生成
         *
         * @param context コンテキスト
         * @return インテント
         */
        fun createIntent(context: Context): Intent =
            Intent(
                context,
                RecordBloodPressureInputDialogActivity::class.java,
            )

        private val TAG: String =
            RecordBloodPressureInputDialogActivity::class.java.simpleName
    }

    // ========================================
    // 戻るボタン
    // ========================================
    /**
     * 戻るボタン押下時は左ボタンと同じ処理とする。
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back key closes the dialog the same way as the close label, including launching the
        // follow-up screen from finish().
        onLeftClicked()
    }
}
