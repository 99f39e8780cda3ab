package app.usecase

import app.model2.FacilityDetailInfoModel
import app.model2.FacilityInfoModel
import app.model2.FacilityMenuInfoModel
import java.text.ParseException

interface RecipeListView : BaseView {
    fun showLoading()
    fun showFacilityTypes(recipes: List<FacilityMenuInfoModel>)
    fun hideLoading()
    fun showFacilities(isLast: Boolean, bookmarks: List<FacilityInfoModel>)
    @Throws(ParseException::class)
    fun showFacilityDetail(model: FacilityDetailInfoModel)
}
