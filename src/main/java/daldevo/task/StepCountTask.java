/*
 * Reports a Result to an IGetStepCallback after a subclass-defined step fetch. start stores the
 * callback and logs a start entry, then either passes the range and detailFlg to fetchSteps or
 * finishes with FAIL_PARAMETER. startSingle reuses start with one date as both ends. Every
 * finishing path goes through notifyCallback, which logs the step end entry before handing over
 * this task's result.
 */
package daldevo.task;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * Base for step count retrieval over a from/to pair of dates.
 */
abstract public class StepCountTask implements TaskLogger {

    protected Activity activity;
    protected List<String> authParams;
    protected List<String> prefKeys;
    protected boolean debugFlag;
    protected Result result;
    protected IGetStepCallback stepCallback;

    public StepCountTask(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlag) {
        this.activity = activity;
        this.authParams = authParams;
        this.prefKeys = prefKeys;
        this.debugFlag = debugFlag;
        // Stays FAIL_OTHER until a subclass sets another status.
        this.result = new Result(Result.Status.FAIL_OTHER);
    }

    @Override
    public void log(String message) {
        if(debugFlag) { result.addDebugLog(message); }
    }

    public void startSingle(String date, int detailFlg, IGetStepCallback callback) {
        // A single date is a range whose start and end are the same date.
        start(date, date, detailFlg, callback);
    }

    public void finishWithStatus(Result.Status status) {
        result.setStatus(status);
        notifyCallback(result);
    }

    // Always reports the task's own result, not the argument.
    public void notifyCallback(Result result) {
        log(LogMessages.stepEndMessage());
        if (stepCallback != null) {
            stepCallback.callback(this.result);
        }
    }

    public Result getResult() {
        return result;
    }

    public void start(String startDate, String endDate, int detailFlg, IGetStepCallback callback) {
        // Set before validation, so the parameter failure below is also delivered to this
        // callback.
        stepCallback = callback;

        log(LogMessages.stepStartMessage());

        // Unlike the blood pressure and body composition tasks, neither branch logs a validation
        // entry here.
        if (checkParameters(startDate, endDate, detailFlg, callback)) {
            fetchSteps(startDate, endDate, detailFlg, callback);
        } else {
            finishWithStatus(Result.Status.FAIL_PARAMETER);
        }
    }

    public void finish() {
        notifyCallback(result);
    }

    protected abstract boolean checkParameters(String startDate, String endDate, int detailFlg, IGetStepCallback callback);

    protected abstract void fetchSteps(String startDate, String endDate, int detailFlg, IGetStepCallback callback);

}
