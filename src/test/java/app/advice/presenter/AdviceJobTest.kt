/*
 * Checks the BMI simulation of AdvicePresenter through a screen that logs each callback as a
 * tagged string. It also checks the text AdviceDiagnosticView shows for a younger health age.
 * Results arrive asynchronously, so next waits for an event with the expected prefix.
 */
package app.advice.presenter

import app.model2.AdviceHealthTypeModel
import app.model2.AdviceResultModel
import app.model2.AlraRexModel
import app.model2.DialogModel
import app.profile.BaseViewAccessor
import android.widget.TextView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceDiagnosticView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

/** The advice rules: the BMI simulation (CA112) scores weight and height into a health type; no height is refused. */
@RunWith(RobolectricTestRunner::class)
class AdviceJobTest {

    /**
     * An activity that is also the AdviceView; each callback appends one tagged string, so the
     * tests pick results by prefix.
     */
    class Screen : BaseViewAccessor(), AdviceView {
        val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun onDateLoaded(date: String?) { events.add("date:$date") }
        override fun onAdviceListLoaded(data: List<AlraRexModel>) { events.add("list:${data.size}") }
        override fun onAdviceResultLoaded(adviceResultModel: AdviceResultModel) {
            events.add("result:${adviceResultModel.results?.size}")
        }
        override fun onSelectedCodeChanged(code: Int?) { events.add("code:$code") }
        override fun onModelsLoaded(models: ArrayList<AdviceHealthTypeModel>, modelsAll: ArrayList<AdviceHealthTypeModel>) {
            events.add("models")
        }
        override fun onScoreResult(score: Float, count: Int?, rate: Float?, level: Int?) { events.add("score:$score:$level") }
        override fun onDialogModelNotified(dialogModel: DialogModel) { events.add("refused:${dialogModel.message}") }
    }

    /**
     * Removes the event it returns, so a later call with the same prefix waits for a new event
     * instead of finding the old one.
     */
    private fun next(screen: Screen, prefix: String): String {
        HealthContentTestSupport.await { screen.events.any { it.startsWith(prefix) } }
        return screen.events.first { it.startsWith(prefix) }.also { screen.events.remove(it) }
    }

    @Test
    fun theSimulationScoresWeightAndHeightAndRefusesNoHeight() {
        HealthContentTestSupport.loginDemo()
        // get without setup creates the activity instance without running its lifecycle; the same
        // object is passed as both presenter arguments.
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        val presenter = AdvicePresenter(screen, screen)

        // 90 / 1.70² = 90 / 2.89 ≈ 31.14, reported as 31.1 with level 3.
        presenter.updateSimulation(90f, 170f)
        assertEquals("score:31.1:3", next(screen, "score:"))
        // 50 / 2.89 ≈ 17.30, reported as 17.3 with level 1.
        presenter.updateSimulation(50f, 170f)
        assertEquals("score:17.3:1", next(screen, "score:"))
        // A zero height, which the formula would divide by, is refused with a dialog instead of a
        // score.
        presenter.updateSimulation(60f, 0f)
        next(screen, "refused:")
    }

    @Test
    fun aYoungerHealthAgeSaysSoBesideItsIcon() {
        val view = AdviceDiagnosticView(RuntimeEnvironment.getApplication(), null)
        view.setImageHealthAge(2) // neither older (1) nor the same (0)
        assertEquals("実年齢より若いです", view.findViewById<TextView>(R.id.detail_panel3_text_a).text.toString())
    }
}
