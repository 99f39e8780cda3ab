/*
 * Carries one middle category's id and name, either passed in directly or copied from a
 * CA224ResultMiddleCategory, and both fields may be null. Equality and the hash code depend on the
 * id and the name together, so two entries with the same id but different names are not equal.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA224ResultMiddleCategory

class ColumnMiddleCategoryModel(
    val middleCategoryId: Int?,
    val middleCategoryName: String?
) {
    constructor(resultMiddleCategory: CA224ResultMiddleCategory): this(
        middleCategoryId = resultMiddleCategory.middleCategoryId,
        middleCategoryName = resultMiddleCategory.middleCategoryName
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnMiddleCategoryModel) return false

        if (middleCategoryId != other.middleCategoryId) return false
        if (middleCategoryName != other.middleCategoryName) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, an id of 3 with a null name hashes to 31 * 3 + 0 = 93.
        var result = middleCategoryId?.hashCode() ?: 0
        result = 31 * result + (middleCategoryName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ColumnMiddleCategoryModel(middleCategoryId=$middleCategoryId, middleCategoryName=$middleCategoryName)"
    }


}
