/*
 * View contract for a paged facility screen that shows and hides a loading state, receives
 * facility type menus and lists flagged for whether more pages follow, and may throw
 * ParseException when showing a detail.
 */
package app.usecase

import app.model2.FacilityDetailInfoModel
import app.model2.FacilityInfoModel
import app.model2.FacilityMenuInfoModel
import java.text.ParseException

interface RecipeListView : BaseView {
    fun showLoading()
    fun showFacilityTypes(facilityTypes: List<FacilityMenuInfoModel>)
    fun hideLoading()
    fun showFacilities(pagingContinuationFlag: Boolean, facilities: List<FacilityInfoModel>)
    @Throws(ParseException::class)
    fun showFacilityDetail(model: FacilityDetailInfoModel)
}
