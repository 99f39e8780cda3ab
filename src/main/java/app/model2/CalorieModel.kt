/*
 * Holds one consumed-calorie reading, built directly or from a CA028ResultCalorie whose recording
 * date text is parsed by DateUtil.parseDate. Equality, hashing and toString all use the same two
 * fields, and both fields are var, so changing one while the instance sits in a set or map key
 * breaks lookup.
 */
package app.model2

import app.analytics.DateUtil
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCalorie
import java.util.Date

/**
 * 消費カロリーモデル
 *
 * @property recordingDate 記録日時
 * @property calorie 消費カロリー
 */
class CalorieModel(
    var recordingDate: Date?,
    var calorie: Float
) {
    constructor(result: CA028ResultCalorie)
            : this(
                recordingDate = DateUtil.parseDate(result.recordingDate),
                calorie = result.calorie
    )

    /**
     * equals
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalorieModel) return false

        if (recordingDate != other.recordingDate) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps it
        // consistent with Float.hashCode below.
        if (calorie.compareTo(other.calorie) != 0) return false

        return true
    }

    /**
     * hashCode
     */
    override fun hashCode(): Int {
        var result = recordingDate.hashCode()
        result = 31 * result + calorie.hashCode()
        return result
    }

    /**
     * toString
     */
    override fun toString(): String {
        return "CalorieModel(recordingDate=$recordingDate, calorie=$calorie)"
    }

}
