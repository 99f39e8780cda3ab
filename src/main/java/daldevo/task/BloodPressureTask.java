/*
 * Delivers a ResultBloodPressure, with optional debug entries, to an IGetBloodPressureCallback for
 * a subclass-defined fetch over a from/to range. start must be the entry point: it stores the
 * callback that notifyCallback later uses, and it logs a summary of every input before validation.
 * Subclasses end through finish or finishWithStatus. Both route through notifyCallback, which
 * appends a finished entry and then calls the stored callback with this task's result.
 */
package daldevo.task;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.zennolor.pstc.multiwarelibrary.Device;
import jp.co.zennolor.pstc.multiwarelibrary.IGetBloodPressureCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBloodPressure;

/**
 * Base for blood pressure retrieval. start validates, then hands off to fetchBloodPressure or finishes with
 * FAIL_PARAMETER.
 */
abstract public class BloodPressureTask implements TaskLogger {

    protected Activity activity;
    protected List<String> authParams;
    protected List<String> prefKeys;
    protected boolean debugFlag;
    protected ResultBloodPressure result;
    protected IGetBloodPressureCallback bloodPressureCallback;

    public BloodPressureTask(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlag) {
        this.activity = activity;
        this.authParams = authParams;
        this.prefKeys = prefKeys;
        this.debugFlag = debugFlag;
        // Starts as FAIL_OTHER, so a finish without an explicit status reports failure.
        this.result = new ResultBloodPressure(Result.Status.FAIL_OTHER);
    }

    /**
     * Builds one multi-line entry that records whether activity and callback are present, the
     * device name, every authParams and prefKeys item numbered from 1, the flag and both range
     * ends. For example, authParams of two items yields a count line, then a line starting [1] and
     * a line starting [2]. The block goes through log, so it is kept only when debugFlag is set.
     */
    private void logStart(String from, String to, Device device, IGetBloodPressureCallback callback) {
        List<String> messages = new ArrayList<>();
        messages.add("Activity:" + (activity == null ? "null" : "exist"));
        messages.add(device == null ? "device:null" : "device:" + device.name());
        if (authParams == null) {
            messages.add("authPrams: null");
        } else {
            messages.add("authPrams:" + authParams.size() + " items.");
            for (int i = 0; i < authParams.size(); i++) {
                // Locale.US keeps the index in ASCII digits whatever the device locale.
                messages.add(String.format(Locale.US, "[%d]%s", i + 1, authParams.get(i)));
            }
        }

        if (prefKeys == null) {
            messages.add("prefKeys:null");
        } else {
            messages.add("prefKeys:" + prefKeys.size() + " items.");
            for (int i = 0; i < prefKeys.size(); i++) {
                messages.add(String.format(Locale.US, "[%d]%s", i + 1, prefKeys.get(i)));
            }
        }
        messages.add("debugFlag:" + (debugFlag ? "True" : "false"));
        messages.add("callback:" + (callback == null ? "null" : "exist"));
        messages.add("from:" + from);
        messages.add("to:" + to);

        log(LogMessages.formatLogMessage("血圧取得開始", TextUtils.join("\n", messages)));
    }

    @Override
    public void log(String message) {
        if(debugFlag) { result.addDebugLog(message); }
    }

    public void finish() {
        notifyCallback(result);
    }

    public void finishWithStatus(Result.Status status) {
        result.setStatus(status);
        notifyCallback(result);
    }

    // Always reports the task's own result, not the argument.
    public void notifyCallback(ResultBloodPressure result) {
        log(LogMessages.finishedMessage());
        if (bloodPressureCallback != null) {
            bloodPressureCallback.callback(this.result);
        }
    }

    public ResultBloodPressure getResult() {
        return result;
    }

    public void start(String from, String to, Device device, IGetBloodPressureCallback callback) {
        // Stored before validation, so the FAIL_PARAMETER path below can still reach the caller.
        bloodPressureCallback = callback;

        logStart(from, to, device, callback);

        if (checkParameters(from, to, callback)) {
            log(LogMessages.formatLogMessage("バリデーション", "OK"));
            fetchBloodPressure(from, to, callback);
        } else {
            log(LogMessages.formatLogMessage("バリデーション", "エラー"));
            finishWithStatus(Result.Status.FAIL_PARAMETER);
        }
    }

    protected abstract boolean checkParameters(String from, String to, IGetBloodPressureCallback callback);

    protected abstract void fetchBloodPressure(String from, String to, IGetBloodPressureCallback callback);
}
