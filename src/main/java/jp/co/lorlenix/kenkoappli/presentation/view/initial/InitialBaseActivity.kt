package jp.co.lorlenix.kenkoappli.presentation.view.initial

import app.account2.AccountPresenter
import app.account2.AccountView
import android.os.Bundle
import app.health.UserInfoField
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InputField
import app.model2.CheckupData
import app.model2.GoalProfileModel
import app.model2.OrgManageCodeModel
import app.model2.UserProfileModel
import java.util.EnumMap

/**
 * Base Activity class for initial member registration activities which implements
 * AccountView interface method to receive change notifications.
 *
 */

abstract class InitialBaseActivity : BaseActivity(), AccountView {
    /**
     * Assigned in onCreate, so subclasses can use it only after super.onCreate has run; reading it
     * earlier throws because it is lateinit.
     */
    protected lateinit var presenter: AccountPresenter

    /**
     * Registered input field views by field key.
     */
    protected val fieldViews: MutableMap<UserInfoField, InputField> = EnumMap(UserInfoField::class.java)


    companion object {
        /**
         * Tag to identify this class
         */
        private val TAG: String = InitialBaseActivity::class.java.simpleName
    }


    /**
     * Default no-op implementation for underlying view change notification to allow implementing
     * class to ignore the call or alternatively override as required
     */


    override fun showToggle(show: Boolean) {

    }

    override fun showUserManageNumber(userManageNo: String?) {

    }

    override fun showPassword(password: String) {

    }

    /**
     * Default no-op implementation for underlying view change notification to allow implementing
     * class to ignore the call or alternatively override as required
     */


    override fun showLoading() {

    }

    override fun showUserDetails(
        firstName: String?,
        lastName: String?,
        firstKana: String?,
        lastKana: String?,
    ) {

    }

    override fun showCheckupYears(codes: List<String>?) {
    }

    /**
     * Default no-op implementation for underlying view change notification to allow implementing
     * class to ignore the call or alternatively override as required
     */


    override fun showNoData() {

    }

    /**
     * Default no-op implementation for underlying view change notification to allow implementing
     * class to ignore the call or alternatively override as required
     */


    override fun onDismiss() {

    }

    override fun showProfile(userProfileModel: UserProfileModel) {

    }

    /**
     * Default no-op implementation for underlying view change notification to allow implementing
     * class to ignore the call or alternatively override as required
     */


    override fun onDone() {
    }

    /**
     * Default no-op implementation for underlying view change notification to allow implementing
     * class to ignore the call or alternatively override as required
     */


    override fun showProfileUpdate(userProfileModel: UserProfileModel) {}

    /**
     * Show a set of field validation errors on the matching input fields; unknown field keys
     * are shown on the global error field
     */


    override fun showValidationErrors(validationErrorModel: GoalProfileModel) {
        // Errors arrive once a request has finished, so the progress dialog is closed before any
        // field is marked.
        dismissProgressDialog()
        var fieldError: String
        var displayError: String
        var field: InputField?

        for ((key, value) in validationErrorModel.errors) {
            fieldError = key
            displayError = value
            // Keys that UserInfoField does not recognise fall back to GLOBAL_ERROR, so their
            // messages go to the global error field.
            var inputField = UserInfoField.lookup(fieldError) ?: UserInfoField.GLOBAL_ERROR

            // If no view is registered for the key, the message is skipped.
            field = fieldViews[inputField]
            field?.let {
                val current = it.errorMessage
                // Appends to any message the field already shows, one per line; e.g. "A" then "B"
                // shows "A\nB". Call clearFieldErrors before a new round so old messages do not
                // pile up.
                if (current != null && current.isNotEmpty()) {
                    displayError = "$current\n$displayError"
                }
                it.showError(displayError)
            }
        }
    }


    override fun showModel(model: CheckupData) {
    }

    override fun showOrgManageCode(orgManageCodeModel: OrgManageCodeModel) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This activity is passed for both presenter arguments.
        presenter = AccountPresenter(this, this)
    }


    /**
     * Clear the current set of InputField errors
     */

    protected fun clearFieldErrors() {
        // EnumMap iterates in the declaration order of UserInfoField.
        for (view in fieldViews.values) {
            view.clearError()
        }
    }


}
