/*
 * Gson model for a response whose "steps" array deserializes into a list of DayLogSteps entries,
 * exposed through a plain getter and setter.
 */
package jp.co.zennolor.pstc.multiwarelibrary.garmin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;

public class GarminResponse {

    @SerializedName("steps")
    private List<DayLogSteps> dayLogSteps ;

    public List<DayLogSteps> getDayLogSteps() {
        return dayLogSteps;
    }

    public void setDayLogSteps(final List<DayLogSteps> dayLogSteps) {
        this.dayLogSteps = dayLogSteps;
    }
}
