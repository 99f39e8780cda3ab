/*
 * Presenter that asks MedicalCheckupUseCase for a year's checkup data and forwards the result to
 * its view.
 */
package medical.checkup

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.CheckupData
import app.usecase.MedicalCheckupOutput
import app.usecase.MedicalCheckupUseCase

class MedicalCheckupYearPresenter(
    context: Context,
    private var medicalCheckupPresenterOutput: MedicalCheckupPresenterOutput
) : BasePresenter(context, medicalCheckupPresenterOutput), MedicalCheckupOutput {
    /**
     * The use case receives this presenter as its output, so its results come back through
     * showYears and showReceipt.
     */
    private var model: MedicalCheckupUseCase = MedicalCheckupUseCase(context, this)

    fun loadYear(year : String) {
       model.getAlraRexReceipt(year)
    }

    override fun showYears(list: List<String>?) {

    }

    /**
     * Received checkup data goes to the view's showYearList unchanged.
     */
    override fun showReceipt(yearList: CheckupData) {
        medicalCheckupPresenterOutput.showYearList(yearList)
    }
}
