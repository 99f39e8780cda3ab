package app.healthconnect

import android.app.Activity
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback
import jp.co.zennolor.pstc.multiwarelibrary.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.time.TimeRangeFilter
import daldevo.task.BloodPressureRequest
import daldevo.task.CommonUtils
import daldevo.task.LogMessages
import daldevo.task.StepCountTask
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.TreeMap

class HealthConnectStepInfo : StepCountTask {
    private var client: HealthConnectClient? = null

    /*
     * Determines if this app has been granted the read permission for [StepsRecord] records
     */
    private suspend fun isGranted(): Boolean {
        val permission = HealthPermission.getReadPermission(StepsRecord::class)
        return permission in client!!.permissionController.getGrantedPermissions()
    }

    private suspend fun collectSteps(startDate : String, endDate : String,
                                     stepType : Int) {
        // Aggregate them so that granular steps are added up to correct daily or hourly step count
        if (client == null) {
            result.setStatus(Result.Status.FAIL_OTHER)
            notifyCallback(result)
            return
        }

        // TreeMap keeps entries sorted by key, and yyyy-MM-dd keys sort in date order.
        val collectedSteps: MutableMap<String, List<String>> = TreeMap<String, List<String>> ()
        // Create list containing the date interval for parsing
        var datesStrings : List<String> = CommonUtils.listDates(startDate, endDate)
        log(LogMessages.stepStartMessage())

        // Month and day may have one or two digits. The query window starts at local midnight of
        // startDate.
        val startTime = LocalDateTime.of(LocalDate.parse(startDate, DateTimeFormatter.ofPattern("yyyy-[]M-[]d")), LocalTime.parse("00:00"))
        // Ends at the midnight after endDate, so the whole of endDate is included.
        val endTime = LocalDateTime.of(LocalDate.parse(endDate, DateTimeFormatter.ofPattern("yyyy-[]M-[]d")).plusDays(1), LocalTime.parse("00:00"))
        val records = aggregateSteps(startTime, endTime, stepType)
        log(LogMessages.stepEndMessage())
        val stepData : List<HealthConnectStepData> = buildBuckets(records, startTime, endTime, stepType)
        // Steps from any stream whose name contains "user_input" are left out of the totals.
        stepData.forEach() {
            if (it.streamName?.contains("user_input") == true) {
                it.steps = 0
            }
        }

        val groupedSteps : List<List<String>>
        // Empty only when aggregation returned null; a successful query with no records still
        // gives zero-filled buckets.
        if (stepData.isEmpty()) {
            result.setStatus(Result.Status.FAIL_OTHER)
        } else {
            groupedSteps = groupBuckets(stepData, stepType)

            // Dates pair with groups by index, so groupBuckets must emit one group per listed
            // date, in date order.
            for (i in datesStrings.indices) {
                val dateString = CommonUtils.formatStringDate(datesStrings[i],"yyyyMMdd", "yyyy-MM-dd")
                collectedSteps[dateString] = groupedSteps[i]
            }
            result.setDataString(collectedSteps)
            result.setStatus(Result.Status.SUCCESS)
        }
        notifyCallback(result)

    } /* collectSteps */

    /**
     * Calls aggregate method over time frame between start and end.
     *
     * Produces a list of buckets representing the aggregate of steps.
     *
     * If stepType is 1 returns buckets of one day, stepType 2 is one hour buckets.
     *
     * Returns null otherwise.
     */
    private suspend fun aggregateSteps(start : LocalDateTime,
                                       end : LocalDateTime,
                                       stepType: Int) : List<AggregationResultGroupedByDuration>? {
        // Only stepType 1 (daily) and 2 (hourly) are queried; any other value returns null and
        // ends as FAIL_OTHER.
        return if (stepType==1 || stepType==2) {
            try {
                client!!.aggregateGroupByDuration(
                    AggregateGroupByDurationRequest(
                        setOf(StepsRecord.COUNT_TOTAL),
                        TimeRangeFilter.between(start, end),
                        if (stepType == 1) Duration.ofDays(1) else Duration.ofHours(1)
                    )
                )
            } catch (e : Exception) {
                // Any query failure also becomes null and is reported as FAIL_OTHER.
                null
            }
        } else {
            null
        }
    }

    /**
     * Splits buckets into groups, with each group representing a day.
     *
     * If stepType is 2, [buckets] are hourly and are grouped by day.
     *
     * If stepType is 1 the data is at daily intervals and buckets are just grouped by individual
     * element.
     */
    private fun groupBuckets(buckets: List<HealthConnectStepData>, stepType: Int): List<List<String>> {
        // Empty input gives an empty list.
        val result : MutableList<List<String>> = mutableListOf<List<String>> ()
        var temp : MutableList<String> = mutableListOf<String> ()
        // stepType == 2 means each bucket represents an hour. Split into daily groups
        // stepType == 1 means one bucket is the number of steps taken in a day, included in list
        if (stepType == 1) {
            for (i in buckets.indices) {
                temp.add(buckets[i].steps.toString())
                // Copied before clearing, because temp is reused for the next bucket.
                result.add(temp.toList())
                temp.clear()
            }
        } else {
            var current = 0
            while (current < buckets.size) {
                // The last bucket always closes the final group.
                if (current + 1 >= buckets.size) {
                    temp.add(buckets[current].steps.toString())
                    result.add(temp)
                } else {
                    // Days are compared in the system zone. A day change between neighbouring
                    // buckets ends the current group, so 24 hourly buckets per day give one
                    // 24-entry group per day.
                    val firstBucket = Instant.ofEpochMilli(buckets[current].startTime)
                        .atZone(ZoneId.systemDefault())
                        .truncatedTo(ChronoUnit.DAYS)
                    val nextBucket = Instant.ofEpochMilli(buckets[current + 1].startTime)
                        .atZone(ZoneId.systemDefault())
                        .truncatedTo(ChronoUnit.DAYS)
                    val diff = firstBucket.compareTo(nextBucket)

                    temp.add(buckets[current].steps.toString())
                    if (diff != 0) {
                        result.add(temp.toList())
                        temp.clear()
                    }
                }
                current++
            }
        }
        return result
    }

