/*
 * Describes one pop-up notice: its id, read state, category, title and message, pop-up style, and
 * two buttons that each have an action type, an in-app screen and an external target, plus a
 * lottery service type. It can be built from a CA018 response, where each coded field is mapped to
 * its enum through that enum's lookup, or copied from another instance with a different category.
 * Instances are Serializable, and two of them count as the same notice when category, title and
 * message match.
 */
package app.model2

import app.health.GiftType
import app.health.LinkTarget
import app.health.NotificationCategory
import app.health.ScreenId
import app.health.SelectionState
import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result

data class PopupNotification(
		val notificationId: Int?,
		val unreadFlag: Boolean?,
		val notificationType: NotificationCategory?,
		val title: String?,
		val message: String?,
		val popupType: SelectionState?,
		val button1ActionType: LinkTarget?,
		val button1Internal: ScreenId?,
		val button1External: String?,
		val button2ActionType: LinkTarget?,
		val button2Internal: ScreenId?,
		val button2External: String?,
		val lotteryServiceType: GiftType?
) : Serializable {

	/** Copies [popNoticeModel] with another [notificationType]. */
	constructor(popNoticeModel: PopupNotification, notificationType: NotificationCategory) : this(
			popNoticeModel.notificationId,
			popNoticeModel.unreadFlag,
			notificationType,
			popNoticeModel.title,
			popNoticeModel.message,
			popNoticeModel.popupType,
			popNoticeModel.button1ActionType,
			popNoticeModel.button1Internal,
			popNoticeModel.button1External,
			popNoticeModel.button2ActionType,
			popNoticeModel.button2Internal,
			popNoticeModel.button2External,
			popNoticeModel.lotteryServiceType
	)

	/**
	 * Raw codes go through each enum's fromCode or findByCode; the id, unread flag, texts and
	 * external button targets are copied unchanged.
	 */
	constructor(ca018Result: CA018Result) : this(
			ca018Result.appNotificationId,
			ca018Result.unreadFlag,
			NotificationCategory.fromCode(ca018Result.appNotificationType),
			ca018Result.appNotificationTitle,
			ca018Result.appNotificationMessage,
			SelectionState.fromCode(ca018Result.popupType),

			LinkTarget.lookup.fromCode(ca018Result.button1ActionType),
			ScreenId.lookup.findByCode(ca018Result.button1Internal),
			ca018Result.button1External,

			LinkTarget.lookup.fromCode(ca018Result.button2ActionType),
			ScreenId.lookup.findByCode(ca018Result.button2Internal),
			ca018Result.button2External,
			GiftType.fromCode(ca018Result.externalLotteryServiceType)
	)

	/** 同じお知らせか確認 */
	fun isSameNotification(anotherModel: PopupNotification): Boolean {
		// The id, read flag and buttons are ignored, so two notices with the same category and
		// text match even when their ids differ; two null fields compare equal.
		return this.notificationType == anotherModel.notificationType
				&& this.title == anotherModel.title
				&& this.message == anotherModel.message
	}

	override fun toString(): String {
		val type = notificationType?.typeLabel() ?: "null"
		return "PopupNotificationModel {notificationPopupType=$notificationType(type:$type) notificationId=$notificationId}"
	}
}
