/*
 * Result holding a list of blood pressure readings. setData stores a copy sorted by date-time,
 * then systolic, then diastolic; setDataWithoutSort stores a copy in the given order.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ResultBloodPressure extends ResultBase<List<ResultBloodPressureData>>
{
    /**
     * ResultBloodPressure constructor.
     * @param status {@link Result.Status}
     */
    public ResultBloodPressure(Result.Status status)
    {
        super(status);
        // Starts with an empty list, so data is not null right after construction.
        data = new ArrayList<>();
    }

    public void setDataWithoutSort(List<ResultBloodPressureData> bloodPresseds)
    {
        super.setData(new ArrayList<>(bloodPresseds));
    }

    @Override
    public void setData(List<ResultBloodPressureData> bloodPresseds)
    {
        final List<ResultBloodPressureData> sortedList = new ArrayList<>(bloodPresseds);
        Collections.sort(sortedList, new Comparator<ResultBloodPressureData>()
        {
            @Override
            public int compare(ResultBloodPressureData d1, ResultBloodPressureData d2)
            {
                // dateTime strings compare lexicographically. For two readings with equal dateTime
                // and systolic 120 and 118, the 118 one comes first. Full ties keep their input
                // order because Collections.sort is stable.
                if (!d1.getDateTime().equals(d2.getDateTime()))
                {
                    return d1.getDateTime().compareTo(d2.getDateTime());
                }

                if (d1.getSystolic() != d2.getSystolic())
                {
                    return d1.getSystolic() - d2.getSystolic();
                }
                return d1.getDiastolic() - d2.getDiastolic();
            }
        });
        super.setData(sortedList);
    }
}
