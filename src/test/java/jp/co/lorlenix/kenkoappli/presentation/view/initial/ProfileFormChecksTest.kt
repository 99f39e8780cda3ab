/*
 * Inflates activity_input_profile_submit into a plain AppCompatActivity and exercises its custom
 * views directly, without any registration screen behind them. NameInputView is valid only once
 * both lastName and firstName are set. ProfileBirthdayInput fails with the day left empty but
 * passes once hidden. ErrorMessageView keeps the shown message; clearing it empties the message
 * and sets the view to GONE.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.NameInputView
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileBirthdayInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The profile form's input checks (activity_input_profile_submit): a name needs both halves, a visible
 * birthday needs year, month and day, and a field's error line shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFormChecksTest {

    /**
     * JUnit creates a new test instance per method, so each test gets a fresh activity. The theme
     * is set before setContentView so the layout's AppCompat widgets can inflate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        setContentView(R.layout.activity_input_profile_submit)
    }

    @Test
    fun nameRefusedUntilBothHalvesAreTyped() {
        val kana = activity.findViewById<NameInputView>(R.id.name_input_kana)
        kana.lastName = "タロウ"
        assertFalse(kana.isValid())
        kana.firstName = "ヤマダ"
        assertTrue(kana.isValid())
        // getName puts firstName first and lastName second in the pair, whatever order the halves
        // were typed in.
        assertEquals(android.util.Pair("ヤマダ", "タロウ"), kana.getName())
    }

    @Test
    fun birthdayRefusedWithAnEmptyDayAndPassesWhenHidden() {
        val birthday = activity.findViewById<ProfileBirthdayInput>(R.id.birthday_input)
        activity.findViewById<EditText>(R.id.birth_year).setText("1980")
        activity.findViewById<EditText>(R.id.birth_month).setText("4")
        assertFalse(birthday.isValid())
        // Once hidden, the birthday counts as valid even though the day is still empty.
        birthday.visibility = View.GONE
        assertTrue(birthday.isValid())
    }

    @Test
    fun errorLineShowsAndClearsTheMessage() {
        val generic = activity.findViewById<ErrorMessageView>(R.id.error_msg_generic)
        generic.showError("入力内容に誤りがあります")
        assertEquals("入力内容に誤りがあります", generic.errorMessage)
        generic.clearError()
        assertEquals("", generic.errorMessage)
        assertEquals(View.GONE, generic.visibility)
    }
}
