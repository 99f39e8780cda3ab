/*
 * Result holding body composition entries; setData stores a copy sorted by date-time,
 * setDataWithoutSort a copy in input order.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ResultBodyComposition extends ResultBase<List<ResultBodyCompositionData>> {
    /**
     * ResultBodyComposition constructor.
     * @param status {@link Result.Status}
     */
    public ResultBodyComposition(Result.Status status) {
        super(status);
        // Empty list from construction, so readers see no entries rather than null before any data
        // is set.
        data = new ArrayList<>();
    }

    public void setDataWithoutSort(List<ResultBodyCompositionData> bodyCompositEntries)
    {
        super.setData(new ArrayList<>(bodyCompositEntries));
    }

    @Override
    public void setData(List<ResultBodyCompositionData> bodyCompositEntries)
    {
        final List<ResultBodyCompositionData> sortedList = new ArrayList<>(bodyCompositEntries);
        Collections.sort(sortedList, new Comparator<ResultBodyCompositionData>()
        {
            @Override
            public int compare(ResultBodyCompositionData d1, ResultBodyCompositionData d2)
            {
                // dateTime strings are compared lexicographically; entries with equal dateTime
                // keep their input order because the sort is stable.
                return d1.getDateTime().compareTo(d2.getDateTime());
            }
        });
        super.setData(sortedList);
    }
}
