package app.config

import app.attrs.CompanyCodes
import app.health.Insurer

object AppConfig {
    private var BASE_URL = "https://www.service.example/kenkou-1.17/adep/"

    /**
     * Read-only view of BASE_URL, so code outside this object cannot reassign it.
     */
    val baseUrl: String
        get() = BASE_URL
    val companyCode: Insurer = CompanyCodes.COMPANY_CODE

    /** The knowledge menu's cover (textOne); no setting turns it on in this version. */
    fun isOverlayEnabled(): Boolean = false
}
