/*
 * Keeps a weight goal in step with the server and turns it into daily chart data. The companion
 * functions need no instance: they read the saved goal info or goal result from Realm and build
 * one BarEntry per day from the setting date to the expected achievement date. Each entry pairs a
 * projected weight with the recorded weight for that day, when there is one. The instance methods
 * start a coroutine in the hosting activity's lifecycleScope and send one request on the IO
 * dispatcher. On success they convert the response, save goal info or goal results, and pass the
 * model to mCallback; otherwise they show the empty state and report the failure.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca193Request
import api.Ca195Request
import api.Ca196Request
import api.GoalRepository
import app.chart.BarEntry
import app.chart.ChartPoint
import app.goal.GoalSettingPresenter
import app.model2.GoalInfoModel
import app.model2.SettingGoalPossibleWeightModel
import app.model2.SettingGoalResultModel
import app.model2.SettingGoalUpdateModel
import app.model2.WeightHistory
import app.analytics.DateUtil
import io.realm.Realm
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA195Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 目標設定用のユースケース
 */
class CouponService(context: Context, private val mCallback: ContractView) : BaseUseCase(context, mCallback) {
    /**
     * Companion functions read only what is already stored locally, so they can be called before
     * or without any network load.
     */
    companion object {
        fun getGoalDateText(): String {
            val goalInfo = readGoalInfo()
            val settingDate = goalInfo?.goalSettingDate?.toDateYmdO()
            // Yields an empty string when no goal info is stored or its setting date cannot be
            // parsed.
            return settingDate?.toDateYmdJp().orEmpty()
        }

        fun readGoalInfo(): GoalInfoModel? {
            // The record is turned into a GoalInfoModel inside the use block, before the Realm
            // instance is closed.
            return Realm.getDefaultInstance().use { realm ->
                GoalRepository().getGoalInfo(realm)?.let { GoalInfoModel(it) }
            }
        }

        fun readSettingGoal(): SettingGoalResultModel? {
            return Realm.getDefaultInstance().use { realm ->
                GoalRepository().getSettingGoalResult(realm)?.let { SettingGoalResultModel(it) }
            }
        }

        fun hasGoal(): Boolean {
            val goalInfo = readGoalInfo()
            // Returns the stored achievement flag, and false when no goal info is saved.
            return goalInfo?.goalAchievementFlag ?: false
        }

        fun buildWeightSeries(goalInfo: GoalInfoModel): List<BarEntry> {
            val entries = mutableListOf<BarEntry>()
            // 目標設定日
            var target = goalInfo.goalSettingDate.toDateYmdO() ?: return entries
            // 目標達成補正日
            val goalDate = goalInfo.expectedGoalAchievementDate.toDateYmdO() ?: return entries
            // 体重（設定日）
            val settingWeight = BigDecimal(goalInfo.goalSettingWeight.toString())
            // 体重（目標）
            val targetWeight = BigDecimal(goalInfo.targetWeight.toString())
            // Recorded weights keyed by parsed date, so each projected day can look up its
            // measurement.
            val historyMap = indexByDate(goalInfo.weightHistoryList)
            // 目標体重算出
            val diff = settingWeight.subtract(targetWeight)
            // 目標設定日から目標達成予定日までの日数
            val daysBetween = DateUtil.getDaysBetween(target, goalDate)
            // Per-day step, floored to five significant digits; for example 70.0 to 65.0 over 30
            // days gives 5 / 30 = 0.16666.
            val delta = diff.abs().divide(daysBetween.toBigDecimal(), MathContext(5, RoundingMode.FLOOR))
            // The sign of diff picks a falling line, a rising line or a flat one. Each loop runs
            // daysBetween + 1 times, so both end dates get an entry.
            when {
                diff > BigDecimal.ZERO -> {
                    for (i in 0..daysBetween) {
                        // Day 3 of the example above gives 70 − 3 × 0.16666 = 69.50002, which is
                        // floored to 69.5000.
                        val weightProjected = projectWeightDown(settingWeight, targetWeight, delta, i, daysBetween)
                        entries += BarEntry(
                            listOf(ChartPoint(weightProjected, historyMap[target]?.weight?.toDouble())),
                            target
                        )
                        // The date moves forward together with i, so entry i is always dated i
                        // days after the setting date.
                        target = DateUtil.addDays(target, 1)
                    }
                }
                diff < BigDecimal.ZERO -> {
                    for (i in 0..daysBetween) {
                        val weightProjected = projectWeightUp(settingWeight, targetWeight, delta, i, daysBetween)
                        entries += BarEntry(
                            listOf(ChartPoint(weightProjected, historyMap[target]?.weight?.toDouble())),
                            target
                        )
                        target = DateUtil.addDays(target, 1)
                    }
                }
                else -> {
                    // When the setting weight already equals the target, every day shows the
                    // target weight.
                    for (i in 0..daysBetween) {
                        entries += BarEntry(
                            listOf(ChartPoint(targetWeight.toDouble(), historyMap[target]?.weight?.toDouble())),
                            target
                        )
                        target = DateUtil.addDays(target, 1)
                    }
                }
            }
            return entries
        }

        /**
         * Same projection, but it starts from the caller's current weight and uses the saved goal
         * result. No recorded weights are attached, so every actual value is null.
         */
        fun buildSeriesFromSetting(currentWeight: BigDecimal): List<BarEntry> {
            val entries = mutableListOf<BarEntry>()
            val setting = readSettingGoal()
            // Returns an empty list when no goal result is saved or either of its dates fails to
            // parse.
            var target = setting?.goalSettingDate?.toDateYmdO() ?: return entries
            val goalDate = setting?.expectedGoalAchievementDate?.toDateYmdO() ?: return entries
            val targetWeight = BigDecimal(setting?.targetWeight.toString())
            // Positive when the current weight is above the target, so the projection falls.
            val diff = currentWeight.subtract(targetWeight)
            val daysBetween = DateUtil.getDaysBetween(target, goalDate)
            val delta = diff.abs().divide(daysBetween.toBigDecimal(), MathContext(5, RoundingMode.FLOOR))
            when {
                diff > BigDecimal.ZERO -> {
                    for (i in 0..daysBetween) {
                        val weightProjected = projectWeightDown(currentWeight, targetWeight, delta, i, daysBetween)
                        entries += BarEntry(
                            listOf(ChartPoint(weightProjected, null)),
                            target
                        )
                        target = DateUtil.addDays(target, 1)
                    }
                }
                diff < BigDecimal.ZERO -> {
                    for (i in 0..daysBetween) {
                        val weightProjected = projectWeightUp(currentWeight, targetWeight, delta, i, daysBetween)
                        entries += BarEntry(
                            listOf(ChartPoint(weightProjected, null)),
                            target
                        )
                        target = DateUtil.addDays(target, 1)
                    }
                }
                else -> {
                    for (i in 0..daysBetween) {
                        entries += BarEntry(
                            listOf(ChartPoint(targetWeight.toDouble(), null)),
                            target
                        )
                        target = DateUtil.addDays(target, 1)
                    }
                }
            }
            return entries
        }

        /**
         * Projection for a falling goal. Values are floored to four decimals and held at the
         * target so they never dip below it. The final day returns the target exactly, whatever
         * rounding left.
         */
        private fun projectWeightDown(
            settingWeight: BigDecimal,
            targetWeight: BigDecimal,
            delta: BigDecimal,
            day: Int,
            daysBetween: Int
        ): Double {
            val projected = settingWeight.subtract(day.toBigDecimal().multiply(delta))
                .setScale(4, RoundingMode.FLOOR)
            // Holds the value at the target if subtracting the step would pass it.
            val clipped = if (projected <= targetWeight) targetWeight else projected
            return if (day == daysBetween) targetWeight.toDouble() else clipped.toDouble()
        }

        /**
         * Mirror of projectWeightDown for a rising goal. For 60 to 62 over 7 days, delta is
         * 0.28571 and day 7 computes 61.99997, which the last-day rule replaces with 62.
         */
        private fun projectWeightUp(
            settingWeight: BigDecimal,
            targetWeight: BigDecimal,
            delta: BigDecimal,
            day: Int,
            daysBetween: Int
        ): Double {
            val projected = settingWeight.add(day.toBigDecimal().multiply(delta))
                .setScale(4, RoundingMode.FLOOR)
            // Caps the value at the target so a rising line never goes above it.
            val clipped = if (projected >= targetWeight) targetWeight else projected
            return if (day == daysBetween) targetWeight.toDouble() else clipped.toDouble()
        }

        /**
         * Records whose date does not parse are left out. If two records share a date, the later
         * one in the list replaces the earlier.
         */
        private fun indexByDate(list: List<WeightHistory>): Map<Date, WeightHistory> {
            val map = hashMapOf<Date, WeightHistory>()
            list.forEach {
                it.recordingDate.toDateYmdO()?.also { date -> map[date] = it }
            }
            return map
        }
    }

