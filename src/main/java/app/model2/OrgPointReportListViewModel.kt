/*
 * Builds a point report from a list of CA186Result entries. Each entry is destructured into a
 * category code and a value, and the code is resolved to a PointType; entries whose code resolves
 * to null are dropped. totalPoints is then the sum of the values that were kept.
 */
package app.model2

import android.util.Pair
import app.health.PointType
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result

class OrgPointReportListViewModel(
    val pointList: MutableList<Pair<PointType, Int>> = ArrayList(),
    var totalPoints: Int = 0
) {
    constructor(list: List<CA186Result>?) : this() {
        // A null list leaves pointList empty and totalPoints at 0.
        if (list == null) return

        list.forEach {
            val (category, value) = it
            // Entries whose code maps to null are skipped, so they count toward neither pointList
            // nor totalPoints.
            val kind = PointType.lookup.fromCode(category)
            if (kind != null) {
                pointList.add(android.util.Pair(kind, value))
            }
        }

        if (pointList.size > 0) {
            pointList.forEach {
                // The sum builds on the totalPoints value that this() set to 0, and a null second
                // counts as 0. For example, kept values of 10 and 25 give a total of 35.
                totalPoints += it.second ?: 0
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrgPointReportListViewModel) return false

        if (pointList != other.pointList) return false
        if (totalPoints != other.totalPoints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pointList.hashCode()
        result = 31 * result + totalPoints
        return result
    }

    override fun toString(): String {
        return "OrgPointReportListViewModel(pointList=$pointList, totalPoints=$totalPoints)"
    }


}
