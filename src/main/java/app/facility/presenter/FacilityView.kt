package app.facility.presenter

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.FacilityDetailInfoModel
import app.model2.FacilityInfoModel
import app.model2.FacilityMenuInfoModel
import java.text.ParseException

/**
 * The facility check-in screens' side of FacilityPresenter. LocationPermissionActivity answers
 * every call with nothing; each screen overrides the ones it shows.
 */
interface FacilityView : BaseView {
    fun showFacilityTypes(facilityTypeList: List<FacilityMenuInfoModel>)

    fun showLoader()

    fun closeLoader()

    fun onLoadFacility(isSuccess: Boolean, facilityInfo: List<FacilityInfoModel>)

    fun onImageLoaded(tag: Any?, bitmap: Bitmap?)

    fun onImageLoadFailed(tag: Any?)

    @Throws(ParseException::class)
    fun onFacilityDetailLoaded(facilityDetailInfo: FacilityDetailInfoModel)

    /** A page of the facility list failed; the list may ask again. */
    fun onLoadingStarted() {}

    /** The facility detail could not be shown. */
    fun onLoadingFinished() {}

    /** One page of the facility list, and whether another page follows. */
    fun onFacilityInfoLoaded(hasMore: Boolean, facilityInfo: List<FacilityInfoModel>) {}
}
