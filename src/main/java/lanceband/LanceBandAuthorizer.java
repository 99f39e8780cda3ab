/*
 * Binds the shared VendorAuthorizer flow to the LANCEBAND vendor. The parameters, storage keys,
 * debug flag and callback go to the superclass unchanged.
 */
package lanceband;

import android.app.Activity;

import java.util.List;

import app.oauth.VendorApi;
import app.oauth.VendorAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;

/**
 * Lancebandの認証認可。authParams はクライアントID、クライアントシークレット、リダイレクトURI、prefKeys は
 * アクセストークンとリフレッシュトークンの保存キー。
 */
public class LanceBandAuthorizer extends VendorAuthorizer {

    public LanceBandAuthorizer(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg,
            IAuthorizeCallback callback) {
        super(activity, authParams, prefKeys, debugFlg, callback, VendorApi.Vendor.LANCEBAND);
    }
}
