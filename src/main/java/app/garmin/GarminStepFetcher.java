/*
 * Configures VendorStepFetcher for VendorApi.Vendor.GARMIN: responses are read as GarminResponse
 * and steps are taken with GarminResponse::getDayLogSteps, while the activity, authParams,
 * prefKeys and debug flag pass to the superclass unchanged.
 */
package app.garmin;

import android.app.Activity;

import java.util.List;

import app.oauth.VendorApi;
import app.oauth.VendorStepFetcher;
import jp.co.zennolor.pstc.multiwarelibrary.garmin.GarminResponse;

/**
 * Garminの歩数取得。一日毎(requestType 1)は日毎の合計、時間帯毎(2)は取得せず0を入れる。
 */
public class GarminStepFetcher extends VendorStepFetcher<GarminResponse> {

    public GarminStepFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg) {
        super(activity, authParams, prefKeys, debugFlg, VendorApi.Vendor.GARMIN, GarminResponse.class,
                GarminResponse::getDayLogSteps);
    }
}