    /**
     * Takes list of [AggregationResultGroupedByDuration] objects and splits the objects in [buckets]
     * into single (day or hour) objects, filling with zero steps as necessary.
     *
     * Will return an empty list if buckets is null.
     */
    private fun buildBuckets(buckets: List<AggregationResultGroupedByDuration>?, startTime: LocalDateTime, endTime: LocalDateTime,
                             stepCountType: Int): List<HealthConnectStepData> {
        if (buckets == null) {
            return emptyList()
        }

        val result: MutableList<HealthConnectStepData> = mutableListOf()
        // Gaps before, between and after records are filled with zero-step buckets. For example, a
        // three-day daily query with data only for the middle day yields zero, record, zero.
        var current: Instant = startTime.atZone(ZoneId.systemDefault()).toInstant()
        val end: Instant = endTime.atZone(ZoneId.systemDefault()).toInstant()
        var steps : Int
        var streamName : String
        var bucketStart : Instant
        var bucketEnd : Instant

        for (window in buckets) {
            bucketStart = window.startTime
            bucketEnd = window.endTime
            // A null count becomes zero steps.
            steps = window.result[StepsRecord.COUNT_TOTAL]?.toInt()?:0
            streamName = window.result.dataOrigins.toString()
            // Fill the gap between the previous bucket and this one with empty buckets
            result.addAll(splitIntoBuckets(current, bucketStart, stepCountType))
            result.add(HealthConnectStepData(bucketStart.toEpochMilli(),
                bucketEnd.toEpochMilli(), steps, streamName))
            // The next gap starts where this record ended.
            current = bucketEnd
        }
        // Fill last buckets, until end
        result.addAll(splitIntoBuckets(current, end, stepCountType))
        return result
    }

    /**
     * Takes a period of time represented by [start] and [end], and splits it up
     * into buckets of time. Each bucket represents one day or one hour, depending
     * on the value of [stepCountType].
     *
     * Calculates the number of days or hours between [start] and [end]
     * and creates a HealthConnectStepData object for each, containing the
     * start and end time of the object, with zero steps.
     *
     * Splits buckets on hour or day, depending on parameter value [stepCountType].
     *
     * Will return an empty list if [start] and [end] are equal.
     */
    private fun splitIntoBuckets(start: Instant, end: Instant, stepCountType: Int): List<HealthConnectStepData> {
        val result = mutableListOf<HealthConnectStepData>()
        // On Instants, DAYS means fixed 24-hour spans.
        val unit = if (stepCountType == 1) ChronoUnit.DAYS else ChronoUnit.HOURS
        // Counts whole units only, so a trailing partial unit gets no bucket and an end before
        // start gives none. For example, 00:00 to 03:30 hourly gives 00-01, 01-02 and 02-03.
        val diff : Long = unit.between(start, end)
        if (diff == 0L) {
            return emptyList()
        } else {
            for (i in 1..diff) {
                val startPlus = start.plus(i - 1, unit).toEpochMilli()
                val startTime = start.plus(i , unit).toEpochMilli()

                result.add(HealthConnectStepData(startPlus, startTime, 0, null))
            }
        }
        return result
    }

    private fun initClient() {
        // A fresh client is created on every fetchSteps call.
        client = HealthConnectClient.getOrCreate(this.activity)
    }

    constructor(aActivity: Activity?, permissions: List<String>?,
                optionalPermissions: List<String>?, bExecuteInNewThread: Boolean)
            : super(aActivity, permissions, optionalPermissions, bExecuteInNewThread)


    override fun checkParameters(
        steps_start : String?,
        steps_end : String?,
        steps_type : Int,
        aCallback : IGetStepCallback?,
    ): Boolean {
        val parameterChecker = BloodPressureRequest(this, steps_start, steps_end, steps_type, aCallback)

        // Checks run in order and stop at the first failure.
        return (parameterChecker.checkTask() && parameterChecker.checkStartDate() &&
                parameterChecker.checkEndDate() && parameterChecker.checkRequestType() &&
                parameterChecker.checkCallback())
    }

    override fun fetchSteps(
        targetStart: String,
        targetEnd: String,
        steps_type: Int,
        getStepCallback: IGetStepCallback
    ) {

        initClient()
        // Work runs on a background dispatcher. fetchSteps returns at once, and results arrive
        // through notifyCallback or finishWithStatus.
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            // Steps are read only after the read permission is confirmed; otherwise
            // FAIL_AUTHORIZATION is reported.
            val isPermissionGranted = isGranted()
            if (isPermissionGranted) {
                collectSteps(targetStart, targetEnd, steps_type)
            } else {
                finishWithStatus(Result.Status.FAIL_AUTHORIZATION)
            }
        }
    } //end of fetchSteps
}
