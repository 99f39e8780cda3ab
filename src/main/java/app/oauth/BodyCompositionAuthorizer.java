/*
 * Leaves subclasses a single abstract read method, which receives the date strings and callback
 * unchanged.
 */
package app.oauth;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetBodyCompositionCallback;

import daldevo.task.BodyCompositionTask;

/**
 * Adapts fetchBodyComposition to readBodyComposition, which subclasses implement.
 */
public abstract class BodyCompositionAuthorizer extends BodyCompositionTask {
    public BodyCompositionAuthorizer(Activity activity,
                                     List<String> authParams,
                                     List<String> prefKeys,
                                     boolean debugFlag) {
        super(activity, authParams, prefKeys, debugFlag);
    }

    @Override
    public void fetchBodyComposition(String startDate, String endDate, IGetBodyCompositionCallback callback) {
        // The boolean from readBodyComposition is dropped, so callers of this void method learn
        // the outcome only through the callback.
        readBodyComposition(startDate, endDate, callback);
    }

    protected abstract boolean readBodyComposition(String startDate, String endDate, IGetBodyCompositionCallback callback);
}
