/*
 * Checks how long the values that use cases store stay valid, by setting the server's time
 * directly in DateCache.cachedDate. serverDay moves that time between saves and reads, so day
 * boundaries can be crossed without waiting. The last test runs InitializeUseCase against
 * TestServer and compares the introduce codes stored before and after initialize.
 */
package app.usecase

import app.analytics.DateCache
import app.health.UserRole
import app.model2.CardDisplayInfoModel
import app.model2.HomeInfoModel
import app.model2.NewsDetailModel
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.TestServer
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * What the use cases keep on the phone and for how long: codes valid for the day they were saved, a popup once a
 * day by the server's date, and the start's clean-up of introduce codes around the server time request (CA116).
 */
@RunWith(RobolectricTestRunner::class)
class UseCaseCacheTest {

    private val activity = UseCaseTestSupport.activity()

    /**
     * clear() zeroes every field first, so minutes, seconds and milliseconds are 0. The month
     * argument is zero-based, and the Tokyo zone fixes which instant each day and hour mean.
     */
    private fun serverDay(day: Int, hour: Int) {
        DateCache.cachedDate = GregorianCalendar(TimeZone.getTimeZone("Asia/Tokyo")).apply {
            clear()
            set(2026, 11, day, hour, 0)
        }.time
    }

    /**
     * Only serves as the callback OrganizationUseCase is built with, and none of its events are
     * checked.
     */
    private class Home : RecordingView(), DataCallback {
        override fun onDataLoaded(homeInfo: HomeInfoModel) = record("onDataLoaded")
        override fun onToggled(hasChanged: Boolean) = record("onToggled")
        override fun onDetailLoaded(detail: CA178Result, contentDetailId: String?) = record("onDetailLoaded")
        override fun onListLoaded(cardList: List<CardDisplayInfoModel>) = record("onListLoaded")
        override fun onItemLoaded(newsDetail: NewsDetailModel) = record("onItemLoaded")
        override fun onInfoLoaded(detailInfo: CA176Result?) = record("onInfoLoaded")
        override fun onStateChanged(shareholderServiceUseFlag: Boolean, shareholderCodeFlag: Boolean) = record("onStateChanged")
    }

    private class Start : RecordingView(), InitializeCallback {
        override fun onInitialized() = record("onInitialized")
    }

    @Test
    fun anOrganizationCodeHoldsOnlyForTheServerDayItWasSavedOn() {
        val useCase = OrganizationUseCase(activity, Home())
        serverDay(15, 9)
        useCase.saveOrgManageCode("ORG-001")

        // Hours 9 and 23 of day 15 fall on one day, so the code is kept. Hour 0 of day 16 is only
        // 15 hours after the save, yet the code is gone, so validity ends with the calendar day
        // rather than after a fixed span.
        serverDay(15, 23)
        assertEquals("ORG-001", useCase.getOrgManageCode())
        serverDay(16, 0)
        assertNull(useCase.getOrgManageCode())
    }

    @Test
    fun theCampaignLotteryPopupShowsOnceAServerDay() {
        val useCase = BaseUseCase(activity, "test")
        serverDay(15, 9)
        assertTrue(useCase.shouldShowCampaignLottery())
        useCase.saveCampaignLotteryNoticeDate()
        assertFalse(useCase.shouldShowCampaignLottery())

        // Hour 8 of day 16 is only 23 hours after the save at hour 9 of day 15, yet the popup
        // shows again, so a new calendar day resets it rather than a full 24 hours.
        serverDay(16, 8)
        assertTrue(useCase.shouldShowCampaignLottery())
    }

    @Test
    fun theStartKeepsAFriendsCodeButDropsTheOtherIntroduceCodesAndAlwaysGoesOn() {
        // Started here because this is the only test in the class that calls the server.
        TestServer.start()
        val start = Start()
        val useCase = InitializeUseCase(activity, start)
        useCase.handleInvitation(UserRole.FRIEND, "FRIEND-1")
        useCase.handleInvitation(UserRole.ENROLLEE, "INSURED-1")
        // The enrollee code is readable before initialize, so its absence afterwards comes from
        // the start.
        assertEquals("INSURED-1", useCase.getInsuredIntroduceCode())

        useCase.initialize()
        UseCaseTestSupport.await { start.events.isNotEmpty() }

        // There is exactly one onInitialized, and of the two codes only the friend's remains.
        assertEquals(listOf("onInitialized"), start.events)
        assertEquals("FRIEND-1", useCase.getFriendIntroduceCode())
        assertNull(useCase.getInsuredIntroduceCode())
    }
}
