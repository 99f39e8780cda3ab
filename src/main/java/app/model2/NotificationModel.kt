/*
 * Represents one notice built from a CA016ResultNotification. Missing flags default to false, a
 * missing id defaults to 0, and the app mode and notice type codes map to MembershipType and
 * NoticeCategory. Once those mappings are set, the secondary constructor asks NewsTabRegistry for
 * the tab label resource ids that fit the type and mode pair. Equality and hashing cover every
 * property, comparing the label array by content.
 */
package app.model2

import app.health.MembershipType
import app.health.NoticeCategory
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016ResultNotification
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsTabRegistry

/**
 * Only the response-based constructor fills labelResId; through this primary constructor it stays
 * null unless passed in.
 */
class NotificationModel(
    var appModeType: MembershipType?,
    var newNotification: Boolean = false,
    var unread: Boolean = false,
    var notificationId: Long = 0L,
    var notificationType: NoticeCategory?,
    var title: String?,
    var content: String?,
    var publishDate: String?,
    var expireDate: String?,
    var externalLotteryServiceType: String?,
    var labelResId: Array<Int>? = null,
    val fixFlag: Boolean = false
) {

    constructor(notification: CA016ResultNotification) : this(
        appModeType = MembershipType.fromCode(notification.appModeType),
        newNotification = notification.newNotificationFlag ?: false,
        unread = notification.unreadFlag ?: false,
        notificationId = notification.notificationId ?: 0L,
        notificationType = notification.notificationType?.let { NoticeCategory.fromCode(it.toInt()) },
        title = notification.title,
        content = notification.content,
        publishDate = notification.publishDate,
        expireDate = notification.expireDate,
        externalLotteryServiceType = notification.externalLotteryServiceType,
        fixFlag = notification.fixFlag ?: false
    ) {
        // This runs after the primary constructor has assigned the mapped type and mode, so it
        // sees those values. If either is null, the registry is not queried and the result is an
        // empty array, never null.
        labelResId = notificationType?.let { n -> appModeType?.let { m -> NewsTabRegistry.getTabIdsForNotice(n, m) } } ?: emptyArray()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this compares javaClass instead of using an is check, a subclass instance never
        // equals a NotificationModel.
        if (javaClass != other?.javaClass) return false

        other as NotificationModel

        if (appModeType != other.appModeType) return false
        if (newNotification != other.newNotification) return false
        if (unread != other.unread) return false
        if (notificationId != other.notificationId) return false
        if (notificationType != other.notificationType) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (publishDate != other.publishDate) return false
        if (expireDate != other.expireDate) return false
        if (externalLotteryServiceType != other.externalLotteryServiceType) return false
        // contentEquals compares elements, and an empty array does not equal null. A model left
        // with the primary constructor's null default therefore differs from one whose registry
        // lookup returned nothing.
        if (!labelResId.contentEquals(other.labelResId)) return false
        if (fixFlag != other.fixFlag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appModeType?.hashCode() ?: 0
        result = 31 * result + newNotification.hashCode()
        result = 31 * result + unread.hashCode()
        result = 31 * result + notificationId.hashCode()
        result = 31 * result + (notificationType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (publishDate?.hashCode() ?: 0)
        result = 31 * result + (expireDate?.hashCode() ?: 0)
        result = 31 * result + (externalLotteryServiceType?.hashCode() ?: 0)
        // contentHashCode matches the element-wise contentEquals above and returns 0 for null.
        result = 31 * result + (labelResId?.contentHashCode() ?: 0)
        result = 31 * result + fixFlag.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationModel(appModeType=$appModeType, newNotification=$newNotification, unread=$unread, " +
                "notificationId=$notificationId, notificationType=$notificationType, title=$title, " +
                "content=$content, publishDate=$publishDate, expireDate=$expireDate, " +
                "externalLotteryServiceType=$externalLotteryServiceType, " +
                "labelResId=${labelResId.contentToString()}, fixFlag=$fixFlag)"
    }

}
