/*
 * Reads Health Connect weight records for a date range and reports them through the inherited
 * result and callback as body-composition data. checkParameters validates the request through
 * BloodPressureRequest before fetching. fetchBodyComposition creates the client and then, on a
 * background coroutine, checks the weight read permission, reads the records, fills the shared
 * result and notifies the callback. The client field is shared state that initClient must set
 * before isGranted or aggregateBodyComposition run, since both dereference it with !!.
 */
package healthconnect

import android.app.Activity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import jp.co.zennolor.pstc.multiwarelibrary.IGetBodyCompositionCallback
import jp.co.zennolor.pstc.multiwarelibrary.Result
import jp.co.zennolor.pstc.multiwarelibrary.ResultBodyCompositionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import daldevo.task.BloodPressureRequest
import daldevo.task.BodyCompositionTask
import daldevo.task.LogMessages
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class BodyCompositionReader(
    activity: Activity,
    authParams: List<String>,
    prefKeyParams: List<String>,
    debuggable: Boolean
) : BodyCompositionTask(activity, authParams, prefKeyParams, debuggable) {
    /**
     * Stays null until initClient runs inside fetchBodyComposition.
     */
    private var client: HealthConnectClient? = null

    override fun checkParameters(
        stateParam: String,
        startParam: String,
        getBodyCompositionCallback: IGetBodyCompositionCallback
    ): Boolean {
        var okCheck = true
        val checker: BloodPressureRequest? =
            BloodPressureRequest(
                this,
                this.activity,
                this.authParams,
                this.prefKeys,
                stateParam,
                startParam,
                getBodyCompositionCallback
            )
        // The && chains short-circuit, so format and refresh-token checks run only after auth
        // params and pref keys pass; the method returns true only when all four checks succeed.
        if (!(checker!!.checkAuthorizeParams() && checker.checkPrefKeys())) {
            okCheck = false
        } else if (!(checker.checkFormat() && checker.checkRefreshToken())) {
            okCheck = false
        }
        return okCheck
    }

    protected override fun fetchBodyComposition(
        startDate: String,
        endDate: String,
        getBodyCompositionCallback: IGetBodyCompositionCallback
    ) {
        // Created on the calling thread before the coroutine starts, so the background work always
        // sees a client.
        initClient()
        // The work runs on a background coroutine, so fetchBodyComposition returns before the result is
        // reported.
        CoroutineScope(Dispatchers.Default).launch {
            // Without the weight read permission nothing is read and the call finishes with
            // FAIL_AUTHORIZATION.
            if (isGranted()) {
                loadRecords(startDate, endDate)
            } else {
                finishWithStatus(Result.Status.FAIL_AUTHORIZATION)
            }
        }
    }

    /** 体重レコードの読み取り権限が付与されているか確認する */
    private suspend fun isGranted(): Boolean {
        val permission = HealthPermission.getReadPermission(WeightRecord::class)
        val granted = client!!.permissionController.getGrantedPermissions()
        return granted.contains(permission)
    }

    private suspend fun loadRecords(startDate: String?, endDate: String?) {
        // Reports FAIL_OTHER through the shared result before any date parsing or reading happens.
        if (client == null) {
            result.status = Result.Status.FAIL_OTHER
            notifyCallback(result)
            return
        }

        val dataList: MutableList<ResultBodyCompositionData> = ArrayList<ResultBodyCompositionData>()

        log(LogMessages.dataApiStartMessage())

        // The range starts at local midnight of startDate; the pattern reads month and day with
        // one or two digits.
        val startDateTime = LocalDateTime.of(
            LocalDate.parse(startDate, DateTimeFormatter.ofPattern("yyyy-[]M-[]d")),
            LocalTime.parse("00:00")
        )

        // 終了日の翌日 0:00 までを範囲に含める
        val endDateTime = LocalDateTime.of(
            LocalDate
                .parse(endDate, DateTimeFormatter.ofPattern("yyyy-[]M-[]d"))
                .plusDays(1),
            LocalTime.parse("00:00")
        )

        // A null response means readRecords threw, and it is reported as FAIL_OTHER rather than
        // propagated.
        val response = aggregateBodyComposition(startDateTime, endDateTime)

        log(LogMessages.dataApiEndMessage(""))

        var resultStatus: Result.Status?

        if (response == null) {
            resultStatus = Result.Status.FAIL_OTHER
        } else {
            val records = response.records
            // Each weight record becomes one entry carrying only its timestamp and weight in
            // kilograms; every other field is null.
            for (record in records) {
                val weight: Double = record.weight.inKilograms
                // The record's instant is shown in the device's default time zone, so the same
                // record can print a different local time on another device.
                val m_time = record.time.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

                dataList.add(
                    ResultBodyCompositionData(
                        m_time,
                        null,
                        null,
                        null,
                        null,
                        weight,
                        null,
                        null
                    )
                )
            }

            // An empty response still ends as SUCCESS with an empty data list.
            result.setData(dataList)
            resultStatus = Result.Status.SUCCESS
        }

        result.status = resultStatus

        // Runs on the Default dispatcher thread, not the caller's thread.
        notifyCallback(result)
    }

    private suspend fun aggregateBodyComposition(
        start: LocalDateTime,
        end: LocalDateTime
    ) :ReadRecordsResponse<WeightRecord>? {
        // Catches every Exception from building or running the request and turns it into null.
        return try {
            // Create the request.
            val request = ReadRecordsRequest(WeightRecord::class, TimeRangeFilter.between(start, end))

            client!!.readRecords(request)
        } catch (exc: Exception) {
            null
        }
    }

    private fun initClient() {
        // getOrCreate builds the client from this activity.
        client = HealthConnectClient.getOrCreate(this.activity)
    }
}
