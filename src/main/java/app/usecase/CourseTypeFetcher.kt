/*
 * Requests course information for the user's profile, using the auth header, context and tag of a
 * BaseUseCase. A missing course type code is logged and recorded to Crashlytics at construction
 * without throwing, so requests still go out.
 */
package app.usecase

import api.Ca003Updater
import app.analytics.AppLogger
import app.model2.UserProfileModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class CourseTypeFetcher(private val mBaseUseCase: BaseUseCase, private val mUserProfileModel: UserProfileModel) {
    companion object {
        private val TAG: String = CourseTypeFetcher::class.java.simpleName
    }

    init {
        if (mUserProfileModel.getCourseTypeCode() == null) {
            AppLogger.logDebug(TAG, "No course type in UserProfileModel")
            val ex = IllegalArgumentException("No course type in UserProfileModel")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Runs on the caller's thread with no dispatcher switch, and the request body is built from
     * the profile model.
     */
    @Throws(Exception::class)
    fun requestCourseInfo(): CACommonResponse<CA003Result> {
        return Ca003Updater(mBaseUseCase.context, mBaseUseCase.tag).updateCa003(
            mBaseUseCase.bearerAuthorization, CA003Body(
                mUserProfileModel
            )
        )
    }
}
