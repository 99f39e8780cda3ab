/*
 * Loads notice lists and notice details for the news screens, and sorts an already loaded list
 * into tab groups. Both load methods launch on the Activity's lifecycleScope and run the request
 * under Dispatchers.IO. They then pass a built model to NotificationView, or report through
 * BaseUseCase's notifyFailure or notifyError. filterByTab works only in memory. For the ALL tab it
 * puts pinned (fixFlag) items first, grouped by tab in a fixed order, and then the unpinned items.
 * Any other tab gets a single filtered pass. The context must be a BaseActivity.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.NotificationListRequest
import api.RecordRequest
import app.health.NoticeCategory
import app.health.PlanTier2
import app.model2.NewsDetailModel
import app.model2.NotificationModel
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsTabRegistry
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsTabRegistry.TabCategory
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * お知らせ画面に関するUseCaseクラス
 */
class NotificationUseCase(context: Context,mCallback: NotificationView) : BaseUseCase(context, mCallback)  {

    companion object {
        private val TAG = NotificationUseCase::class.java.simpleName
    }

    //コールバック
    private val mCallback: NotificationView = mCallback

    /**
     * お知らせ リスト取得
     *
     * @param startId     開始お知らせID
     * @param isGift      ギフトフラグ(外部キャンペーンのみ)
     * @param getCount    個数
     */
    fun loadNotificationList(startId: Long?, isGift: Boolean, getCount: Int) {
        //Activity取得
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            //実行内容
            try {
                var notifictionListModel: CACommonResponse<CA016Result>? = withContext(Dispatchers.IO){
                    var noticeId:IntArray? = null
                    // The gift case asks only for external campaigns, while the normal case asks
                    // for 13 categories, external campaigns among them.
                    if(isGift){
                        noticeId = intArrayOf(NoticeCategory.EXTERNAL_CAMPAIGN.code)
                    } else {
                        //お知らせ・イベントリストを表示（NOTICE_ID指定）
                        noticeId = intArrayOf(NoticeCategory.MAINTENANCE.code,
                            NoticeCategory.COUPON_UPDATE.code,
                            NoticeCategory.CAMPAIGN.code,
                            NoticeCategory.WEEKLY_ACTIVITY.code,
                            NoticeCategory.START_LOTTERY.code,
                            NoticeCategory.COUPON_EXPIRATION_DATE.code,
                            NoticeCategory.COUPON_UPDATE_PREMIUM.code,
                            NoticeCategory.MONTHLY_ACTIVITY.code,
                            NoticeCategory.START_LOTTERY_CLOVER.code,
                            NoticeCategory.COUPON_EXPIRATION_DATE_PREMIUM.code,
                            NoticeCategory.EXTERNAL_CAMPAIGN.code,
                            NoticeCategory.EXPECTED_POINTS.code,
                            NoticeCategory.EVENT.code)
                    }
                    // noticeId is set by both branches, so the !! cannot fail here; the plan tier
                    // is always STANDARD and a null startId is passed on as is.
                    NotificationListRequest(context, tag).fetchNotifications(bearerAuthorization, noticeId!!, startId, getCount, PlanTier2.STANDARD)
                }
                if (isSuccess(notifictionListModel)) {
                    // A null notifications array leaves this list empty and null entries are
                    // skipped, so the view may receive an empty list; server order is kept.
                    val result: LinkedList<NotificationModel> = LinkedList<NotificationModel>()
                    notifictionListModel.result.notifications?.let {
                        for (model in it) {
                            model?.let {
                                result.add(NotificationModel(it))
                            }
                        }
                    }
                    //表示
                    mCallback.showNotifications(result)
                } else {
                    notifyFailure(mCallback, notifictionListModel)
                }
            } catch (e: Throwable) {
                //エラー処理
                notifyError(mCallback, e)
            }
        }
    }

    /**
     * お知らせ 詳細取得
     *
     * @param noticeId   お知らせID
     */
    fun loadNotificationDetail(noticeId: Long?) {
        //Activity取得
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            //実行内容
            try {
                var model = withContext(Dispatchers.IO){
                    // A null noticeId is passed to the request unchanged.
                    RecordRequest(context, tag).fetchRecords(bearerAuthorization, noticeId)
                }
                if (isSuccess(model)) {
                    //対象取得
                    var result: NewsDetailModel = NewsDetailModel(model.result)
                    //表示
                    mCallback.showNotificationDetail(result)
                } else {
                    notifyFailure(mCallback, model)
                }
            } catch (e: Throwable) {
                //エラー処理
                notifyError(mCallback, e)
            }
        }
    }

    /**
     * デフォルトのタブ表示
     */
    fun showDefaultTab() {
        //タブデフォルト表示
        mCallback.showTabFilter(BaseUseCase.memberCategory)
    }

    /**
     * タブフィルタ
     * @param tabCategory タブカテゴリ
     * @param list リスト
     * @return LinkedList<NotificationModel> お知らせモデルリスト
     */
    fun filterByTab(
        tabCategory: TabCategory,
        list: LinkedList<NotificationModel>
    ): LinkedList<NotificationModel> {
        val filterList = LinkedList<NotificationModel>()
        // Empty input returns a new empty list, not the caller's list.
        if (list.isEmpty()) {
            return filterList
        }
        //集約タブ時
        if (TabCategory.ALL == tabCategory) {
            //ピックアップを抽出
            val pickupList =
                LinkedList<NotificationModel>()
            // Pinned items are gathered first so that they lead the ALL result.
            for (model in list) {
                if (model.fixFlag) {
                    pickupList.add(model)
                }
            }
            //各ピックアップタブ
            addMatchingTabItems(
                TabCategory.APP,
                pickupList,
                filterList
            )
            addMatchingTabItems(
                TabCategory.BRISATIA_HD,
                pickupList,
                filterList
            )
            addMatchingTabItems(
                TabCategory.EVENT,
                pickupList,
                filterList
            )
            addMatchingTabItems(
                TabCategory.ORGANIZATION,
                pickupList,
                filterList
            )
            addMatchingTabItems(
                TabCategory.CAMPAIGN,
                pickupList,
                filterList
            )
            //すべて抽出
            val allList =
                LinkedList<NotificationModel>()
            // Unpinned items go through the ALL tab's own filter and follow the pinned sections.
            // For example, [p1 pinned APP, n1, p2 pinned EVENT] becomes [p1, p2, n1] when all of
            // them match.
            for (model in list) {
                if (!model.fixFlag) {
                    allList.add(model)
                }
            }
            //と　すベてタブ
            addMatchingAllItems(
                TabCategory.ALL,
                allList,
                filterList
            )
        } else {
            // Other tabs keep pinned and unpinned items in their original order and leave the
            // input list untouched.
            addMatchingAllItems(
                tabCategory,
                list,
                filterList
            )
        }
        return filterList
    }

    /**
     * タブ指定時
     * @param tabCategory
     * @param sortedList
     * @param filterList
     */
    private fun addMatchingTabItems(
        tabCategory: TabCategory,
        sortedList: LinkedList<NotificationModel>,
        filterList: LinkedList<NotificationModel>
    ) {
        //現在プランタブ
        val filter =
            NewsTabRegistry.getPlanFiltersForTab(tabCategory)
        // Indices are recorded during the loop instead of removing in place, because changing a
        // LinkedList while iterating it throws ConcurrentModificationException.
        val removeIndexList = ArrayList<Int>()
        //for文全て対象 タブ・ログ種別に該当でフィルタリスト追加、インデックス退避
        for ((index, model) in sortedList.withIndex()) {
            //０件の場合
            val appModeTypeList = filter[model.appModeType] ?: continue
            if (appModeTypeList.contains(model.notificationType)) {
                filterList.add(model)
                removeIndexList.add(index)
            }
        }
        // The indices are in ascending order, and each earlier removal shifts later items left by
        // one. With matches at 1 and 3, the calls are removeAt(1) and then removeAt(3-1=2), which
        // removes the original item 3.
        var removeCount = 0
        for (removeIndex in removeIndexList) {
            //対象リストよりフィルタリングしたものを削除
            sortedList.removeAt(removeIndex - removeCount)
            removeCount++
        }
    }

    /**
     * 全て表示
     * @param tabCategory
     * @param sortedList
     * @param filterList
     */
    private fun addMatchingAllItems(
        tabCategory: TabCategory,
        sortedList: LinkedList<NotificationModel>,
        filterList: LinkedList<NotificationModel>
    ) {
        //現在プランタブ
        val filter =
            NewsTabRegistry.getPlanFiltersForTab(tabCategory)
        //for文全て対象 タブ・ログ種別に該当でフィルタリスト追加
        for (model in sortedList) {
            //０件の場合
            val appModeTypeList = filter[model.appModeType] ?: continue
            // Unlike addMatchingTabItems, this pass never removes from sortedList, so the source
            // list is left unchanged.
            if (appModeTypeList.contains(model.notificationType)) {
                filterList.add(model)
            }
        }
    }
}

/** The name the news screens use for this use case. */
typealias NotificationPresenter = NotificationUseCase
