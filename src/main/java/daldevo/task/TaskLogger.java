package daldevo.task;

/**
 * Implementations in this package record messages only when their debug flag is set.
 */
public interface TaskLogger {
    /**
     * ログを出力する抽象処理
     * @param message ログに出力する文字列
     */
    void log(String message);
}
