/*
 * Leaves subclasses a single abstract read method, which receives the dates, detailFlg and
 * callback unchanged.
 */
package app.oauth;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;

import daldevo.task.StepCountTask;

/**
 * Adapts fetchSteps to readSteps, which subclasses implement.
 */
public abstract class StepCountAuthorizer extends StepCountTask {
    public StepCountAuthorizer(Activity activity,
                               List<String> authParams,
                               List<String> prefKeys,
                               boolean debugFlag) {
        super(activity, authParams, prefKeys, debugFlag);
    }


    @Override
    public void fetchSteps(String startDate, String endDate, int detailFlg, IGetStepCallback callback) {
        // The boolean from readSteps is dropped, so callers of this void method learn the outcome
        // only through the callback.
        readSteps(startDate, endDate, detailFlg, callback);
    }

    protected abstract boolean readSteps(String startDate, String endDate, int detailFlg, IGetStepCallback callback);
}
