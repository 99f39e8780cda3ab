/*
 * Bundles the parameters for one column list request: a large category id, an optional middle
 * category id held as text, a paging start and a fetch count, and an optional used-calorie text.
 * All five fields are read-only, and equals, hashCode and toString each cover every one of them,
 * so two instances built from the same values compare equal.
 */
package app.model2

class ColumnListRequestParamsModel(
    val largeCategoryId: Int = 0,
    val middleCategoryId: String? = null,
    val startPageNo: Int = 0,
    val fetchCount: Int = 0,
    val usedCalorie: String? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnListRequestParamsModel) return false

        if (largeCategoryId != other.largeCategoryId) return false
        if (middleCategoryId != other.middleCategoryId) return false
        if (startPageNo != other.startPageNo) return false
        if (fetchCount != other.fetchCount) return false
        if (usedCalorie != other.usedCalorie) return false

        return true
    }

    override fun hashCode(): Int {
        // Int fields hash to their own value, and null strings add 0. With every default in place,
        // the result is 0.
        var result = largeCategoryId.hashCode()
        result = 31 * result + (middleCategoryId?.hashCode() ?: 0)
        result = 31 * result + startPageNo.hashCode()
        result = 31 * result + fetchCount.hashCode()
        result = 31 * result + (usedCalorie?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ColumnListRequestParamsModel(largeCategoryId=$largeCategoryId, middleCategoryId=$middleCategoryId, startPageNo=$startPageNo, fetchCount=$fetchCount, usedCalorie=$usedCalorie)"
    }


}
