/*
 * Gson model of a moves item's details: a daily step total, plus hourly totals keyed by date
 * followed by a two-digit hour, each mapping field names such as "steps" to string values.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import java.util.Map;

class Details
{

    @com.google.gson.annotations.SerializedName("hourly_totals")
    private Map<String, Map<String, String>> hourlyTotals;
    private Integer steps;

    public Map<String, Map<String, String>> getHourlyTotals()
    {
        return hourlyTotals;
    }

    public Integer getSteps()
    {
        return steps;
    }

    public void setHourlyTotals(Map<String, Map<String, String>> hourlyTotals)
    {
        this.hourlyTotals = hourlyTotals;
    }

    public void setSteps(Integer steps)
    {
        this.steps = steps;
    }
}
