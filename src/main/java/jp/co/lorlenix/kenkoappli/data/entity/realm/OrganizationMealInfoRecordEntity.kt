/*
 * Persists one meal-card history row as a Realm object. setMealInfoRecord fills both fields from
 * the model, and each realmGet/realmSet pair reads and writes the same backing field as its
 * property.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OrgTopMealInfoRecordModel

/**
 * 組織契約個人情報：食事カード履歴情報
 */
open class OrganizationMealInfoRecordEntity() : RealmObject() {

    @get:JvmName("getMealType")
    var mealType: String? = null

    @get:JvmName("getMealRecordFlag")
    var mealRecordFlag: Boolean = false

    /**
     * 組織契約個人情報：食事カード履歴情報をセットする
     */
    fun setMealInfoRecord(orgTopMealInfoLowModel: OrgTopMealInfoRecordModel) {
        // Only the meal type's code string is stored. A null mealType on the model gives null here
        // instead of an exception.
        this.mealType = orgTopMealInfoLowModel.mealType?.code
        this.mealRecordFlag = orgTopMealInfoLowModel.mealRecordFlag
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$mealType`(): String? = mealType
    open fun `realmSet$mealType`(value: String?) { mealType = value }
    open fun `realmGet$mealRecordFlag`(): Boolean = mealRecordFlag
    open fun `realmSet$mealRecordFlag`(value: Boolean) { mealRecordFlag = value }
}
