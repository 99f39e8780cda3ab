/*
 * Gson model of a step-log server reply, holding the list read from the JSON key "day-log-steps",
 * with a getter and a setter.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lancebandサーバのレスポンス
 */
public class LancebandResponse {
    @SerializedName("day-log-steps")
    private List<DayLogSteps> dayLogSteps;
    public List<DayLogSteps> getDayLogSteps() {
        return dayLogSteps;
    }
    public void setDayLogSteps(List<DayLogSteps> dayLogSteps) {
        this.dayLogSteps = dayLogSteps;
    }
}
