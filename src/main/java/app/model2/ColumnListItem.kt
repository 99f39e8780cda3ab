/*
 * Holds one column entry for a list, built either from named arguments or from a
 * CA160ResultColumn. The CA160ResultColumn constructor copies the title, content id, image and
 * both flags, and leaves the two category fields and the recipe list null. unreadFlag is the only
 * var field, and markAsRead sets it to false. equals and hashCode cover all eight constructor
 * fields, including unreadFlag, so marking an item read changes how it compares and hashes.
 * contentIdAlias is derived from contentId and takes no part in either.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA160ResultColumn

class ColumnListItem(
    val middleCategoryIdList: List<Int>? = null,
    val recipeList: List<CA160ResultColumn>? = null,
    val middleCategoryId: Int? = null,
    val title: String? = null,
    val contentId: String? = null,
    val columnImage: String? = null,
    var unreadFlag: Boolean? = null,
    val newColumnFlag: Boolean? = null
) {
    /** The name the column screens read the content id under. */
    val contentIdAlias: String? get() = contentId

    /**
     * Maps a CA160ResultColumn into an item. middleCategoryIdList, recipeList and middleCategoryId
     * keep their null defaults here, so items built this way only compare equal on those fields to
     * items whose same fields are also null.
     */
    constructor(resultColumn: CA160ResultColumn): this(
        title = resultColumn.title,
        contentId = resultColumn.contentId,
        columnImage = resultColumn.columnImage,
        unreadFlag = resultColumn.unreadFlag,
        newColumnFlag = resultColumn.newColumnFlag
    )
    /**
     * 既読にします
     */
    fun markAsRead() {
        // unreadFlag takes part in equals and hashCode, so this call changes both. An item already
        // stored as a hash key stays filed under its old hash.
        unreadFlag = false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnListItem) return false

        // List fields compare by content through List.equals, so two items holding distinct but
        // equal lists are equal.
        if (middleCategoryIdList != other.middleCategoryIdList) return false
        if (recipeList != other.recipeList) return false
        if (middleCategoryId != other.middleCategoryId) return false
        if (title != other.title) return false
        if (contentId != other.contentId) return false
        if (columnImage != other.columnImage) return false
        if (unreadFlag != other.unreadFlag) return false
        if (newColumnFlag != other.newColumnFlag) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31, and a null field adds 0. An item with
        // every field null therefore hashes to 0.
        var result = middleCategoryIdList?.hashCode() ?: 0
        result = 31 * result + (recipeList?.hashCode() ?: 0)
        result = 31 * result + (middleCategoryId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (contentId?.hashCode() ?: 0)
        result = 31 * result + (columnImage?.hashCode() ?: 0)
        result = 31 * result + (unreadFlag?.hashCode() ?: 0)
        result = 31 * result + (newColumnFlag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ColumnListModel(middleCategoryIdList=$middleCategoryIdList, recipeList=$recipeList, middleCategoryId=$middleCategoryId, title=$title, contentId=$contentId, columnImage=$columnImage, unreadFlag=$unreadFlag, newColumnFlag=$newColumnFlag)"
    }
}
