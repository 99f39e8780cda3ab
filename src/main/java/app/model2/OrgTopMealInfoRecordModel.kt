/*
 * Builds the same meal-record model from either a stored entity or a response record, decoding the
 * meal type code through MealType.fromCode.
 */
package app.model2

import app.health.MealType
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealInfoRecordEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175MealInfoRecord

data class OrgTopMealInfoRecordModel(
    val mealType: MealType? = null,
    val mealRecordFlag: Boolean = false,
) {
    constructor(mealInfoRecord: OrganizationMealInfoRecordEntity) : this(
        MealType.fromCode(mealInfoRecord.mealType),
        mealInfoRecord.mealRecordFlag,
    )

    constructor(mealInfoRecord: CA175MealInfoRecord) : this(
        MealType.fromCode(mealInfoRecord.mealType),
        mealInfoRecord.mealRecordFlag ?: false,
    )
}
