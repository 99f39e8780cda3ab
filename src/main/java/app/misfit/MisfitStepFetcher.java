/*
 * Misfit step fetcher in which VendorStepFetcher does all the work, given the MISFIT vendor, the
 * response class and a lambda that extracts the day logs.
 */
package app.misfit;

import android.app.Activity;

import java.util.List;

import app.oauth.VendorApi;
import app.oauth.VendorStepFetcher;

/**
 * Misfitの歩数取得。一日毎(requestType 1)は日毎の合計、時間帯毎(2)は取得せず0を入れる。
 */
public class MisfitStepFetcher extends VendorStepFetcher<MisfitResponse> {

    public MisfitStepFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg) {
        // r -> r.summary yields null when the response has no summary key.
        super(activity, authParams, prefKeys, debugFlg, VendorApi.Vendor.MISFIT, MisfitResponse.class, r -> r.summary);
    }
}
