package medical.checkup

import app.advice.presenter.HealthContentTestSupport
import app.model2.CheckupData
import app.model2.DialogModel
import app.profile.BaseViewAccessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/** Medical checkup by year: CA211 gives one year's values with their standard ranges. */
@RunWith(RobolectricTestRunner::class)
class MedicalCheckupYearJobTest {

    class Screen : BaseViewAccessor(), MedicalCheckupPresenterOutput {
        val years: MutableList<CheckupData> = Collections.synchronizedList(mutableListOf())
        val notices: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun showYearList(yearList: CheckupData) { years.add(yearList) }
        override fun onDialogModelNotified(dialogModel: DialogModel) { notices.add(dialogModel.message ?: "") }
    }

    @Test
    fun eachCheckupYearShowsItsOwnValuesAndAYearWithoutOneIsRefused() {
        HealthContentTestSupport.loginDemo()
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        val presenter = MedicalCheckupYearPresenter(screen, screen)

        presenter.loadYear("2024")
        HealthContentTestSupport.await { screen.years.size == 1 }
        presenter.loadYear("2023")
        HealthContentTestSupport.await { screen.years.size == 2 }
        val (y2024, y2023) = screen.years
        assertEquals("2024", y2024.checkupYear)
        assertEquals(128, y2024.bloodPressureHigh)
        assertEquals(134, y2023.bloodPressureHigh)
        assertEquals(18.5f, y2024.bmiBase)

        presenter.loadYear("2019")
        HealthContentTestSupport.await { screen.notices.isNotEmpty() }
        assertTrue(screen.notices[0].contains("健診結果がありません"))
    }
}
