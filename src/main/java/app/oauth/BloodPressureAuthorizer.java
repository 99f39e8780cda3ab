/*
 * Leaves subclasses a single abstract read method, which receives the date strings and callback
 * unchanged.
 */
package app.oauth;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetBloodPressureCallback;

import daldevo.task.BloodPressureTask;

/**
 * Adapts fetchBloodPressure to readBloodPressure, which subclasses implement.
 */
public abstract class BloodPressureAuthorizer extends BloodPressureTask {
    public BloodPressureAuthorizer(Activity activity,
                                   List<String> authParams,
                                   List<String> prefKeys,
                                   boolean debugFlag) {
        super(activity, authParams, prefKeys, debugFlag);
    }

    @Override
    public void fetchBloodPressure(String startDate, String endDate, IGetBloodPressureCallback callback) {
        // The boolean from readBloodPressure is dropped, so callers of this void method learn the
        // outcome only through the callback.
        readBloodPressure(startDate, endDate, callback);

    }

    protected abstract boolean readBloodPressure(String startDate, String endDate, IGetBloodPressureCallback callback);
}
