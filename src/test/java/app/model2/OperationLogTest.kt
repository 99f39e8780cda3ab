/*
 * Checks OperationLogModel's event constructor. The screen, function and event-type codes come
 * from an AnalyticsEvent, while the time, control name and value are passed through.
 */
package app.model2

import app.health.AnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An operation event becomes the log row that CA040 sends.
 */
class OperationLogTest {

    @Test
    fun eventCodesFillTheLogRow() {
        val log = OperationLogModel(AnalyticsEvent.SYMPTOM_SEARCH_MIND_TAB, "2024-06-01T10:00:00", "button", "3")
        assertEquals(OperationLogModel("mind_tab", "2024-06-01T10:00:00", "symptom_search", "button", "10", "3"), log)

        // With a null time, control and value, the codes still come from the event alone.
        val load = OperationLogModel(AnalyticsEvent.COLUMN_LOAD, null, null, null)
        assertEquals("column", load.functionName)
        assertEquals("column", load.screenName)
        assertEquals("60", load.eventType)
    }
}
