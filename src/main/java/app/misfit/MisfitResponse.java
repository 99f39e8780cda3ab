/*
 * Gson-mapped Misfit response whose summary list holds per-day step logs.
 */
package app.misfit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;

/**
 * Misfitの一日毎の活動サマリ。
 */
public class MisfitResponse {
    @SerializedName("summary")
    public List<DayLogSteps> summary;
}
