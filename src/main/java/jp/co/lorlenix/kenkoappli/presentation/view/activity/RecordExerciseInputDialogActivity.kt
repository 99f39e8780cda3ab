/*
 * Lets the user record how many times they did one exercise kind on one date, and saves it through
 * HealthRecordPresenter, which reports back through the HealthRecordView callbacks. The origin
 * screen, exercise kind, date and edit mode are read from TorvoTecCache when the screen opens.
 * Picking a count saves right away with automatic calorie calculation, and onAmountConfirmed then
 * shows the returned calories. The register button sets submitted, which makes onExerciseLoaded
 * and onAmountConfirmed save the record and leave the screen instead of only showing values. In
 * ADD mode the button first fetches the date's record, so the new count and calories are added to
 * the stored ones.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import app.binding.RecordExerciseInputDialogBinding
import app.health.ActivityKind
import app.health.AnalyticsEvent
import app.health.DeviceType
import app.health.EditMode
import app.health.TransitionAnimation
import app.measure.HealthRecordPresenter
import app.measure.HealthRecordView
import app.model2.ActivityDailyStepModel
import app.model2.HealthRecordModel
import app.model2.RecordExerciseModel
import app.model2.RecordExerciseUpdateModel
import app.model2.SleepModel
import java.math.BigDecimal
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.DatePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.ThreeDigitPickerView
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId

/**
 * 運動記録入力ダイアログ画面
 */
