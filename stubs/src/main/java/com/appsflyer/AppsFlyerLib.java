// Stand-in for the AppsFlyer attribution SDK (the served SDK needs device-only install-referrer
// services and does not run on this host). With no attribution server, a started session reports
// that no conversion data could be had.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener listener;
    private boolean started;
    private String uninstallToken;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        if (devKey == null) return;
        started = true;
        if (listener != null) listener.onConversionDataFail("no attribution server on this host");
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }

    public boolean isStarted() {
        return started;
    }

    public String getUninstallToken() {
        return uninstallToken;
    }
}
