/*
 * Configures the shared vendor step fetcher for LANCEBAND: it passes the constructor arguments on
 * unchanged and names LancebandResponse as the type to parse and getDayLogSteps as the source of
 * step counts.
 */
package app.lanceband;

import android.app.Activity;

import java.util.List;

import app.oauth.VendorApi;
import app.oauth.VendorStepFetcher;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.LancebandResponse;

/**
 * Lancebandの歩数取得。一日毎(requestType 1)は日毎の合計、時間帯毎(2)は取得せず0を入れる。
 */
public class LancebandStepFetcher extends VendorStepFetcher<LancebandResponse> {

    public LancebandStepFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg) {
        super(activity, authParams, prefKeys, debugFlg, VendorApi.Vendor.LANCEBAND, LancebandResponse.class,
                LancebandResponse::getDayLogSteps);
    }
}
