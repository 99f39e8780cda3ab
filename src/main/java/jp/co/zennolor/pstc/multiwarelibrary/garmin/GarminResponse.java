package jp.co.zennolor.pstc.multiwarelibrary.garmin;

import e4.c_2;

import java.util.List;

/**
 * Per-day step logs of one response; the list stays null until set.
 */
public class GarminResponse {

    @c_2("steps")
    private List<DayLogSteps> dayLogSteps ;

    public List<DayLogSteps> getDayLogSteps() {
        return dayLogSteps;
    }

    public void setDayLogSteps(final List<DayLogSteps> dayLogSteps) {
        this.dayLogSteps = dayLogSteps;
    }
}
