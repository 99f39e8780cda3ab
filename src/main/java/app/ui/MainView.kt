/*
 * The main screen implements this contract for MainPresenter, and each method receives one result
 * or signal that the presenter forwards. Several methods take data the presenter has already
 * converted, such as PointInfo or OrgNotificationModel. The general and shareholder point methods
 * never receive a null model, because the presenter drops nulls first. onNotificationLoaded,
 * however, may receive null.
 */
package app.ui

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.CardDisplayInfoModel
import app.model2.GoalInfoModel
import app.model2.HealthRecordModel
import app.model2.HomeInfoModel
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import app.model2.NewsDetailModel
import app.model2.OrgCalorieCheckModel
import app.model2.OrgNotificationModel
import app.model2.OrgPointReportListViewModel
import app.model2.PointGeneralInfo
import app.model2.PointInfo
import app.model2.PointShareholderInfoModel
import app.model2.WeeklyLotteryTicketModel

interface MainView : BaseView {

    fun onHomeInfo(homeInfoModel: HomeInfoModel)

    fun showCouponUrl(couponUrl: String?)

    /**
     * Receives new mutable copies made by the presenter, so the view may change them freely.
     */
    fun onLotteryResult(
        lotteryMyCouponModelList: MutableList<LotteryMyCouponModel>,
        lotteryWinningTicketModelList: MutableList<LotteryWinningTicketModel>
    )

    fun onNotificationLoaded(orgNotificationModel: OrgNotificationModel?)

    fun onModelResult(model: WeeklyLotteryTicketModel, fragmentTag: String?)

    fun onShareholderPointInfoLoaded(pointInfoModel: PointShareholderInfoModel, callerTag: String?)

    fun onNeedRefresh()

    fun onImageLoaded(id: Any?, bitmap: Bitmap?)

    fun onImageFailed(id: Any?)

    fun onFinish()

    fun onNewsDetail(newsDetailModel: NewsDetailModel)

    fun onGeneralPointInfoLoaded(pointInfoModel: PointGeneralInfo, callerTag: String?)

    fun onCheckUrl(checkUrlModel: OrgCalorieCheckModel)

    /**
     * Called when the use case reports hideProgress.
     */
    fun onNoticeShown()

    fun onPointInfoLoaded(pointInfo: PointInfo, callerTag: String?)

    fun onHealthRecord(healthRecord: HealthRecordModel)

    fun onTopCards(orgTopCardDisplayInfoModelList: List<CardDisplayInfoModel>)

    fun onPointReportList(pointReportList: OrgPointReportListViewModel)

    /**
     * Receives the flag from onRecordsRegistered unchanged.
     */
    fun onHealthRecordsRegistered(habitAchievementFlag: Boolean)

    fun onOrganizationChecked(valid: Boolean)

    fun onFlagsChanged(shareholderServiceUseFlag: Boolean, shareholderCodeFlag: Boolean)
}
