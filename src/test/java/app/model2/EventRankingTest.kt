/*
 * Checks StepEventModel, built from one shared CA203Result. The event list is filtered by its
 * category string, and entry periods count as inclusive at both ends. Personal and group rankings
 * are copied with the user's row, the statistical dates and each team's participation status. A
 * final test shows that an empty result gives empty lists and a null group count.
 */
package app.model2

import app.health.ParticipationStatus
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203Event
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203GroupRanking
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203GroupRankingItem
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203PersonalRanking
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203PersonalRankingItem
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/**
 * The event list and the rankings built from CA203 for the event screens.
 */
class EventRankingTest {

    /**
     * Shared response: four events, one with a null category. The personal ranking holds the
     * user's neighbour row, and the group ranking has a null statistical date and two neighbour
     * teams with participation codes 1 and 9.
     */
    private val result = CA203Result(
        eventList = listOf(
            CA203Event(incentiveCourseId = 11, eventCategory = "0", name = "春のウォーキング", eventType = 1, status = 1,
                entryPeriodStartDate = "2024-04-01T00:00:00", entryPeriodEndDate = "2024-04-30T23:59:59"),
            CA203Event(incentiveCourseId = 12, eventCategory = "3", name = "昨年のイベント"),
            CA203Event(incentiveCourseId = 13, eventCategory = "0", name = "チーム対抗", eventType = 2, status = 2),
            CA203Event(incentiveCourseId = 14, eventCategory = null),
        ),
        personalRanking = CA203PersonalRanking(
            statisticalDate = "2024-04-10T03:00:00", personalCount = 120,
            personalRankingList = listOf(CA203PersonalRankingItem("A", 9000, 1, false)),
            personalNeighborRankingList = listOf(CA203PersonalRankingItem("わたし", 5000, 42, true)),
        ),
        groupRanking = CA203GroupRanking(
            statisticalDate = null, yourAverageStep = 6100, nickname = "わたし", groupCount = 8,
            groupRankingList = listOf(CA203GroupRankingItem(1, "一番チーム", 8000, 1, 0)),
            groupNeighborRankingList = listOf(
                CA203GroupRankingItem(5, "わがチーム", 6100, 5, 1),
                CA203GroupRankingItem(6, "となり", 6000, 6, 9),
            ),
        ),
    )

    @Test
    fun eventsAreSplitByListCategoryInResponseOrder() {
        val model = StepEventModel(result)
        // Category "0" yields events 11 and 13 in response order. Category "1" yields nothing, and
        // event 14 with its null category matches none of the filters tried.
        assertEquals(listOf(11, 13), model.getEventsByType(0).map { it.eventId })
        assertEquals(listOf(12), model.getEventsByType(3).map { it.eventId })
        assertTrue(model.getEventsByType(1).isEmpty())
        // eventList itself keeps every event, including the one with a null category.
        assertEquals(4, model.eventList.size)
        val first = model.eventList[0]
        // The model's category field holds the event name.
        assertEquals("春のウォーキング", first.category)
        // stepTarget is 1, the value that both eventType and status carry for this event.
        assertEquals(1, first.stepTarget)
        // The end timestamp is shown as year/month/day with its time dropped. An event without an
        // end date gives null.
        assertEquals("2024/04/30", first.formatEntryEndDate())
        assertNull(model.eventList[1].formatEntryEndDate())
    }

    @Test
    fun entryPeriodIncludesBothEnds() {
        val event = StepEventModel(result).eventList[0]
        // The calendar is not cleared, so seconds and milliseconds come from the current time.
        // Noon keeps every probe well away from midnight.
        fun at(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { set(y, m - 1, d, 12, 0) }.time
        assertTrue(event.isWithin(event.entryStartDate, event.entryEndDate, at(2024, 4, 1)))
        // Noon on the last day is before the 23:59:59 end time, so it is inside the period.
        assertTrue(event.isWithin(event.entryStartDate, event.entryEndDate, at(2024, 4, 30)))
        // The day after the end falls outside.
        assertFalse(event.isWithin(event.entryStartDate, event.entryEndDate, at(2024, 5, 1)))
        // A null start makes the check false, even for a date inside the period.
        assertFalse(event.isWithin(null, event.entryEndDate, at(2024, 4, 10)))
    }

    @Test
    fun rankingsKeepTheUserRowAndTheTeamParticipation() {
        val model = StepEventModel(result)
        assertEquals(120, model.personalCount)
        assertTrue(model.personalNeighborRankingList.single().isUserFlag)
        // Only the day of the personal statistical timestamp is shown. The group's null date gives
        // null.
        assertEquals("2024/04/10", model.formatPersonalStatisticalDate())
        assertNull(model.formatGroupStatisticalDate())
        // yourTotalSteps takes the group ranking's yourAverageStep value, 6100.
        assertEquals(6100, model.yourTotalSteps)
        val neighbors = model.groupNeighborRankingList
        // Participation code 1 becomes PARTICIPATING.
        assertSame(ParticipationStatus.PARTICIPATING, neighbors[0].participationType)
        // An unknown participation code counts as not participating.
        assertSame(ParticipationStatus.NONE, neighbors[1].participationType)
        // Group names are found in both the top list and the neighbour list. An id in neither list
        // gives null.
        assertEquals("わがチーム", model.getGroupNameById(5))
        assertEquals("一番チーム", model.getGroupNameById(1))
        assertNull(model.getGroupNameById(99))
    }

    @Test
    fun anEmptyResponseGivesEmptyLists() {
        val model = StepEventModel(CA203Result())
        assertTrue(model.eventList.isEmpty())
        assertTrue(model.groupNeighborRankingList.isEmpty())
        // groupCount stays null when the response has no group ranking, while the lists come back
        // empty rather than null.
        assertNull(model.groupCount)
    }
}
