/*
 * Receives each step of the profile flow as its own callback, from loading and saving the profile
 * through the organization code lookup and check to the password result.
 */
package app.usecase

import app.model2.OrgManageCodeModel
import app.model2.UserProfileModel

/**
 * プロフィール（ProfileUseCase）の結果を受け取るコールバック。
 */
interface DaldevoCallbacks : BaseView {
    fun onDataLoaded(userProfileModel: UserProfileModel)

    fun onDataSaved(userProfileModel: UserProfileModel)

    /** 更新処理の終了 */
    fun onFinished()

    /** 団体の種別と各フラグ（CA190） */
    fun onOrganizationCodeRetrieved(organizationTypeCode: String?, additionAuthenticationFlag: String?, pointUsedFlag: String?, liteOrganizationType: String?)

    fun onOrganizationCodeChecked(orgManageCodeModel: OrgManageCodeModel)

    /** 利用できない団体 */
    fun onCancelled()

    fun onPasswordChecked(password: String)
}
