/*
 * View contract through which the checkup presenter hands loaded CheckupData to the screen.
 */
package medical.checkup

import app.healthsync.BaseView
import app.model2.CheckupData

interface MedicalCheckupPresenterOutput : BaseView {
    fun showYearList(yearList: CheckupData)
}
