/*
 * Callbacks that receive the checkup year list and the checkup data for one year.
 */
package app.usecase

import app.model2.CheckupData

interface MedicalCheckupOutput : BaseView {
    fun showYears(years: List<String>?)
    fun showReceipt(it: CheckupData)
}
