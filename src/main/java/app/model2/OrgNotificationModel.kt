/*
 * Holds one organisation notification, built from a CA176Result or from direct arguments. The id
 * is a non-null Long, while the title and content may be null. Equality requires all three fields
 * to match.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result

class OrgNotificationModel(
    val notificationId: Long,
    val title: String?,
    val content: String?
) {
    constructor(ca176Result: CA176Result): this(
        notificationId = ca176Result.notificationId,
        title = ca176Result.title,
        content = ca176Result.content)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrgNotificationModel) return false

        if (notificationId != other.notificationId) return false
        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the upper 32 bits into the lower 32, so an id of 5 hashes to 5. A
        // null title or content adds 0.
        var result = notificationId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrgNotificationModel(notificationId=$notificationId, title=$title, content=$content)"
    }


}
