/*
 * Date and Calendar helpers that build every Calendar they create in the Asia/Tokyo zone. Strings
 * are parsed by trying an ordered table of regex patterns, and all formatting goes through
 * formatDate into formatCalendar and Android's DateFormat. Arithmetic helpers work on copies made
 * by toCalendar or copyCalendar. Day comparisons zero the time with clearTime, which changes the
 * Calendar it is given. The current time comes from DateCache.cachedDate, so the today-based
 * checks return false while that value is null.
 */
package app.analytics

import android.text.format.DateFormat
import app.analytics.AppLogger.logDebug
import app.analytics.AppLogger.logError
import app.analytics.DateCache
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object DateUtil {

	private val TAG = DateUtil::class.java.name

	/**
	 * Every Calendar built here uses this zone, so day, month and weekday fields follow Japan time
	 * whatever the device zone is.
	 */
	private val TOKYO_ZONE = TimeZone.getTimeZone("Asia/Tokyo")
	/**
	 * Indexed by DAY_OF_WEEK minus one, so Sunday (1) maps to the first entry and Saturday (7) to
	 * the last.
	 */
	private val WEEKDAY_NAMES = arrayOf("日", "月", "火", "水", "木", "金", "土")

	/**
	 * A linked map keeps insertion order, and parseDate relies on it: the full date-time patterns
	 * come first, and yyyy-M-d precedes yyyy-M because find would also match the year-month prefix
	 * of a full date and drop the day.
	 */
	private val DATE_PATTERNS = linkedMapOf(
		Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}") to "yyyy-MM-dd'T'HH:mm:ss",
		Pattern.compile("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}") to "yyyy/MM/dd HH:mm:ss",
		Pattern.compile("\\d{4}-\\d{1,2}-\\d{1,2}") to "yyyy-M-d",
		Pattern.compile("\\d{4}/\\d{1,2}/\\d{1,2}") to "yyyy/M/d",
		Pattern.compile("\\d{4}-\\d{1,2}") to "yyyy-M")


	/** 現在の日時（日本時間）を返す */

	fun currentDate(): Date? = DateCache.cachedDate


	/** 現在の日時（日本時間）を表すカレンダーを返す */

	fun currentCalendar(): Calendar? = DateCache.cachedDate?.let { Calendar.getInstance(TOKYO_ZONE).apply { time = it } }


	/**
	 * 週初めの13日前を取得する
	 */
	fun getDateThirteenDaysBeforeStartOfWeek(today: Date): Date {

		// The Date() value is overwritten on the next line, so only the Tokyo zone of this
		// Calendar matters. The result is midnight on the Monday 13 days before the Sunday that
		// starts today's week.
		val cal: Calendar = toCalendar(Date())

		cal.time = getStartOfWeek(today)
		cal.add(Calendar.DATE,-13)
	return cal.time
	}

	/** 日付を時間なしの日付だけで返す */
	fun truncateDate(date: Date): Date {

		// toCalendar makes a new Calendar, so clearing its time leaves the argument untouched; the
		// result is midnight Tokyo time of the same day.
		val c: Calendar = toCalendar(date).apply {
			clearTime(this)
		}
		return c.time
	}


	/** 日付文字列をDateに変換して返す */

	@JvmStatic
	fun parseDate(s: String?): Date? {

		// Null or empty input returns null without logging.
		if (s.isNullOrEmpty()) return null

		for ((pattern, value) in DATE_PATTERNS) {

			val m = pattern.matcher(s)

			// find, not matches, is used, so the pattern may match anywhere in the string and only
			// the matched part is parsed. Text after it, such as fractional seconds or an offset,
			// is ignored, and the value is read as Tokyo time.
			if (m.find()) {

				try {

					// SimpleDateFormat is lenient by default, so out-of-range fields roll over
					// into the next unit instead of throwing.
					return SimpleDateFormat(value, Locale.JAPAN).apply { timeZone = TOKYO_ZONE }.parse(m.group())

				} catch (e: ParseException) {

					logError(TAG, "Failed to parse $s", e)
					// After a failed parse the loop stops instead of trying later patterns, so the
					// no-match message is logged as well and null is returned.
					break
				}
			}
		}

		logDebug(TAG, "No match pattern : $s")
		return null
	}


	/** Date を yyyy-MM-dd 形式の文字列にして返す */

	fun formatIsoDate(date: Date): String = formatDate(date, "yyyy-MM-dd")


	/** Date を yyyyMMdd 形式の文字列にして返す */

	fun formatCompactDate(date: Date): String = formatDate(date, "yyyyMMdd")


	/** Date を yyyy/M/d 形式の文字列にして返す */

	fun formatSlashDate(date: Date): String = formatDate(date, "yyyy/M/d")


	/** Calendar を yyyy/M/d 形式の文字列にして返す */

	fun formatSlashDate(calendar: Calendar): String = formatCalendar(calendar, "yyyy/M/d")


	/** Date を yyyy/MM/dd 形式の文字列にして返す */

	fun formatSlashDateFull(date: Date): String = formatDate(date, "yyyy/MM/dd")


	/** Date を yyyy.M.d 形式の文字列にして返す（null ならブランク） */

	fun formatDottedDate(date: Date?): String = date?.let {

		formatDate(it, "yyyy.M.d")

	} ?: ""


	/** Date を yy/M/d 形式の文字列にして返す */

	fun formatShortSlashDate(date: Date): String = formatDate(date, "yy/M/d")


	/** Date を yyyy年M月d日 形式の文字列にして返す */

	fun formatDateJp(date: Date): String = formatDate(date, "yyyy年M月d日")


	/** Date から曜日を取得する */

	fun getDayOfWeek(targetDate: Date): Int =

		toCalendar(targetDate).get(Calendar.DAY_OF_WEEK)


	/** Date を HH:mm 形式の文字列にして返す */

	fun formatTimeText(date: Date): String = "${formatDate(date, "HH:mm")}"


	/** Date を 'HH:mm' 形式に変換して返す */

	fun formatTime(date: Date?): String = date?.let { formatDate(date, "HH:mm") } ?: ""

	/**
	 * yyyy-MM-dd'T'HH:mm:ss+09:00 のフォーマットを吐き出す
	 */
	fun formatIsoTimestamp (date: Date): String {

		val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")

		// The offset written comes from the Tokyo zone, not the device default.
		format.timeZone = TOKYO_ZONE

		return format.format(date)
	}
	/**
	 * yyyy-MM-dd'T'HH:mm:ss+09:00 のフォーマットを吐き出す
	 */
	fun formatIsoTimestamp (calendar: Calendar): String {

		return formatIsoTimestamp(calendar.time)
	}


	/** Calendar を yyyy/M 形式の文字列にして返す */

	fun formatYearMonthSlash(calendar: Calendar): String = formatCalendar(calendar, "yyyy/M")

	/** Calendar を yyyy-MM-dd 形式の文字列にして返す */
	fun formatIsoDate(calendar: Calendar): String = formatDate(calendar.time, "yyyy-MM-dd")


	/** Calendar を yyyy年M月d日 形式の文字列にして返す */

	fun formatDateJp(calendar: Calendar): String = formatCalendar(calendar, "yyyy年M月d日")


	/** Date を yyyy年M月d日（E） 形式の文字列にして返す */

	fun formatDateWeekdayJp(date: Date): String = formatDate(date, "yyyy年M月d日（E）")


	/** Calendar を yyyy/M/d (E) 形式の文字列にして返す */

	fun formatDateWithWeekday(calendar: Calendar?): String {

		if (calendar == null) return "----/--/--(-)"

		return "${formatSlashDate(calendar)}(${getWeekdayName(calendar)})"
	}

	/** 当日の終わり（23:59:59）にする */
	fun setEndOfDay(calendar: Calendar) {
		// Midnight plus one day minus one second gives 23:59:59 of the same day, with milliseconds
		// left at zero; the argument itself is changed.
		clearTime(calendar)
		calendar.add(Calendar.DAY_OF_MONTH, 1)
		calendar.add(Calendar.SECOND, -1)
	}


	/** Date を yyyy/M/d (E) 形式の文字列にして返す */

	fun formatDateWithWeekday(date: Date?): String {

		if (date == null) return "----/--/--(-)"

		return "${formatSlashDate(date)}(${getWeekdayName(date)})"
	}


	/** Calendar を M月 d日 形式の文字列にして返す */

	fun formatMonthDayJp(calendar: Calendar): String = formatCalendar(calendar, "M月d日")


	/** Date を M月 d日 形式の文字列にして返す */

	fun formatMonthDayJp(date: Date): String = formatDate(date, "M月 d日")


	/** Calendar を M月 d日(E) 形式の文字列にして返す */

	fun formatMonthDayWeekday(calendar: Calendar): String =

		"${formatMonthDayJp(calendar.time)}(${getWeekdayName(calendar)})"


	/** Date を M月d日(E) 形式の文字列にして返す */

	fun formatMonthDayWeekday(date: Date): String =

		"${formatMonthDayJp(date).replace(" ", "")}(${getWeekdayName(date)})"


	/** Calendar を yyyy年 形式の文字列にして返す */

	fun formatYearJp(calendar: Calendar): String = formatCalendar(calendar, "yyyy年")


	/** Calendar を yyyy年M月 形式の文字列にして返す */

	fun formatYearMonthJp(calendar: Calendar): String = formatCalendar(calendar, "yyyy年M月")


	/** Calendar を d日 形式（表示用/日本語）の文字列にして返す */

	fun formatDayOfMonthJp(calendar: Calendar): String = formatCalendar(calendar, "d日")


	/** Calendar を yyyy年M月d日 HH:mm形式の文字列にして返す */

	fun formatDateTimeJp(calendar: Calendar): String =

		formatCalendar(calendar, "yyyy年M月d日 HH:mm")


	/** n年加算 */

	fun addYears(date: Date, years: Int): Date {

		// Calendar.add clamps the day when the target month is shorter, so a leap day plus one
		// year lands on the 28th.
		val calendar = toCalendar(date).apply {

			add(Calendar.YEAR, years)
		}
		return calendar.time
	}


	/** n年加算 */

	fun addYears(calendar: Calendar, years: Int): Calendar {

		// Working on a copy leaves the argument unchanged; the copy is in the Tokyo zone even if
		// the original was not.
		val newCalendar = copyCalendar(calendar).apply {

			add(Calendar.YEAR, years)
		}
		return newCalendar
	}


	/** n日加算 */

	fun addDays(date: Date, days: Int): Date {

		val calendar = toCalendar(date).apply {

			add(Calendar.DATE, days)
		}
		return calendar.time
	}


	/** n日加算 */

	fun addDays(calendar: Calendar, days: Int): Calendar {

		val newCalendar = copyCalendar(calendar).apply {

			add(Calendar.DATE, days)
		}
		return newCalendar
	}


	/** n月加算 */

	fun addMonths(calendar: Calendar, months: Int): Calendar {

		// The month shift clamps the day too, so the 31st plus one month becomes the last day of a
		// 30-day month.
		return with(copyCalendar(calendar)) {

			apply { add(Calendar.MONTH, months) }
		}
	}


	fun toCalendarOrNull(date: Date?): Calendar? = date?.let { toCalendar(it) }

	/** Calendarを複製して返す */

	fun copyCalendar(orgCalendar: Calendar): Calendar {

		val date = orgCalendar.time
		// Only the instant is copied; the original's zone and other settings are not carried over.
		return Calendar.getInstance(TOKYO_ZONE).also { it.time = date }
	}


	/** 日付をDate型からCalendarに変換する */

	fun toCalendar(date: Date): Calendar =

		Calendar.getInstance(TOKYO_ZONE).apply {

			time = date
		}


	/** 指定されたミリ秒の値をもつCalendarを生成して返す */

	fun createCalendar(timeMillis: Long): Calendar {

		return Calendar.getInstance(TOKYO_ZONE).also { it.timeInMillis = timeMillis }
	}


	/** Calendar型として指定されし西暦年月日の値をもつCalendarを生成して返す */

	fun createCalendar(year: Int, month: Int, day: Int): Calendar {

		// month is 1-based here and converted to Calendar's 0-based field; hour, minute, second
		// and millisecond keep the current time of day because set(year, month, day) does not
		// touch them.
		return Calendar.getInstance(TOKYO_ZONE).also { it.set(year, month - 1, day) }
	}

	/** 年初めの日付を取得する */
	fun getFirstDayOfYear(orgCalendar: Calendar): Calendar {
		return copyCalendar(orgCalendar).apply {
			set(Calendar.MONTH, 0)
			set(Calendar.DAY_OF_MONTH, 1)
			// clearTime runs after the field sets, so the result is midnight on the first day of
			// the year.
			clearTime(this)
		}
	}

	/** 週初めの日付を返す */

	fun getStartOfWeek(date: Date): Date {

		return getStartOfWeek(toCalendar(date)).time
	}


	/** 週初めの日付を返す */

	fun getStartOfWeek(orgCalendar: Calendar): Calendar {

		return copyCalendar(orgCalendar).apply {

			clearTime(this)
			// DAY_OF_WEEK runs from Sunday (1) to Saturday (7), so going back DAY_OF_WEEK minus
			// one days lands on Sunday; a Wednesday (4) moves back 3 days.
			add(Calendar.DATE, -(get(Calendar.DAY_OF_WEEK) - 1))
		}
	}


	/** 月初めの日付を取得する */

	fun getFirstDayOfMonth(date: Date): Date = getFirstDayOfMonth(toCalendar(date)).time


	/** 月初めの日付を取得する */

	fun getFirstDayOfMonth(orgCalendar: Calendar): Calendar {

		return copyCalendar(orgCalendar).apply {

			set(Calendar.DATE, 1)
			clearTime(this)
		}
	}


	/** 月末の日付を取得する */

	fun getLastDayOfMonth(orgCalendar: Calendar): Calendar {


		// getActualMaximum is read from the copy, so the last day is 28 to 31 depending on that
		// month and year.
		return copyCalendar(orgCalendar).apply {

			set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
			clearTime(this)
		}
	}


	/** 年末の日付を取得する */

	fun getLastDayOfYear(orgCalendar: Calendar): Calendar {
		return copyCalendar(orgCalendar).apply{
			set(Calendar.MONTH, Calendar.DECEMBER)
			set(Calendar.DAY_OF_MONTH, 31)
			// The result is December 31 at midnight, not at the end of that day.
			clearTime(this)
		}
	}


	/** 指定された期間内にあるかを判定する */

	fun isInRange(date: Date?, from: Date?, to: Date?): Boolean {

		if (date == null) return false

		// A null bound stays null and becomes an open end; toCalendar makes fresh Calendars, so
		// clearing their time does not affect the caller's Dates.
		return isWithinRange(toCalendar(date), from?.let { toCalendar(it) }, to?.let { toCalendar(it) })
	}


	/** 指定された期間内にあるかを判定する */

	fun isWithinRange(target: Calendar, fromCalendar: Calendar?, toCalendar: Calendar?): Boolean {

		// All three Calendars passed in have their time zeroed in place, so callers see their
		// objects changed; the comparison is by day and includes both ends.
		clearTime(target)

		if (fromCalendar != null) {

			clearTime(fromCalendar)

			if (target.before(fromCalendar)) return false
		}

		if (toCalendar != null) {

			clearTime(toCalendar)

			if (target.after(toCalendar)) return false
		}

		return true
	}


	/** 同じ日付かを判定する */

	fun isSameDay(calendar1: Calendar?, calendar2: Calendar?): Boolean {

		if (calendar1 == null || calendar2 == null) return false

		return isSameDay(calendar1.time, calendar2.time)
	}


	/** 日付に同じ日付かを判定する */

	fun isSameDay(date1: Date?, date2: Date?): Boolean {


		if (date1 == null || date2 == null) return false


		val calendar1 = toCalendar(date1)
		val calendar2 = toCalendar(date2)

		// Fields are read in the Tokyo zone, so two instants on the same Japan calendar day match
		// even if they fall on different days in UTC.
		if (calendar1.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)) return false
		if (calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)) return false

		return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
	}


	/** 同じ月かを判定する */

	fun isSameMonth(calendar1: Calendar?, calendar2: Calendar?): Boolean {

		if (calendar1 == null || calendar2 == null) return false

		// Month and year are read in each Calendar's own zone, which is Tokyo only if the Calendar
		// came from this object.
		return calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&

				calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
	}


	/** 同じ年かを判定する */

	fun isSameYear(calendar: Calendar?, calendar2: Calendar?): Boolean {

		// Unlike the other comparisons, a null argument throws NullPointerException here instead
		// of returning false.
		val yearCurrentMonth = calendar!!.get(Calendar.YEAR)
		val yearTargetMonth = calendar2!!.get(Calendar.YEAR)

		return yearCurrentMonth == yearTargetMonth
	}

	/** 年齢を取得する */

	fun getYearsSince(date: Date?): Int {


		// Returns 0 while the cached current date is null.
		return getYearsBetween(date, currentDate())
	}

	/** 年齢を取得する */

	fun getYearsBetween(fromDate: Date?, toDate: Date?): Int {


		if (fromDate == null) return 0

		if (toDate == null) return 0

		// Both dates become yyyyMMdd integers, and dividing their difference by 10000 counts a
		// year only once the month and day are reached. One day short of the 30th anniversary the
		// difference is 299999, giving 29; on the anniversary it is 300000, giving 30.
		val yyyyMMdd = formatCompactDate(toDate).toInt()
		val pastY = formatCompactDate(fromDate).toInt()


		// Integer division truncates toward zero, so a fromDate later than toDate gives 0 or a
		// negative count.
		return (yyyyMMdd - pastY) / 10000

	}

	/**
	 * 日付のフォーマットをする
	 */
	private fun formatDate(date: Date, format: CharSequence): String {
		return formatCalendar(toCalendar(date), format)

	}

	/**
	 * 日付のフォーマットをする
	 */
	private fun formatCalendar(calendar: Calendar, format: CharSequence): String {
		// The Calendar's own zone decides which fields are printed; Calendars from this object
		// print Tokyo time.
		return DateFormat.format(format, calendar).toString()
	}

	/**
	 * 当日かどうかの判定をする
	 */
	fun isToday(timeMillis: Long): Boolean = isToday(Date(timeMillis))

	/**
	 * 当日かどうかの判定をする
	 */
	fun isToday(dateText: String): Boolean = isToday(parseCalendar(dateText))

	/**
	 * 当日かどうかの判定をする
	 */
	fun isToday(cal: Calendar?): Boolean {

		if (cal == null) return false

		return isToday(cal.time)
	}

	/**
	 * 当日かどうかの判定をする
	 */
	fun isToday(date: Date?): Boolean {

		// A null cached current date makes every isToday overload return false.
		val today =currentDate()?: return false

		return isSameDay(date , today)
	}

	/**
	 * 日付を日本時間にしてカレンダーに詰め替える
	 */
	fun parseCalendar(it: String?): Calendar? = parseDate(it)?.let { toCalendar(it)}


	/**
	 * Both sides are copied before their time is cleared, so the arguments are not changed; the
	 * test is strictly earlier by day, so the same day gives false.
	 */
	fun isBefore(from:Calendar?,to:Calendar?)=
			if (from == null || to == null) false
			else clearTime(copyCalendar(from)).time.before(clearTime(copyCalendar(to)).time)


	fun isBeforeOrSame(from: Calendar?, to:Calendar?): Boolean =
			if (from == null || to == null) false
			else isBeforeOrSame(from.time, to.time)

	fun isBeforeOrSame(from: Date?, to:Date?): Boolean {

		if (from == null || to == null) return false

		val fromC = clearTime(toCalendar(from))
		val toC = clearTime(toCalendar(to))

		// Times are dropped first, so any two instants on the same Tokyo day count as the same.
		return (fromC.time == toC.time) || fromC.time.before(toC.time)
	}

	fun isBeforeToday(timeMillis: Long): Boolean {

		val date =  createCalendar(timeMillis)

		val today =currentCalendar() ?: return false

		// createCalendar and currentCalendar return new Calendars, so clearing them here changes
		// nothing outside; the same day as today gives false.
		return clearTime(date).time.before(clearTime(today).time)
	}

	fun isBeforeOrToday(date: Calendar?): Boolean  {

		val today =currentCalendar()

		// True for today or any earlier day, and false when either the date or the cached current
		// date is null.
		return  if (date == null || today == null) false
			else isBeforeOrSame(date.time, today.time)
	}


	// The names callers use for the checks and formats above.
	fun isBeforeOrSameDate(from: Date?, to: Date?): Boolean = isBeforeOrSame(from, to)
	fun isSameOrBefore(from: Calendar?, to: Calendar?): Boolean = isBeforeOrSame(from, to)
	fun isTodayByMillis(timeMillis: Long): Boolean = isToday(timeMillis)
	fun startOfDay(date: Date): Date = truncateDate(date)
	fun convertDateToDateStrWithHyphen(date: Date): String = formatIsoDate(date)
	/** Expired once the date is today or earlier. */
	fun isExpired(date: Calendar?): Boolean = isBeforeOrToday(date)

	/**
	 * 曜日の名前を取得する
	 */
	fun getWeekdayName(cal: Calendar?): String {

		if (cal == null) return ""

		val week = cal.get(Calendar.DAY_OF_WEEK)

		// DAY_OF_WEEK is always 1 to 7, so the index stays within 0 to 6.
		return WEEKDAY_NAMES[week - 1]
	}

	/**
	 * 曜日の名前を取得する
	 */
	fun getWeekdayName(date: Date): String = getWeekdayName(toCalendar(date))


	/**
	 * 週末の日付を取得する
	 */
	fun getEndOfWeek(calendar: Calendar): Calendar {

		// Adding 7 minus DAY_OF_WEEK days reaches Saturday: a Wednesday (4) moves 3 days forward
		// and a Saturday stays put. Unlike getStartOfWeek, the time of day is kept.
		val daysToEndOfWeek = 8 - calendar.get(Calendar.DAY_OF_WEEK) - 1

		return addDays(calendar, daysToEndOfWeek)
	}

	fun getEndOfWeek(targetDate: Date)= addDays(targetDate, 8 - getDayOfWeek(targetDate) - 1 )


	/**
	 * 時分秒ミリ秒を0にする
	 */
	fun clearTime(calendar: Calendar): Calendar {

		// The same instance is changed and returned, so calls can be chained as in isBefore.
		calendar.apply {

			set(Calendar.HOUR_OF_DAY, 0)
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)
		}
		return calendar
	}

	/**
	 * nullを許容して時分秒ミリ秒を0にする
	 */
	fun clearTimeOrNull (cal: Calendar?): Calendar? {

		if (cal == null) return null

		return clearTime(cal)
	}

	/**
	 * 日付同士の日数の差分を計算する
	 *
	 * date1 : from
	 * date2 : to
	 */
	fun getDaysBetween(fromCalendar: Calendar, toCalendar: Calendar): Int {

		val fromDate = fromCalendar.time
		val toDate = toCalendar.time

		return getDaysBetween(fromDate, toDate)
	}


	/**
	 * 日付同士の日数の差分"時間"を計算する
	 *
	 * date1 : from
	 * date2 : to
	 */
	fun getHoursBetween(fromCalendar: Calendar, toCalendar: Calendar): Int {

		val fromDate = fromCalendar.time
		val toDate = toCalendar.time

		return getHoursBetween(fromDate, toDate)
	}

	/**
	 * より先の日付を返す
	 */
	fun maxDate(date1 : Date,date2: Date?): Date {

		// A null second date returns the first unchanged.
		if (date2 == null ) return date1

		val d1 = clearTime(toCalendar(date1))
		val d2 = clearTime(toCalendar(date2))

		// Only days are compared, and the original instances are returned with their times; on the
		// same day date2 is returned.
		return if (d1.time.after(d2.time)) date1
		else date2

	}

	/**
	 * 日付同士の日数の差分を計算する
	 *
	 * date1 : from
	 * date2 : to
	 */
	fun getDaysBetween(fromDate: Date, toDate: Date): Int {

		// truncateDate yields Tokyo midnight; these Calendars use the device default zone, but
		// setting time keeps the instant, so the difference is measured between Tokyo midnights.
		val fromCalendar = Calendar.getInstance().apply { time = truncateDate(fromDate) }
		val toCalendar = Calendar.getInstance().apply { time = truncateDate(toDate) }

		val timeFrom = fromCalendar.time.time
		val timeTo = toCalendar.time.time

		// Milliseconds are divided by 86,400,000 and truncated toward zero: midnight to midnight
		// three days later is 259,200,000 ms, giving 3. The result is negative when toDate is
		// earlier.
		return ((timeTo - timeFrom) / (1000 * 60 * 60 * 24)).toInt()
	}

	/**
	 * 日付同士の時間の差分を計算する
	 *
	 * date1 : from
	 * date2 : to
	 */
	fun getHoursBetween(fromDate: Date, toDate: Date): Int {

		val timeFrom = fromDate.time
		val timeTo = toDate.time

		// toDate is subtracted from fromDate, so the result is positive when fromDate is later,
		// the opposite sign of getDaysBetween; 90 minutes apart gives 1 because division
		// truncates.
		return ((timeFrom - timeTo) / (1000 * 60 * 60)).toInt()
	}


	/**
	 * 日付同士の分の差分を計算する
	 *
	 * date1 : from
	 * date2 : to
	 */
	fun getMinutesBetween(fromDate: Date, toDate: Date): Int {

		val timeFrom = fromDate.time
		val timeTo = toDate.time

		// Same sign rule as getHoursBetween; 150 seconds apart gives 2.
		return ((timeFrom - timeTo) / (1000 * 60)).toInt()
	}
}
