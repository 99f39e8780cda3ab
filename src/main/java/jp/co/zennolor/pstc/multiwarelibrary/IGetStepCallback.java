package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * A callback definition of get step.
 */
public interface IGetStepCallback {
    void callback(Result result);
}
