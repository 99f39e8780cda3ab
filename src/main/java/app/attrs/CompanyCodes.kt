package app.attrs

import app.health.Insurer

/**
 * The company this build of the app serves; AppConfig sends its code as the CompanyCode header.
 */
object CompanyCodes {
    val COMPANY_CODE: Insurer = Insurer.DAIICHI_LIFE
}
