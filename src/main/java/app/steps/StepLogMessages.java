/*
 * Builds start and end log lines for step-accumulation requests; the end line includes an integer.
 */
package app.steps;

public class StepLogMessages {

    public static String getStartLog() {
        return daldevo.task.LogMessages.simpleMessage("歩数蓄積要求開始");
    }

    public static String getEndLog(int bind) {
        return daldevo.task.LogMessages.formatLogMessage("歩数蓄積要求終了", Integer.toString(bind));
    }
}
