/*
 * Drives facility check-in end to end and then through the presenter alone. The first test walks
 * the screens from the app's start: a GPS fix is set, the knowledge tab's check-in button is
 * pressed, the search menu runs a near-here search behind an in-app rationale dialog and the
 * system permission request, and the list leads to the detail screen, where pressing the button
 * shows today's visit date. The other tests call FacilityPresenter directly and read what it hands
 * to Screen, a FacilityView that keeps the types, list pages and detail it receives. logIn saves a
 * fresh session before each test, so every presenter call goes out signed in.
 */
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
import android.location.Location
import android.location.LocationManager
import android.view.View
import app.analytics.DateUtil
import com.google.android.material.tabs.TabLayout
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.content.ContentScreens
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitDialog
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitTexts
import jp.co.lorlenix.kenkoappli.content.ContentScreens.open
import jp.co.lorlenix.kenkoappli.content.ContentScreens.press
import jp.co.lorlenix.kenkoappli.content.ContentScreens.started
import jp.co.lorlenix.kenkoappli.content.ContentScreens.tapWord
import jp.co.lorlenix.kenkoappli.content.ContentScreens.views
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.facility.FacilityDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.facility.FacilityListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.facility.FacilitySearchMenuActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/**
 * Facility check-in against the backend stand-in: from the app's start, the knowledge tab's check-in near the device's
 * location (CA242 - CA245); then the search menu's facility types (CA242), the list by type and keyword (CA243) and a
 * facility's detail (CA244), through FacilityPresenter and CheckInUseCase as the screens use them.
 */
@RunWith(RobolectricTestRunner::class)
class FacilityCheckInTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activity = UseCaseTestSupport.activity()
    private val screen = Screen(activity)
    /**
     * Built in logIn after the session is saved, not at field initialisation.
     */
    private lateinit var presenter: FacilityPresenter

    /**
     * Every BaseView call is forwarded to the test activity and only the FacilityView callbacks
     * are overridden; loader and image callbacks are ignored, and onLoadFacility's results are
     * dropped, so only onFacilityInfoLoaded pages are checked.
     */
    private class Screen(base: BaseView) : FacilityView, BaseView by base {
        /**
         * Synchronized lists, since await polls them while the presenter's callbacks append to
         * them.
         */
        val types: MutableList<FacilityMenuInfoModel> = Collections.synchronizedList(mutableListOf())
        /**
         * Each page is kept as (hasMore, facilities) in arrival order, so pages[0] is the first
         * loadFacilities reply and pages[1] the second.
         */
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
        // The session has to exist before the presenter is created and before any presenter call.
        BaseUseCase(activity, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        presenter = FacilityPresenter(activity, screen)
    }

    @Test
    fun theKnowledgeTabChecksInAtAFacilityNearTheDevice() {
        val hub = ContentScreens.hubFromStart().get()
        // The device stands by the station, 50 m from 中央フィットネス.
        val locations = shadowOf(hub.getSystemService(LocationManager::class.java))
        // The provider is enabled and given a last known fix stamped with the current time.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6815; longitude = 139.7668; time = System.currentTimeMillis()
        })
        // Tab index 1 opens the check-in area; the button is clicked only once it is shown, after
        // the tab's content has appeared.
        views(hub.window.decorView, TabLayout::class.java).first().getTabAt(1)!!.view.performClick()
        UseCaseTestSupport.await { hub.findViewById<View>(R.id.check_in_button).isShown }
        hub.findViewById<View>(R.id.check_in_button).performClick()
        val menu = open<FacilitySearchMenuActivity>(started())
        awaitTexts(menu, "スポーツジム")
        tapWord(menu.window.decorView, menu.getString(R.string.facility_search_near_here))
        // The first GradationButton starts the search; with the near-here option chosen, it first
        // asks for location access.
        press(views(menu.window.decorView, GradationButton::class.java).first())
        val why = menu.getString(R.string.permission_request_title) // why the location is asked
        awaitDialog(why)
        // Takes the last dialog that is showing and holds the rationale title, since ShadowDialog
        // may list other dialogs too.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && ContentScreens.texts(it.window!!.decorView).contains(why) }
        tapWord(dialog.window!!.decorView, menu.getString(R.string.permission_request_OK))
        UseCaseTestSupport.await { shadowOf(menu).lastRequestedPermission != null }
        val asked = shadowOf(menu).lastRequestedPermission // the system's permission screen: allowed
        // Granting through the application shadow and then calling onRequestPermissionsResult by
        // hand plays the user allowing on the system screen; IntArray's zeros equal
        // PackageManager.PERMISSION_GRANTED for every permission asked.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        menu.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val list = open<FacilityListActivity>(started())
        awaitTexts(list, "中央フィットネス")
        tapWord(list.window.decorView, "中央フィットネス")
        val detail = open<FacilityDetailActivity>(started())
        // The range text agrees with the checkInEffectiveArea of 200 asserted in the last test,
        // and the device's fix lies inside it.
        awaitTexts(detail, "チェックイン範囲：200m", "まだありません")
        press(views(detail.window.decorView, GradationButton::class.java).first())
        // The expected date is built from DateUtil and the current clock, so the check holds on
        // any day the test runs.
        awaitTexts(detail, "来場日：" + DateUtil.formatDateJp(DateUtil.currentDate()!!))
    }

    @Test
    fun theMenuListsEveryFacilityTypeAndTheListShowsTheFacilitiesOfOne() {
        presenter.loadFacilityTypes()
        UseCaseTestSupport.await { screen.types.isNotEmpty() }
        // Both types arrive in one callback, in this order.
        assertEquals(listOf("01", "02"), screen.types.map { it.facilityTypeId })

        // The same trailing 50 and 1 go into every call; with no type and no keyword both
        // facilities come back on one page, so hasMore is false.
        presenter.loadFacilities(null, null, null, null, 50, 1)
        UseCaseTestSupport.await { screen.pages.size == 1 }
        assertEquals(listOf(501L, 502L), screen.pages[0].second.map { it.facilityId })
        assertFalse(screen.pages[0].first)

        // Type "02" narrows the list to its single facility.
        presenter.loadFacilities("02", null, null, null, 50, 1)
        UseCaseTestSupport.await { screen.pages.size == 2 }
        assertEquals(listOf("みどり公園"), screen.pages[1].second.map { it.facilityName })
    }

    @Test
    fun aKeywordThatNoFacilityHoldsGivesAnEmptyPage() {
        // With no match the presenter still delivers a page, an empty one, which is what lets
        // await end.
        presenter.loadFacilities(null, null, null, "存在しない施設", 50, 1)
        UseCaseTestSupport.await { screen.pages.isNotEmpty() }
        assertEquals(emptyList<FacilityInfoModel>(), screen.pages[0].second)
    }

    @Test
    fun theDetailOfAFacilityCarriesItsCheckInRangeAndPoints() {
        // 501 is the first facility id in the unfiltered list.
        presenter.loadFacilityDetail(501L)
        UseCaseTestSupport.await { screen.detail != null }
        assertEquals("中央フィットネス", screen.detail!!.facilityName)
        assertEquals(200, screen.detail!!.checkInEffectiveArea)
        assertEquals(20, screen.detail!!.checkInGrantPoint)
    }
}
