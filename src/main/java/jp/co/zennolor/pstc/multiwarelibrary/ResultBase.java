package jp.co.zennolor.pstc.multiwarelibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Result Base Class.
 * 
 *
 * @param <T>
 */
public abstract class ResultBase<T> {
    /** data. */
    protected T data;

    /** debugLog. */
    private List<String> debugLog = new ArrayList<String>();

    /** errorLog. */
    private List<String> errorLog = new ArrayList<String>();

    /** status. */
    protected Result.Status status;

    // -------------------------------------------------------------------------------------------------------

    /**
     * Constructor.
     * 
     * @param status
     *            type of Status
     */
    ResultBase(Result.Status status) {
        // Package-private, so only classes in this package can call it directly.
        this.status = status;
    }

    /**
     * デバッグログを追加する（単体）
     * 
     * @param message
     *            デバッグメッセージ
     */
    @Deprecated
    public void addDebugLog(String message) {
        this.debugLog.add(message);
    }

    /**
     * エラーログを追加する（単体）
     * 
     * @param message
     *            エラーメッセージ
     */
    public void addErrorLog(String message) {
        // errorLog starts as an empty list, so adding works without calling the setter first. If
        // setErrorLog was given null, this throws NullPointerException.
        this.errorLog.add(message);
    }

    /** Get data. */
    public T getData() {
        return this.data;
    }

    /** Get debugLog. */
    public List<String> getDebugLog() {
        // Returns the live list, not a copy, so caller changes alter this result's log.
        return this.debugLog;
    }

    /** Get errorLog. */
    public List<String> getErrorLog() {
        return this.errorLog;
    }

    /** Get status. */
    public Result.Status getStatus() {
        return this.status;
    }

    /**
     * Set data.
     * 
     * @param data
     *            type of data
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * Set debugLog.
     * 
     * @param debugLog
     *            List of debugLog
     */
    public void setDebugLog(List<String> debugLog) {
        // Keeps the caller's list by reference, so later adds go into that list.
        this.debugLog = debugLog;
    }

    /**
     * Set errorLog.
     * 
     * @param errorLog
     *            List of errorLog
     */
    public void setErrorLog(List<String> errorLog) {
        this.errorLog = errorLog;
    }

    /**
     * Set status.
     * 
     * @param status
     *            type of status
     */
    public void setStatus(Result.Status status) {
        this.status = status;
    }

    /**
     * デバッグログを追加する（複数）
     * 
     * @param debugLog
     *            List of debugLog
     */
    @Deprecated
    public void addDebugLog(List<String> debugLog) {
        // Appends all entries in order. A null argument throws NullPointerException.
        this.debugLog.addAll(debugLog);
    }
}
