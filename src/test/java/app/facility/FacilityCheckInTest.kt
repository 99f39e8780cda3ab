package app.facility

import app.facility.presenter.FacilityPresenter
import app.facility.presenter.FacilityView
import app.healthsync.BaseView
import app.model2.FacilityDetailInfoModel
import app.model2.FacilityInfoModel
import app.model2.FacilityMenuInfoModel
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/**
 * Facility check-in against the backend stand-in: the search menu's facility types (CA242), the list by type and
 * keyword (CA243) and a facility's detail (CA244), through FacilityPresenter and CheckInUseCase as the screens use
 * them.
 */
@RunWith(RobolectricTestRunner::class)
class FacilityCheckInTest {

    private val activity = UseCaseTestSupport.activity()
    private val screen = Screen(activity)
    private lateinit var presenter: FacilityPresenter

    private class Screen(base: BaseView) : FacilityView, BaseView by base {
        val types: MutableList<FacilityMenuInfoModel> = Collections.synchronizedList(mutableListOf())
        val pages: MutableList<Pair<Boolean, List<FacilityInfoModel>>> = Collections.synchronizedList(mutableListOf())
        var detail: FacilityDetailInfoModel? = null

        override fun showFacilityTypes(facilityTypeList: List<FacilityMenuInfoModel>) { types.addAll(facilityTypeList) }
        override fun showLoader() {}
        override fun closeLoader() {}
        override fun onLoadFacility(isSuccess: Boolean, facilityInfo: List<FacilityInfoModel>) {}
        override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {}
        override fun onImageLoadFailed(tag: Any?) {}
        override fun onFacilityDetailLoaded(facilityDetailInfo: FacilityDetailInfoModel) { detail = facilityDetailInfo }
        override fun onFacilityInfoLoaded(hasMore: Boolean, facilityInfo: List<FacilityInfoModel>) {
            pages.add(Pair(hasMore, facilityInfo))
        }
    }

    @Before
    fun logIn() {
        BaseUseCase(activity, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        presenter = FacilityPresenter(activity, screen)
    }

    @Test
    fun theMenuListsEveryFacilityTypeAndTheListShowsTheFacilitiesOfOne() {
        presenter.loadFacilityTypes()
        UseCaseTestSupport.await { screen.types.isNotEmpty() }
        assertEquals(listOf("01", "02"), screen.types.map { it.facilityTypeId })

        presenter.loadFacilities(null, null, null, null, 50, 1)
        UseCaseTestSupport.await { screen.pages.size == 1 }
        assertEquals(listOf(501L, 502L), screen.pages[0].second.map { it.facilityId })
        assertFalse(screen.pages[0].first)

        presenter.loadFacilities("02", null, null, null, 50, 1)
        UseCaseTestSupport.await { screen.pages.size == 2 }
        assertEquals(listOf("みどり公園"), screen.pages[1].second.map { it.facilityName })
    }

    @Test
    fun aKeywordThatNoFacilityHoldsGivesAnEmptyPage() {
        presenter.loadFacilities(null, null, null, "存在しない施設", 50, 1)
        UseCaseTestSupport.await { screen.pages.isNotEmpty() }
        assertEquals(emptyList<FacilityInfoModel>(), screen.pages[0].second)
    }

    @Test
    fun theDetailOfAFacilityCarriesItsCheckInRangeAndPoints() {
        presenter.loadFacilityDetail(501L)
        UseCaseTestSupport.await { screen.detail != null }
        assertEquals("中央フィットネス", screen.detail!!.facilityName)
        assertEquals(200, screen.detail!!.checkInEffectiveArea)
        assertEquals(20, screen.detail!!.checkInGrantPoint)
    }
}
