/*
 * Drives the risk check presenter and screen under Robolectric after a demo login. The first test
 * runs the flow's steps in the order it needs: load the answers, score them twice with only the
 * smoking flag changed, save them, and then read back the history date. A bare Screen activity
 * records each listener callback, and each step waits for its callback before the next step
 * starts. The second test opens the real RiskCheckActivity and shows its pull-down list. It then
 * recreates the activity and checks that the restored dialog still closes on a pick.
 */
package app.risk

import android.view.View
import android.widget.ListView
import app.advice.presenter.HealthContentTestSupport
import app.model2.DiseaseRiskCheckModel
import app.model2.RiskCheckModel
import app.profile.BaseViewAccessor
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.PullDownDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

/**
 * Risk check: the answers load with the checkup's values (CA133), are scored (CA135) and saved (CA134), and the
 * check date is then the history's (CA155).
 */
@RunWith(RobolectricTestRunner::class)
class RiskCheckJobTest {

    /**
     * Records every callback so the test can wait on list sizes. The lists are synchronized, so
     * the appends from the callbacks and the reads on the test thread go through one lock.
     * onAdviceFailed records nothing, so a failed scoring shows up only as the expected size never
     * being reached.
     */
    class Screen : BaseViewAccessor(), RiskAdviceListener {
        val models: MutableList<RiskCheckModel> = Collections.synchronizedList(mutableListOf())
        val scores: MutableList<DiseaseRiskCheckModel> = Collections.synchronizedList(mutableListOf())
        val dates: MutableList<String?> = Collections.synchronizedList(mutableListOf())
        var completed = 0
        override fun onMessage(date: String?) { dates.add(date) }
        override fun onAdvice(result: DiseaseRiskCheckModel) { scores.add(result) }
        override fun onRiskCheckResult(riskCheckModel: RiskCheckModel) { models.add(riskCheckModel) }
        override fun onComplete() { completed++ }
        override fun onAdviceFailed(message: String?) {}
    }

    @Test
    fun theAnswersAreScoredSavedAndDated() {
        HealthContentTestSupport.loginDemo()
        // get() without setup() returns the activity instance with no lifecycle run. It serves
        // only as the view accessor and as the listener, which is why it is passed twice.
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        val presenter = RiskAdviceView(screen, screen)

        presenter.loadRiskCheckModel(true)
        HealthContentTestSupport.await { screen.models.isNotEmpty() }
        val model = screen.models[0]
        // The loaded model arrives through onRiskCheckResult, and 128 checks that the answers came
        // prefilled rather than empty.
        assertEquals(128, model.highestBloodPressure)

        // The same model object is scored twice with only smokingFlag flipped, so any difference
        // between the results comes from that flag. Each request is awaited before the next one,
        // which keeps scores in request order: index 0 is the non-smoker and index 1 the smoker,
        // as the destructuring assumes.
        model.smokingFlag = 0
        presenter.requestRiskCheck(model)
        HealthContentTestSupport.await { screen.scores.size == 1 }
        model.smokingFlag = 1
        presenter.requestRiskCheck(model)
        HealthContentTestSupport.await { screen.scores.size == 2 }
        val (nonSmoker, smoker) = screen.scores
        // Smoking raises every risk, the cancer risk most.
        assertTrue(smoker.cancerRisk!!.actualValue > nonSmoker.cancerRisk!!.actualValue)
        // Compares the rises, not the levels. For example, cancer going from 2 to 5 (+3) while
        // diabetes goes from 2 to 3 (+1) passes. The !! makes a missing risk fail with a
        // NullPointerException rather than an assertion.
        assertTrue(smoker.cancerRisk!!.actualValue - nonSmoker.cancerRisk!!.actualValue >
                smoker.diabeticRisk!!.actualValue - nonSmoker.diabeticRisk!!.actualValue)

        // Saving with the flag set ends in onComplete. The date is fetched only after that, so the
        // check just saved is in the history it reads.
        presenter.requestRiskCheckWithFlag(model, true)
        HealthContentTestSupport.await { screen.completed == 1 }
        presenter.fetchPreviousRiskCheckDate()
        HealthContentTestSupport.await { screen.dates.isNotEmpty() }
        assertNotNull(screen.dates[0])
    }

    @Test
    fun aPullDownTurnedWithItsScreenComesBackAndCloses() {
        HealthContentTestSupport.loginDemo()
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume, so its views exist and the
        // click below is handled.
        val controller = Robolectric.buildActivity(RiskCheckActivity::class.java, RiskCheckActivity.createIntent(app, null, true)).setup()
        // The click opens a PullDownDialog through a fragment transaction, which is not applied at
        // once, hence the wait on the fragment list.
        controller.get().findViewById<View>(R.id.input_field).performClick()
        HealthContentTestSupport.await { controller.get().supportFragmentManager.fragments.any { it is PullDownDialog } }
        // The screen is made again, as on a rotation, with the list showing: the list comes back and a pick closes it.
        controller.recreate()
        // recreate() swaps in a new activity instance, so the fragment manager is read again from
        // controller.get() rather than kept from before.
        val fragments = controller.get().supportFragmentManager
        HealthContentTestSupport.await { fragments.fragments.any { it is PullDownDialog } }
        // single() fails if the dialog came back more than once. Item 0 is clicked through the
        // ListView so that the dialog's own item listener runs.
        val list = (fragments.fragments.single { it is PullDownDialog } as PullDownDialog).requireDialog().findViewById<ListView>(R.id.list_view)
        list.performItemClick(list.getChildAt(0), 0, 0)
        HealthContentTestSupport.await { fragments.fragments.none { it is PullDownDialog } }
    }
}
