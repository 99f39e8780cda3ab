/*
 * Holds the current point balance, the points due to expire and their expiry date, built from a
 * CA178 response.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result

data class PointInfo(
		val currentPoints: Int,
		val expirePoints: Int,
		val expireDate: Calendar?,
) {
	/**
	 * The point counts are copied as they are; only the expiry date text is converted to a
	 * Calendar by DateUtil.parseCalendar.
	 */
	constructor(ca178Result: CA178Result) : this(
			ca178Result.currentPoints, ca178Result.expirePoints, DateUtil.parseCalendar(ca178Result.pointsExpireDate)
	)

	override fun toString(): String {
		return "PointInformation(currentPoints=$currentPoints, expirePoints=$expirePoints, expireDate=$expireDate)"
	}
}