class RecordExerciseInputDialogActivity : PickerBaseActivity(), HealthRecordView, NavBar.LeftClickListener,
    ThreeDigitPickerView.ThreeDigitPickerViewListener, DatePickerView.DatePickerViewListener,
    GradationButton.GradationClickListener {

    companion object {

        /** TAG  */
        private val TAG = RecordExerciseInputDialogActivity::class.java.simpleName

        /**
         * インテント生成
         *
         * @param context コンテキスト
         * @return インテント
         */
        fun createIntent(context: Context): Intent {
            // No extras are added. The screen reads its origin, kind, date and mode from
            // TorvoTecCache in initViews, so the cache must be filled before this intent is
            // started.
            return Intent(context, RecordExerciseInputDialogActivity::class.java)
        }

    }

    /** 遷移元画面ID  */
    private var origin: ScreenId? = null

    /** 運動の種類  */
    private lateinit var mRecordType: ActivityKind

    /** 基準日  */
    private var baseDate: Calendar? = null

    /** 対象日  */
    private lateinit var mTargetDate: Calendar

    /** 回数  */
    private var count = 0

    /** 消費カロリー  */
    private var amount = 0f

    /** 運動記録編集モード  */
    private var mode: EditMode? = null

    /** 確定フラグ  */
    private var submitted = false

    /** データ表示  */
    private lateinit var binding: RecordExerciseInputDialogBinding

    /** ヘルスレコードプレゼンター */
    private lateinit var mHealthRecordPresenter: HealthRecordPresenter

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ビューの初期化
        binding = RecordExerciseInputDialogBinding.inflate(layoutInflater)
        // The content view must be set before initViews, because initViews reads and changes the
        // binding's views.
        setContentView(binding.root)

        // ボタンのイベント格納
        initViews()
    }

    /**
     * バックボタンの押下判定
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // 左押下のフローを呼び出す
        onLeftClicked()
    }

    /**
     * 初期処理
     */
    private fun initViews() {
        // プレゼンターの生成
        mHealthRecordPresenter = HealthRecordPresenter(this, this)

        // データクラスキャッシュからデータを取得する
        TorvoTecCache.toCacheData().also {
            // 画面ID取得
            origin = it.displayId
            // 種類取得（未設定時はその他）
            mRecordType = it.recordType ?: ActivityKind.OTHER
            // 選択した日付を取得
            mTargetDate = it.targetDate
            // 編集モードの取得
            mode = it.inputMode
        }

        // 初期化
        this.count = 0
        // Count and calories start at zero in every mode; outside ADD mode they are replaced once
        // onExerciseLoaded returns the stored record.
        this.amount = 0f

        // イベント設定
        binding.apply {
            // ナビゲーションバーの設定
            navBar.setOnLeftLabelClickListener(this@RecordExerciseInputDialogActivity)
            navBar.setLeftImage(R.drawable.close_thik)
            navBar.setTitle(getScreenTitle(mode))
            // 編集モード判定
            if (mode == EditMode.ADD) {
                // 日付選択あり
                inputTwo.visibility = View.VISIBLE
                // In ADD mode the date is a tappable field that opens the date picker; otherwise
                // it is a read-only label and the date cannot change.
                labelSeven.visibility = View.GONE

                // 選択日時のセット
                inputTwo.text = formatDate(mTargetDate)
            } else {
                // 日付選択なし
                inputTwo.visibility = View.GONE
                labelSeven.visibility = View.VISIBLE

                // 選択日時のセット
                labelSeven.text = formatDate(mTargetDate)
            }
            // The base date from the presenter is handed to addDatePicker in showDatePicker
            // together with the current target date.
            baseDate = mHealthRecordPresenter.getBaseDate()
            // A kind with no label shows empty text rather than failing.
            val label = mRecordType.label ?: ""
            // 運動の種類のセット
            labelFive.text = label
            // 回数のセット
            inputOne.text = formatCountText(count)
            // タイトル
            titleText.setText(R.string.health_ask_1)
            // ラベル(単位)
            labelThree.text = getModeLabel(mRecordType, mode)
            // ボタン押下設定
            gradientButton.setListener(this@RecordExerciseInputDialogActivity)
            // 選択日のデータを取得
            if (mode != EditMode.ADD) {
                // Only non-ADD modes load the stored record here. Because submitted is still
                // false, onExerciseLoaded only shows the loaded values and does not save.
                requestRecords(mTargetDate, mTargetDate)
            }
            // 日付選択
            binding.inputTwo.setOnClickListener { showDatePicker() }
            // 回数選択
            binding.inputOne.setOnClickListener { showCountPicker() }
        }
    }

    /**
     * 画面タイトル取得
     *
     * @param mode 編集モード
     * @return 画面タイトル
     */
    private fun getScreenTitle(mode: EditMode?): String {
        // A null mode, or any mode other than ADD and EDIT, gives an empty title.
        return when (mode) {
            EditMode.ADD -> getString(R.string.title_record_exercise_add)
            EditMode.EDIT -> getString(R.string.title_record_exercise_edit)
            else -> ""
        }
    }

    /**
     * モードラベル
     *
     * @param recordType  運動の種類
     * @param mode        編集モード
     * @return モードラベル
     */
    private fun getModeLabel(recordType: ActivityKind, mode: EditMode?): String {
        // Four labels are possible: OTHER with EDIT gives other_time, and OTHER with any other
        // mode, including null, gives other_add. Any other kind gives unit_record_exercise_time
        // for EDIT and unit_record_exercise_2 otherwise.
        return if (ActivityKind.OTHER == recordType) {
            if (EditMode.EDIT == mode) {
                getString(R.string.label_record_exercise_other_time)
            } else {
                getString(R.string.label_record_exercise_other_add)
            }
        } else {
            if (EditMode.EDIT == mode) {
                getString(R.string.unit_record_exercise_time)
            } else {
                getString(R.string.unit_record_exercise_2)
            }
        }
    }

    /**
     * カウントテキスト
     *
     * @param count 回数
     * @return カウントテキスト
     */
    private fun formatCountText(count: Int): String {
        // The format string receives the count as an Int argument.
        return getString(R.string.record_input_count_text, count)
    }

    /**
     * 消費カロリーテキスト
     *
     * @param amount 消費カロリー
     * @return 消費カロリーテキスト
     */
    private fun formatAmountText(amount: Int): String {
        // Calories are rounded to an Int by the callers before they are formatted.
        return getString(R.string.record_exercise_burn_text, amount)
    }

    /**
     * 運動記録データの取得
     *
     * @param from 開始日
     * @param to   終了日
     */
    private fun requestRecords(from: Calendar, to: Calendar) {
        // プログレスバー開始
        showProgressDialog()

        // 運動記録の取得
        mHealthRecordPresenter.fetchRecords(from, to)
    }

    /**
     * 運動記録等のデータ取得完了通知
     *
     * @param healthRecord 運動記録等のデータモデル
     */
    override fun onHealthRecordLoaded(healthRecord: HealthRecordModel) {
        /* no implements */
    }

    /**
     * 運動記録のデータ取得完了通知
     *
     * @param exerciseModel 運動記録のデータモデル
     */
    override fun onExerciseLoaded(exerciseModel: RecordExerciseModel) {
        // 初期化
        var count = 0
        // These locals shadow the fields and stay zero when the date has no record or the record
        // has no entry for this kind.
        var amount = 0f
        // 指定の日付の運動記録を取得
        val record = exerciseModel.recordExerciseMap?.get(DateUtil.formatIsoDate(mTargetDate))
        // The map key is the date formatted with DateUtil.formatIsoDate, the same formatting
        // saveRecord sends to the API.
        if (record != null) {
            val work = record.works[mRecordType]
            if (work != null) {
                // The stored time value is converted with toInt and becomes the count.
                count = work.time.toInt()
                amount = work.calorie
            }
        }
        // submitted is set only by the register button. So this branch runs for the fetch that the
        // button starts in ADD mode, and the else branch runs for the initial load.
        if (submitted) {
            // BigDecimalに変換
            val currentValue = BigDecimal(amount.toString())
            // Both floats go through their string form into BigDecimal, so the sum is taken on the
            // decimal digits shown. For example, stored 120.5 kcal plus entered 80.0 gives 200.5,
            // and a stored count of 3 plus 2 is saved as 5, without recalculating calories.
            val additionValue = BigDecimal(this.amount.toString())
            // 加算する
            val resultValue = currentValue
                .add(additionValue).toFloat()
            // APIをコールする
            saveRecord(mTargetDate, mRecordType, this.count + count, false, resultValue)
        } else {
            // 現在回数をセット
            binding.inputOne.text = formatCountText(count)
            // 現在消費カロリーをセット
            binding.titleText.text = formatAmountText(Math.round(amount))
            // 今の値を取得
            this.count = count
            // The progress dialog is closed only in this branch. In the submitted branch it stays
            // open until onAmountConfirmed finishes the save.
            this.amount = amount
            // 閉じる
            dismissProgressDialog()
        }
    }

    /**
     * 年月日入力部
     */
    private fun showDatePicker() {
        // OFFエリア表示
        binding.touchOffInput.visibility = View.VISIBLE

        // 年月日入力部署を表示
        addDatePicker(binding.pickerArea, baseDate, mTargetDate, this)
    }

    /**
     * 日付選択
     */
    override fun onDateSelected(date: Calendar) {
        // OFFエリア非表示
        binding.touchOffInput.visibility = View.GONE
        // 選択日の取得
        mTargetDate = date
        // 選択日時のセット
        binding.inputTwo.text = formatDate(date)
        // カウントの初期化
        binding.inputOne.text = formatCountText(0)
        // Changing the date clears count and calories so values from the previous date are not
        // saved for the new one; no record is fetched for the new date.
        count = 0
        // 消費カロリー欄の初期化
        binding.titleText.setText(R.string.health_ask_1)
        amount = 0f
    }

    /**
     * キャンセルボタン押下時の処理
     */
    override fun onValueCancelled() {
        // OFFエリア非表示
        binding.touchOffInput.visibility = View.GONE
    }

    /**
     * カウント入力部
     */
    private fun showCountPicker() {
        // OFFエリア表示
        binding.touchOffInput.visibility = View.VISIBLE

        // カウント入力部署を表示
        addNumberPicker(binding.pickerArea, count, this)
    }

    /**
     * ピッカー確定押下時の処理
     *
     * @param value 選択値
     */
    override fun onValueConfirmed(value: Int) {
        // OFFエリア非表示
        binding.touchOffInput.visibility = View.GONE
        // テキストに数値表記
        binding.inputOne.text = formatCountText(value)
        // 回数を保存
        setCountAndSave(mTargetDate, mRecordType, value)
    }

    /**
     * ピッカーキャンセル押下時の処理
     */
    override fun onCancelled() {
        // OFFエリア非表示
        binding.touchOffInput.visibility = View.GONE
    }

    /**
     * ヘッダー部戻るボタン押下時の処理
     */
    override fun onLeftClicked() {
        // 新規登録の場合
        if (EditMode.ADD == mode) {
            // A new entry always returns to RecordExerciseView, whatever the origin.
            startActivity(
                RecordExerciseView.createIntent(
                    applicationContext
                )
            )
            // Both branches finish this activity and apply the modal-down
            // transition below.
            finish()
        } else {
            // Only an edit opened from Q082_010 returns to RecordExerciseActivity; any other
            // origin, including null, goes to OrganizationTopActivity.
            if (ScreenId.Q082_010 == origin) {
                // 「運動記録選択画面」に遷移する
                startActivity(
                    RecordExerciseActivity.createIntent(
                        applicationContext
                    )
                )
            } else {
                // 「健康づくりHOME」画面に遷移する
                startActivity(
                    OrganizationTopActivity.INTENT_FACTORY.createIntent(
                        applicationContext
                    )
                )
            }
            finish()
        }
        // The transition is applied after finish, so the modal-down animation is used as this
        // screen closes.
        applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    /**
     * 記録登録・更新ボタンの押下時の処理
     * (Android Widget Button用)
     */
    override fun onGradationButtonClicked(view: View) {
        // プログレスバー開始
        showProgressDialog()

        // ローカルキャッシュに「対象日」を保存する
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, mTargetDate)

        // 確定した
        submitted = true
        // 編集モードの判断
        if (EditMode.ADD == mode) {
            // 選択した日付の運動記録のデータを取得する
            mHealthRecordPresenter.fetchRecords(mTargetDate, mTargetDate)
        } else {
            // 実績を保存する
            saveRecord(mTargetDate, mRecordType, count, false, amount)
        }
    }

    /**
     * 回数と保存API実行
     *
     * @param currentDate   選択された日付
     * @param recordType    運動の種類
     * @param count         回数
     */
    private fun setCountAndSave(currentDate: Calendar, recordType: ActivityKind, count: Int) {
        // 回数を更新する
        this.count = count
        // 保存API実行
        saveRecord(currentDate, recordType, count, true, 0f)
    }

    /**
     * 記録登録・更新
     *
     * @param currentDate   選択した日付
     * @param recordType    運動の種類
     * @param count         回数
     * @param calcCalories  消費カロリー自動計算フラグ（true: あり）
     * @param amount        消費カロリー
     */
    private fun saveRecord(
        currentDate: Calendar,
        recordType: ActivityKind,
        count: Int,
        calcCalories: Boolean,
        amount: Float
    ) {
        // プログレスバー開始
        showProgressDialog()

        // 運動記録レコード更新モデルを生成する
        val model = RecordExerciseUpdateModel(
            DateUtil.formatIsoDate(currentDate),
            recordType,
            count,
            calcCalories,
            amount
        )

        // 運動記録更新
        mHealthRecordPresenter.updateExercise(model)
    }

    /**
     * This HealthRecordView callback does nothing on this screen.
     */
    override fun onEmptyEvent() {
        /* no implements */
    }

    /**
     * 睡眠記録のデータ取得完了通知（未使用）
     * @param sleepModel 睡眠記録のデータモデル
     */
    override fun onSleepLoaded(sleepModel: SleepModel) {
        /* no implements */
    }

    /**
     * Toggle events are ignored here.
     */
    override fun onToggled(on: Boolean) {
        /* no implements */
    }

    /**
     * デバイス選択通知（未使用）
     * @param device デバイス種別
     * @param deviceName デバイス名
     */
    override fun onDeviceSelected(device: DeviceType?, deviceName: String) {
        /* no implements */
    }

    /**
     * 日別歩数のデータ取得完了通知（未使用）
     * @param dailyStepModel 日別歩数のデータモデル
     */
    override fun onDailyStepLoaded(dailyStepModel: ActivityDailyStepModel) {
        /* no implements */
    }

    /**
     * 運動記録更新完了通知
     * @param distance 消費カロリー
     */
    override fun onAmountConfirmed(distance: Float) {
        // The picker saves with submitted false and only refreshes the calorie text. Only a save
        // that follows the register button tracks events and leaves the screen.
        if (submitted) {
            // ReProへの登録
            ReproEventTracker.trackExerciseRecord()

            operationLogPresenter.trackEvent(
                AnalyticsEvent.RECORDING_EXERCISE_TAP
            )
            // From Q040_070 the home screen opens with a clear-top intent and finish is not called
            // here. Other origins open RecordExerciseActivity and then finish.
            if (ScreenId.Q040_070 == origin) {
                // 「健康づくりHOME」画面に遷移する
                startActivity(
                    OrganizationTopActivity.INTENT_FACTORY.createClearTopIntent(
                        applicationContext
                    )
                )
            } else {
                // 「運動記録選択画面」に遷移する
                startActivity(
                    RecordExerciseActivity.createIntent(
                        applicationContext
                    )
                )
                finish()
            }
            applyTransition(TransitionAnimation.MODAL_DOWN)
        } else {
            // 消化カロリー更新
            amount = distance
            // The reported value is stored as the calorie amount, so a later non-ADD register
            // sends it back. It is shown rounded with Math.round, so 12.5 is shown as 13.
            binding.titleText.text = formatAmountText(Math.round(distance))
        }
        // プログレスバー終了
        dismissProgressDialog()
    }
}