    /**
     * 目標情報取得
     */
    fun loadGoalInfo() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // The request runs on the IO dispatcher. Handling the response and calling
                // mCallback happen back in lifecycleScope's main-thread context.
                val response = withContext(Dispatchers.IO) {
                    Ca196Request(
                        context, tag
                    ).execute(bearerAuthorization)
                }
                if (response.isSuccess()) {
                    val result = GoalInfoModel(response.result)
                    // The save comes before the callback. If the save throws, the catch shows the
                    // empty state and the screen never receives this result.
                    writeGoalInfo(result)
                    mCallback.showGoalInfo(result)
                } else {
                    mCallback.showEmpty()
                    // A response that is not a success shows the empty state first, then reports
                    // the failure through the base class.
                    notifyFailure(mCallback, response)
                }
            } catch (ex: Throwable) {
                // Cancellation, for example when the activity's lifecycle ends, is rethrown so the
                // coroutine stops instead of showing an error.
                if (ex is CancellationException) throw ex
                // Any other exception, including one thrown by the model conversion or the save,
                // ends in the empty state plus an error notice.
                mCallback.showEmpty()
                notifyError(mCallback, ex)
            }
        }
    }
    /**
     * 目標設定可能体重取得
     */
    fun loadPossibleWeight() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca193Request(
                        context, tag
                    ).execute(bearerAuthorization)
                }
                if (response.isSuccess()) {
                    val result = SettingGoalPossibleWeightModel(response.result)
                    // The possible-weight result is only shown and is never saved.
                    mCallback.showPossibleWeight(result)
                } else {
                    mCallback.showEmpty()
                    notifyFailure(mCallback, response)
                }
            } catch (ex: Throwable) {
                // As in loadGoalInfo, cancellation passes through and every other error ends in
                // the empty state plus an error notice.
                if (ex is CancellationException) throw ex
                mCallback.showEmpty()
                notifyError(mCallback, ex)
            }
        }
    }
    /**
     * 目標更新
     */
    fun updateGoal( settingGoalUpdateModel: SettingGoalUpdateModel ) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca195Request(
                        context, tag
                    ).execute(bearerAuthorization, settingGoalUpdateModel)
                }
                if (response.isSuccess()) {
                    val result = convertSettingGoal(response.result)
                    // The converted goal result is saved before it is shown, so
                    // buildSeriesFromSetting can later read it back through readSettingGoal.
                    writeSettingGoal(result)
                    mCallback.showGoalResult(result)
                } else {
                    mCallback.showEmpty()
                    notifyFailure(mCallback, response)
                }
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex
                mCallback.showEmpty()
                notifyError(mCallback, ex)
            }
        }
    }
    /**
     * データクラス変換
     */
    private fun convertSettingGoal(result: CA195Result): SettingGoalResultModel =
        SettingGoalResultModel(result)


    /**
     * Each save creates a new GoalRepository rather than keeping one as a field.
     */
    private fun writeGoalInfo(model: GoalInfoModel) {
        GoalRepository().saveGoalInfo(model)
    }

    private fun writeSettingGoal(model: SettingGoalResultModel) {
        GoalRepository().saveGoalResult(model)
    }
}

/** The date in a yyyy-MM-dd text, or null when there is none or it cannot be parsed. */
private fun String?.toDateYmdO(): Date? = DateUtil.parseDate(this)

/**
 * getGoalDateText uses this to turn the parsed setting date back into display text.
 */
private fun Date.toDateYmdJp(): String = DateUtil.formatDateJp(this)
