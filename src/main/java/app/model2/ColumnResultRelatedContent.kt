/*
 * Holds one related-content entry for a column: its ids, title, source and thumbnail. Each field
 * is nullable and is copied one-for-one from a CA162ResultRelatedContent by the secondary
 * constructor. Instances have no mutable state. equals compares the four fields in declaration
 * order, and hashCode folds them in that same order.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultRelatedContent

class ColumnResultRelatedContent(
    val relatedContentIds: String?,
    val title: String?,
    val source: String?,
    val thumbnail: String?
) {
    constructor(ca162ResultSubContent: CA162ResultRelatedContent) : this(
        relatedContentIds = ca162ResultSubContent.relatedContentIds,
        title = ca162ResultSubContent.title,
        source = ca162ResultSubContent.source,
        thumbnail = ca162ResultSubContent.thumbnail
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnResultRelatedContent) return false

        if (relatedContentIds != other.relatedContentIds) return false
        if (title != other.title) return false
        if (source != other.source) return false
        if (thumbnail != other.thumbnail) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an entry that holds only a title hashes to
        // title.hashCode() * 961, which is 31 * 31.
        var result = relatedContentIds?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ColumnResultRelatedContent(relatedContentIds=$relatedContentIds, title=$title, source=$source, thumbnail=$thumbnail)"
    }


}
