/*
 * Home-screen presenter that asks CalorieCheckUseCase for calorie-check data and forwards both
 * result callbacks unchanged to HomeView. It passes itself as the callback to both use cases. The
 * DataCallback methods and onInfoLoaded are left empty, so only calorie-check results reach the
 * view.
 */
package app.ui.home

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.CardDisplayInfoModel
import app.model2.HomeInfoModel
import app.model2.NewsDetailModel
import app.model2.OrgCalorieCheckModel
import app.model2.OrgCalorieCheckResultModel
import app.usecase.CalorieCheckCallback
import app.usecase.CalorieCheckUseCase
import app.usecase.DataCallback
import app.usecase.OrganizationUseCase
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result

class HomePresenter constructor(
    context: Context,
    private val callback: HomeView
) : BasePresenter(context, callback),
    CalorieCheckCallback,
    DataCallback {

    /**
     * Created with this as its callback, so results from getCalorieCheckResult come back through
     * onCalorieCheckLoaded and onCalorieCheckResultLoaded below.
     */
    private val calorieCheckUseCase: CalorieCheckUseCase =
        CalorieCheckUseCase(context, this)
    private val organizationUseCase: OrganizationUseCase =
        OrganizationUseCase(context, this)
    /**
     * Reads isPointPromptDue through the OrganizationUseCase type rather than the
     * organizationUseCase instance, so every presenter sees the same value.
     */
    val isOrganizationChecked: Boolean
        get() = OrganizationUseCase.isPointPromptDue

    fun loadDateRange(fromDate: Calendar, toDate: Calendar, isCurrentMonth: Boolean) {
        calorieCheckUseCase.getCalorieCheckResult(fromDate, toDate, isCurrentMonth)
    }

    override fun onCalorieCheckLoaded(model: OrgCalorieCheckModel) {
        callback.onCalorieCheckLoaded(model)
    }

    override fun onCalorieCheckResultLoaded(model: OrgCalorieCheckResultModel) {
        callback.onCalorieCheckResultLoaded(model)
    }

    /**
     * Empty bodies: whatever these DataCallback events carry is dropped and never passed to
     * HomeView.
     */
    override fun onDataLoaded(newsModel: HomeInfoModel) {}
    override fun onItemLoaded(model: NewsDetailModel) {}
    override fun onDetailLoaded(response: CA178Result, detailNo: String?) {}
    override fun onListLoaded(list: List<CardDisplayInfoModel>) {}
    override fun onToggled(flag: Boolean) {}
    override fun onStateChanged(shareholderServiceUseFlag: Boolean, shareholderCodeFlag: Boolean) {}

    /**
     * Returns the first-permission-check flag stored by calorieCheckUseCase.
     */
    fun isFirstPermissionCheck(): Boolean = calorieCheckUseCase.isFirstPermissionCheck()

    /**
     * Writes the same flag that isFirstPermissionCheck reads.
     */
    fun setFirstPermissionCheck(flag: Boolean) = calorieCheckUseCase.setFirstPermissionCheck(flag)
    override fun onInfoLoaded(response: CA176Result?) {}

}
