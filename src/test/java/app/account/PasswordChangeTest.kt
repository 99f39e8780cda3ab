package app.account

import app.healthsync.BaseView
import app.model2.DialogModel
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/**
 * The settings' password change (CA014) through PasswordChangePresenter as its screen uses it: a wrong current
 * password is refused with a notice, the right one changes the password, after which the old one is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordChangeTest {

    private val activity = UseCaseTestSupport.activity()
    private val screen = Screen(activity)

    private class Screen(base: BaseView) : StepView, BaseView by base {
        val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

        // AuthUseCase reports a done change through dismissDialog, which the presenter hands on as onFailure.
        override fun onFailure() { events.add("changed") }
        override fun onStepChanged(step: Int) { events.add("step:$step") }
        override fun onDialogModelNotified(dialogModel: DialogModel) { events.add("notice") }
        override fun onDialogModelShown(dialogModel: DialogModel) { events.add("warning") }
    }

    private fun change(presenter: PasswordChangePresenter, current: String): List<String> {
        screen.events.clear()
        presenter.changePassword(current, "pass5678", "pass5678", 0)
        UseCaseTestSupport.await { screen.events.isNotEmpty() }
        return screen.events.toList()
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndTheRightOneChangesIt() {
        BaseUseCase(activity, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        val presenter = PasswordChangePresenter(activity, screen)
        assertEquals(listOf("notice"), change(presenter, "wrong999"))
        assertEquals(listOf("changed"), change(presenter, "pass1234"))
        assertEquals(listOf("notice"), change(presenter, "pass1234"))
    }
}
