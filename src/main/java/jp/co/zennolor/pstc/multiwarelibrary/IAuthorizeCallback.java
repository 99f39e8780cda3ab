package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * A callback definition of authorize.
 */
public interface IAuthorizeCallback {
    void callback(Result result);
}
