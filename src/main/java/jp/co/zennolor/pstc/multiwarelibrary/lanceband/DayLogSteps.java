/*
 * Gson fills the two fields from the JSON keys date and steps, and the getters only return them.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import com.google.gson.annotations.SerializedName;

/**
 * 一日の歩数（日付 yyyy-MM-dd と歩数）。
 */
public class DayLogSteps {
    @SerializedName("date")
    private String date;

    @SerializedName("steps")
    private long steps;

    public String getDate() {
        return date;
    }

    public long getSteps() {
        return steps;
    }
}
