/*
 * Reads blood pressure records from Health Connect for a date range and hands them to a callback.
 * checkParameters validates the inputs through BloodPressureRequest. fetchBloodPressure creates
 * the client, checks the read permission in a main-dispatcher coroutine, and then runs
 * doInBackground. doInBackground turns the dates into a local time window, reads the records,
 * converts each one to ResultBloodPressureData, sets the result status and notifies the callback.
 * The client field is shared, and createClient must run before the permission check and the read,
 * since both assert it is non-null.
 */
package app.health.bloodpressure

import android.app.Activity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import jp.co.zennolor.pstc.multiwarelibrary.IGetBloodPressureCallback
import jp.co.zennolor.pstc.multiwarelibrary.Result
import jp.co.zennolor.pstc.multiwarelibrary.ResultBloodPressureData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import daldevo.task.BloodPressureRequest
import daldevo.task.BloodPressureTask
import daldevo.task.LogMessages
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class HealthConnectBloodPressureInfo(
    activity: Activity,
    authParams: List<String>,
    prefKeys: List<String>,
    debugFlag: Boolean
) : BloodPressureTask(activity, authParams, prefKeys, debugFlag) {
    /**
     * Stays null until createClient runs; isGranted and aggregateBloodPressure dereference it with
     * !!.
     */
    private var healthConnectClient: HealthConnectClient? = null

    override fun checkParameters(
        start: String,
        end: String,
        callback: IGetBloodPressureCallback
    ): Boolean {
        val request = BloodPressureRequest(this, activity, authParams, prefKeys, start, end, callback)
        return with(request) {
            // The && chain short-circuits, so the date range is only checked once the auth params,
            // date format and pref keys have passed.
            isAuthParamsValid() && isDateFormatValid() && isPrefKeysValid() && isDateRangeValid()
        }
    }

    private fun createClient() {
        healthConnectClient = HealthConnectClient.getOrCreate(activity)
    }

    private suspend fun isGranted(): Boolean {
        val permission = HealthPermission.getReadPermission(BloodPressureRecord::class)
        // True only when the read permission for BloodPressureRecord is in the granted set.
        return healthConnectClient!!.permissionController.getGrantedPermissions()
            .contains(permission)
    }

    override fun fetchBloodPressure(
        targetStart: String,
        targetEnd: String,
        getBloodPressureCallback: IGetBloodPressureCallback
    ) {
        createClient()
        // Continuations resume on the Main dispatcher, so finishWithStatus and notifyCallback are
        // invoked on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (isGranted()) {
                doInBackground(targetStart, targetEnd)
            } else {
                finishWithStatus(Result.Status.FAIL_AUTHORIZATION)
            }
        }
    }

    /**
     * 血圧データを取得する
     * @param targetStart 取得したい血圧データの開始日時
     * @param targetEnd 取得したい血圧データの終了日時
     */
    private suspend fun doInBackground(targetStart: String, targetEnd: String) {
        if (healthConnectClient == null) {
            result.status = Result.Status.FAIL_OTHER
            notifyCallback(result)
            return
        }

        val results = mutableListOf<ResultBloodPressureData>()

        log(LogMessages.dataApiStartMessage())
        // Each empty optional section lets M and d take one or two digits, so a month given as 3
        // or 03 parses the same way; the window starts at midnight of the start day.
        val startDateTime = LocalDate
            .parse(targetStart, DateTimeFormatter.ofPattern("yyyy-[]M-[]d"))
            .let { LocalDateTime.of(it, LocalTime.parse("00:00")) }
        // Moving one day forward and taking midnight includes the whole end day; equal start and
        // end dates give a 24-hour window.
        val endDateTime = LocalDate
            .parse(targetEnd, DateTimeFormatter.ofPattern("yyyy-[]M-[]d"))
            .plusDays(1)
            .let { LocalDateTime.of(it, LocalTime.parse("00:00")) }
        val bloodPressureRecords = aggregateBloodPressure(startDateTime, endDateTime)
        log(LogMessages.dataApiEndMessage(""))

        // Null means readRecords threw, and that case is reported as FAIL_OTHER.
        if (bloodPressureRecords == null) {
            result.status = Result.Status.FAIL_OTHER
            notifyCallback(result)
            return
        }

        bloodPressureRecords.records.forEach { bloodPressureRecord ->
            val systolic = bloodPressureRecord.systolic.inMillimetersOfMercury.toInt()
            val diastolic = bloodPressureRecord.diastolic.inMillimetersOfMercury.toInt()
            // The record instant is shown in the device's default zone, to the second.
            val measuredDateTimeStringWithZone = bloodPressureRecord.time.atZone(
                ZoneId.systemDefault()
            ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            results.add(
                ResultBloodPressureData(
                    measuredDateTimeStringWithZone,
                    systolic,
                    diastolic
                )
            )
        }

        // If no records match, this is an empty list and the status is still SUCCESS.
        result.data = results

        result.status = Result.Status.SUCCESS
        notifyCallback(result)
    }

    private suspend fun aggregateBloodPressure(
        startTime: LocalDateTime,
        endTime: LocalDateTime
    ): ReadRecordsResponse<BloodPressureRecord>? =
        try {
            // Any exception from the read is swallowed and returned as null.
            healthConnectClient!!.readRecords(
                ReadRecordsRequest(
                    BloodPressureRecord::class,
                    TimeRangeFilter.between(startTime, endTime)
                )
            )
        } catch (e: Exception) {
            null
        }
}
