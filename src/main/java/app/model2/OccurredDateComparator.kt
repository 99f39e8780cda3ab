/*
 * Orders category/record pairs by the record's occurredDate text; compareValues puts null dates
 * before any non-null date.
 */
package app.model2

import app.health.PointCategory

class OccurredDateComparator :Comparator<Pair<PointCategory, PointSummary.PointRecord>>{
    override fun compare(o1: Pair<PointCategory, PointSummary.PointRecord>?, o2: Pair<PointCategory, PointSummary.PointRecord>?): Int {
        return compareValues(o1!!.second.occurredDate, o2!!.second.occurredDate)
    }
}
