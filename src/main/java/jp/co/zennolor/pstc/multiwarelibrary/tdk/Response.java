package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the daily steps answer: the date ("yyyyMMdd") and its step count.
 */
class Response {
    @SerializedName("date")
    private String date;
    @SerializedName("steps")
    private String steps;

    public String getDate() {
        return date;
    }

    public String getSteps() {
        return steps;
    }
}
