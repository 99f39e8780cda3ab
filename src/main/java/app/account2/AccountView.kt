/*
 * Declares the screen operations that AccountPresenter calls. Each method receives one result
 * forwarded from a use-case callback: checkup years or receipts, profile data, organization code
 * details, a mail-check flag, or a plain state change such as loading or done.
 */
package app.account2

import app.model2.CheckupData
import app.model2.GoalProfileModel
import app.model2.OrgManageCodeModel
import app.model2.UserProfileModel
import app.healthsync.BaseView

interface AccountView : BaseView {
    fun showCheckupYears(years: List<String>?)
    fun showModel(model: CheckupData)
    /**
     * Any of the values may be null.
     */
    fun showUserDetails(organizationTypeCode: String?, additionAuthenticationFlag: String?, pointUsedFlag: String?, liteOrganizationType: String?)
    fun showOrgManageCode(orgManageCodeModel: OrgManageCodeModel)
    /**
     * Overrides a BaseView member, so its signature must stay compatible with that declaration.
     */
    override fun showValidationErrors(validationErrorModel: GoalProfileModel)
    fun showProfileUpdate(userProfileModel: UserProfileModel)
    fun showToggle(result: Boolean)
    fun showPassword(password: String)
    fun showProfile(userProfileModel: UserProfileModel)
    fun onDismiss()
    fun showLoading()
    fun showNoData()
    fun onDone()
    fun showUserManageNumber(userManageNo: String?)
}
