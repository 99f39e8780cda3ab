/*
 * Base for an authorization flow that validates its parameters, runs a subclass's execute step and
 * reports one Result to an IAuthorizeCallback. start logs a start entry, then either calls execute
 * or sets FAIL_PARAMETER and notifies. Subclasses end through finish or finishWithStatus, and both
 * pass through notifyCallback. Debug entries are added to that same Result only when debugFlag is
 * set, so they reach the callback with it.
 */
package daldevo.task;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

abstract public class AuthorizeTask implements IntentResultListener {

    protected Activity activity;
    protected List<String> authParams;
    protected List<String> prefKeys;
    protected boolean debugFlag;
    protected IAuthorizeCallback callback;
    protected Result result;

    public AuthorizeTask(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlag, IAuthorizeCallback callback) {
        this.activity = activity;
        this.authParams = authParams;
        this.prefKeys = prefKeys;
        this.debugFlag = debugFlag;
        this.callback = callback;
        // Defaults to FAIL_OTHER, so a subclass that calls finish without setting a status reports
        // a failure.
        this.result = new Result(Result.Status.FAIL_OTHER);
    }

    @Override
    public void log(String message) {
        if(debugFlag) { result.addDebugLog(message); }
    }

    public void logList(List<String> messages) {
        if(debugFlag) { result.addDebugLog(messages); }
    }

    public void finishWithStatus(Result.Status status) {
        result.setStatus(status);
        notifyCallback(result);
    }

    // Always reports the task's own result, not the argument.
    public void notifyCallback(Result result) {
        // Logged before the callback runs, so the end entry is part of the result it receives.
        log(LogMessages.authEndMessage());
        if (callback != null) {
            callback.callback(this.result);
        }
    }

    public void finish() {
        notifyCallback(result);
    }

    public IAuthorizeCallback getCallback() {
        return callback;
    }

    public Result getResult() {
        return result;
    }

    public void start() {
        log(LogMessages.authStartMessage());
        if (checkParameters()) {
            execute();
        } else {
            result.setStatus(Result.Status.FAIL_PARAMETER);
            notifyCallback(result);
        }
    }

    protected abstract boolean checkParameters();

    protected abstract void execute();
}
