package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import e4.c_2;

import java.util.List;

/**
 * Lancebandサーバのレスポンス
 */
public class LancebandResponse {
    /**
     * The hyphenated name day-log-steps cannot be a Java identifier, so the field uses camel case.
     */
    @c_2("day-log-steps")
    private List<DayLogSteps> dayLogSteps;
    public List<DayLogSteps> getDayLogSteps() {
        return dayLogSteps;
    }
    public void setDayLogSteps(List<DayLogSteps> dayLogSteps) {
        this.dayLogSteps = dayLogSteps;
    }
}
