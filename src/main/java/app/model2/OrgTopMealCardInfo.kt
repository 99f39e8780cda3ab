/*
 * Gathers a meal card's record list and last meal time, from either a stored
 * OrganizationMealCardInfoEntity or a CA175MealCardInfo response. Each source record is wrapped in
 * an OrgTopMealInfoRecordModel in source order. The last meal time becomes a Calendar through
 * DateUtil.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealCardInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealInfoRecordEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175MealCardInfo

data class OrgTopMealCardInfo(
    /** 食事情報リスト */
    val mealInfoList: MutableList<OrgTopMealInfoRecordModel> = mutableListOf(),
    /** 最終食事日時 */
    var lastMealDateTime: Calendar? = null
) {

    constructor(mealCardInfoEntity: OrganizationMealCardInfoEntity) : this() {
        // The delegated primary constructor has just made an empty list, so clear() removes
        // nothing. A null source list leaves mealInfoList empty.
        this.mealInfoList.clear()
        mealCardInfoEntity.mealInfoList?.run {
            this.forEach { x: OrganizationMealInfoRecordEntity ->
                this@OrgTopMealCardInfo.mealInfoList.add(OrgTopMealInfoRecordModel(x))
            }
        }
        // Only a non-null time is converted; otherwise lastMealDateTime keeps its default of null.
        mealCardInfoEntity.lastMealDateTime?.let {
            this.lastMealDateTime = DateUtil.toCalendar(it)
        }
    }

    constructor(ca175MealCardInfo: CA175MealCardInfo) : this() {
        this.mealInfoList.clear()
        ca175MealCardInfo.mealInfoList?.forEach {item ->
            this.mealInfoList.add(OrgTopMealInfoRecordModel(item))
        }
        // Unlike the entity path, this path passes the string to DateUtil.parseCalendar even when
        // it is null, so that call decides the result.
        this.lastMealDateTime = DateUtil.parseCalendar(
            ca175MealCardInfo.lastMealDateTime
        )
    }

    override fun toString(): String {
        return "OrgTopMealCardInfoModel(" +
                "mealInfoList=$mealInfoList, " +
                "lastMealDateTime=$lastMealDateTime" +
                ")"
    }
}
