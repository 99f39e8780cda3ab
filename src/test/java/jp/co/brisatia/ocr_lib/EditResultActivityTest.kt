/*
 * Drives EditResultActivity through Robolectric with three read items: an empty visit date, BMI
 * 23.5 and urine protein "-". launch builds the activity with these items and a base URL. The
 * tests then call its picker callbacks directly and check the views, the result intent and the
 * requests that reach a server. A back press hands the edited list back with RESULT_CANCELED, and
 * registering stays on screen without a date. A refused registration is posted only once, even
 * after the screen is stopped and resumed.
 */
package jp.co.brisatia.ocr_lib

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Checkup-sheet OCR, its edit step: the values read are corrected with the pickers' results and handed back to
 * the reader; registering needs the visit date.
 */
@RunWith(RobolectricTestRunner::class)
class EditResultActivityTest {

    private fun launch(): EditResultActivity {
        // The order of these items sets the order of the value lists the tests assert on, so the
        // first value is the empty visit date.
        val items = arrayOf(
            ItemDefinition("健診受診日", "", "", "", "", "", 2, "", 1, "visitdate", "visitdate"),
            ItemDefinition("BMI", "23.5", "", "", "", "", 3, "", 1, "bmi", "bmi"),
            ItemDefinition("尿蛋白(定性)", "-", "", "", "", "", 14, "", 1, "ch039", "ch039"),
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), EditResultActivity::class.java)
            .putExtra("read_item_list", items)
            .putExtra("api_base_url", "https://localhost/")
        // setup() takes the activity through create, start and resume, so its fields are filled
        // before a test reads them.
        return Robolectric.buildActivity(EditResultActivity::class.java, intent).setup().get()
    }

    private fun field(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun correctedValuesGoBackToTheReader() {
        val activity = launch()
        assertEquals("23.5", field(activity, AppResources.IdConstants.decimal_field_10_to_100))
        activity.onDecimalValueSet(AppResources.IdConstants.decimal_field_10_to_100, "24.0")
        activity.onChoiceValueSet(AppResources.IdConstants.qualitative_field, "+")
        assertEquals("24.0", field(activity, AppResources.IdConstants.decimal_field_10_to_100))

        activity.onBackPressed()
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_CANCELED, shadow.resultCode)
        // The result carries the items under the key they came in with, in the same order: the
        // untouched empty date, BMI 24.0 from the decimal picker and "+" from the choice picker.
        val back = shadow.resultIntent.getParcelableArrayExtra("read_item_list")!!.map { it as ItemDefinition }
        assertEquals(listOf("", "24.0", "+"), back.map { it.value })
    }

    @Test
    fun registeringNeedsTheVisitDate() {
        val activity = launch()
        activity.findViewById<Button>(AppResources.IdConstants.register_button).performClick()
        // With no visit date the click is refused and the activity stays open.
        assertFalse(activity.isFinishing)

        // The month argument is zero-based, as the assertions show: 2024, 5, 12 becomes 2024-06-12
        // in both the date field and the item's value.
        activity.onDateSet(null, 2024, 5, 12)
        assertEquals("2024-06-12", field(activity, AppResources.IdConstants.date_field))
        assertEquals("2024-06-12", activity.getValue("visitdate"))
    }

    @Test
    fun aRefusedRegistrationIsNotSentAgainWhenTheScreenComesBack() {
        val posts = java.util.concurrent.atomic.AtomicInteger()
        // Port 0 takes a free local port. The handler counts every request and answers 400 with no
        // body (-1), so the registration is refused.
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange -> posts.incrementAndGet(); exchange.sendResponseHeaders(400, -1); exchange.close() }
        server.start()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), EditResultActivity::class.java)
                .putExtra("read_item_list", arrayOf(ItemDefinition("健診受診日", "", "", "", "", "", 2, "", 1, "visitdate", "visitdate")))
                .putExtra("api_base_url", "http://127.0.0.1:${server.address.port}/")
            val controller = Robolectric.buildActivity(EditResultActivity::class.java, intent).setup()
            controller.get().onDateSet(null, 2024, 5, 12)
            controller.get().findViewById<Button>(AppResources.IdConstants.register_button).performClick()
            // Up to 200 rounds of idling the main looper and sleeping 10 ms give the background
            // request time to finish; a round stops waiting once a toast has appeared.
            repeat(200) { if (ShadowToast.getTextOfLatestToast() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            assertEquals(1, posts.get())
            // The user leaves the refused screen and comes back to it.
            controller.pause().stop().restart().resume()
            // Another 100 rounds give a repeated request time to reach the server before the count
            // is checked again, and it must still be 1.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            assertEquals(1, posts.get())
        } finally {
            server.stop(0)
        }
    }
}
