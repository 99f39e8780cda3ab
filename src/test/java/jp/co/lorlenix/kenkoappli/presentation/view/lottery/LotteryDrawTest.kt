package jp.co.lorlenix.kenkoappli.presentation.view.lottery

import android.widget.Button
import app.lottery.ListTab
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import fragments.LotteryFragment
import jp.co.lorlenix.kenkoappli.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The weekly lottery from the hub's coupon list: the screen fetches last week's result (CA241), shows the draw
 * button over the turning drum, and a tap on it opens the result screen.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryDrawTest {

    @Test
    fun drawingOpensTheResultOfLastWeeksLottery() {
        val app = RuntimeEnvironment.getApplication()
        BaseUseCase(app, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        val controller = Robolectric.buildActivity(
            LotteryActivity::class.java, LotteryActivity.createIntent(app, ListTab.COUPON_LIST)
        ).setup()
        val activity = controller.get()

        UseCaseTestSupport.await {
            activity.supportFragmentManager.findFragmentByTag(LotteryFragment::class.java.simpleName)?.view != null
        }
        activity.findViewById<Button>(R.id.lotteryDrawButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LotteryResultActivity::class.java.name, next.component?.className)
    }
}
