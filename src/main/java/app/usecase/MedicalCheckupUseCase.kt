/*
 * Loads medical checkup data in two calls: getAlraRexYear fetches the year list, and
 * getAlraRexReceipt fetches the checkup record for one year. Both run the request on the IO
 * dispatcher from the hosting activity's lifecycle scope and map a successful result into the
 * output's show methods. Thrown exceptions go to notifyError.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca210Request
import api.Ca211Request
import app.health.ApiResultStatus
import app.model2.CheckupData
import jp.co.lorlenix.kenkoappli.data.entity.response.CA210Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA211Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MedicalCheckupUseCase(context: Context, private val medicalCheckupUseCaseOutput: MedicalCheckupOutput) : BaseUseCase(context, medicalCheckupUseCaseOutput) {

    /**
     * The context must be a BaseActivity, and the cast happens before launch.
     */
    fun getAlraRexReceipt(year: String) {
        (context as BaseActivity).lifecycleScope.launch {
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    Ca211Request(context, tag).request(bearerAuthorization, year)
                }
                if (isSuccess(response)) {
                    medicalCheckupUseCaseOutput.showReceipt(CheckupData((response.result as CA211Result)))
                } else {
                    // A not-found status is not treated as an error: the output still gets a
                    // CheckupData built only from the requested year. Any other status, or a null
                    // response, goes to notifyFailure.
                    when (response?.apiStatus) {
                        ApiResultStatus.IR_DATA_NOT_FOUND ->
                            medicalCheckupUseCaseOutput.showReceipt(CheckupData(year))
                        else -> notifyFailure(medicalCheckupUseCaseOutput, response)
                    }
                }
            }.onFailure { notifyError(medicalCheckupUseCaseOutput, it) }
        }
    }

    fun getAlraRexYear() {
        (context as BaseActivity).lifecycleScope.launch {
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    Ca210Request(context, tag).request(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    medicalCheckupUseCaseOutput.showYears((response.result as CA210Result).years)
                } else notifyFailure(medicalCheckupUseCaseOutput, response)
            }.onFailure { notifyError(medicalCheckupUseCaseOutput, it) }
        }
    }
}
