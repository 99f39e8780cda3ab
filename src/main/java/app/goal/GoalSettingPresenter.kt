/*
 * Runs the goal-setting screen on top of CouponService. Instance methods start loads and updates,
 * and CouponService calls back through the ContractView methods, which are mapped onto
 * GoalSettingView. The companion object offers static reads of stored goal data, organization
 * flags and chart series, for callers that have no presenter.
 */
package app.goal

import android.content.Context
import app.chart.BarEntry
import app.healthsync.BasePresenter
import app.model2.GoalInfoModel
import app.model2.SettingGoalPossibleWeightModel
import app.model2.SettingGoalResultModel
import app.model2.SettingGoalUpdateModel
import app.usecase.ContractView
import app.usecase.CouponService
import app.usecase.OrganizationUseCase
import java.math.BigDecimal
import java.util.Calendar

class GoalSettingPresenter(context: Context, mCallback: GoalSettingView) :
    BasePresenter(context, mCallback), ContractView {
    private val callback = mCallback
    /**
     * Passing `this` as ContractView is what lets the service's show* callbacks reach this
     * presenter.
     */
    private val goalService = CouponService(context, this)

    fun fetchGoalInfo() {
        // The function declares no return type, so this returns Unit. Results come only through
        // the callbacks.
        return goalService.loadGoalInfo()
    }

    val currentGoalText: String
        get() = CouponService.getGoalDateText()

    fun getIdealBodyWeight() {
        return goalService.loadPossibleWeight()
    }

    fun updateGoal(settingGoalUpdateModel: SettingGoalUpdateModel) {
        return goalService.updateGoal(settingGoalUpdateModel)
    }

    /**
     * showGoalInfo maps to onGoalInfo and showGoalResult to onGoalResult.
     */
    override fun showGoalInfo(goalInfoModel: GoalInfoModel) {
        callback.onGoalInfo(goalInfoModel)
    }

    override fun showGoalResult(settingGoalResultModel: SettingGoalResultModel) {
        callback.onGoalResult(settingGoalResultModel)
    }

    /**
     * An empty result reaches the screen as onFinished, the same event the screen uses for
     * completion.
     */
    override fun showEmpty() {
        callback.onFinished()
    }

    override fun showPossibleWeight(possibleWeightModel: SettingGoalPossibleWeightModel) {
        callback.onPossibleWeight(possibleWeightModel)
    }

    companion object {
        fun getGoalInfo(): GoalInfoModel? {
            return CouponService.readGoalInfo()
        }

        /**
         * Returns null when no organization top model is stored, or when its finish date is unset.
         */
        fun getGoalSettingFinishDate(): Calendar? {
            val task = OrganizationUseCase.loadOrgTopModel()
            return task?.entryHabitFinishDateAlias
        }

        fun getGoalText(): String {
            return CouponService.getGoalDateText()
        }

        fun getSettingResult(): SettingGoalResultModel? {
            return CouponService.readSettingGoal()
        }

        fun isGoalSettingDone(): Boolean {
            return CouponService.hasGoal()
        }

        fun isGoalSettingFlag(): Boolean {
            // Falls back to false when no organization top model is stored; the history flag below
            // works the same way.
            return OrganizationUseCase.loadOrgTopModel()?.isGoalSettingFlag ?: false
        }

        fun isGoalSettingHistoryFlag(): Boolean {
            return OrganizationUseCase.loadOrgTopModel()?.isGoalSettingHistoryFlag
                ?: false
        }

        fun isOnline(): Boolean {
            return BasePresenter.isOnline()
        }

        /**
         * Builds chart bars from a goal's weights; getWeightChoiceEntries builds them from a bare
         * current weight instead.
         */
        fun getGoalChoiceEntries(goalInfo: GoalInfoModel): List<BarEntry> {
            return CouponService.buildWeightSeries(goalInfo)
        }

        fun getWeightChoiceEntries(
            currentWeight: BigDecimal
        ): List<BarEntry> {
            return CouponService.buildSeriesFromSetting(currentWeight)
        }
    }
}
