package app.facility.presenter

import android.content.Context
import android.graphics.Bitmap
import app.healthsync.BasePresenter
import app.model2.CheckInInfoModel
import app.model2.FacilityDetailInfoModel
import app.model2.FacilityInfoModel
import app.model2.FacilityMenuInfoModel
import app.usecase.CheckInUseCase
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.RecipeListView

/**
 * Facility check-in (CA242 to CA245) through CheckInUseCase, and the facilities' pictures.
 */
class FacilityPresenter(context: Context, private val view: FacilityView) :
    BasePresenter(context, view), RecipeListView, ImageCallback {

    private val checkInUseCase = CheckInUseCase(context, this)
    private val imageUseCase = ImageUseCase(context, this)

    /** The facility of the last check-in, shown again once the check-in is recorded. */
    private var checkedInFacilityId: Long? = null

    fun loadFacilityTypes() {
        checkInUseCase.getFacilityTypeList()
    }

    /**
     * One page of facilities of a type, near a place and matching a keyword; startPosition is the
     * 1-based position of the page's first facility.
     */
    fun loadFacilities(
        facilityTypeId: String?,
        latitude: Double?,
        longitude: Double?,
        keyword: String?,
        fetchCount: Int,
        startPosition: Int
    ) {
        checkInUseCase.getFacilityList(facilityTypeId, latitude, longitude, keyword, fetchCount, startPosition)
    }

    fun loadFacilityDetail(facilityId: Long) {
        checkInUseCase.getFacilityDetail(facilityId)
    }

    /** Checks in at the facility from where the user stands. */
    fun requestRoute(checkInInfo: CheckInInfoModel) {
        checkedInFacilityId = checkInInfo.facilityId
        checkInUseCase.checkInFacility(checkInInfo)
    }

    fun loadImage(tag: Any, imageName: String?) {
        imageUseCase.loadImageAsync(tag, imageName)
    }

    override fun showFacilityTypes(facilityTypes: List<FacilityMenuInfoModel>) {
        view.showFacilityTypes(facilityTypes)
    }

    override fun showFacilities(pagingContinuationFlag: Boolean, facilities: List<FacilityInfoModel>) {
        // The flag is the response's pagingContinuationFlag: true while more pages follow.
        view.onFacilityInfoLoaded(pagingContinuationFlag, facilities)
    }

    override fun showLoading() {
        view.onLoadingStarted()
    }

    override fun hideLoading() {
        view.closeLoader()
        checkedInFacilityId?.let { loadFacilityDetail(it) }
    }

    override fun showFacilityDetail(model: FacilityDetailInfoModel) {
        view.onFacilityDetailLoaded(model)
    }

    override fun onImageLoaded(id: Any?, bitmap: Bitmap?) {
        view.onImageLoaded(id, bitmap)
    }

    override fun onImageFailed(id: Any?) {
        view.onImageLoadFailed(id)
    }
}
