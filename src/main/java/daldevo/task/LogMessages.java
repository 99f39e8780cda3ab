/*
 * Builds timestamped log lines of the form [time] [category] [detail] for the task classes. Each
 * fixed-message method passes a constant category to simpleMessage, which calls formatLogMessage
 * with no detail. The End variants instead put a caller-supplied string into the detail slot. The
 * results are plain strings that callers pass to their log method, which keeps them only in debug
 * mode.
 */
package daldevo.task;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LogMessages {
    public static String authStartMessage()
    {
        return simpleMessage("認証開始");
    }

    public static String prefKeysCheckMessage()
    {
        return simpleMessage("preferenceKeysの値チェック");
    }

    public static String authorizeParamsCheckMessage()
    {
        return simpleMessage("authorizeParametersの値チェック");
    }

    public static String authApiStartMessage()
    {
        return simpleMessage("認証API開始");
    }

    public static String accessTokenApiStartMessage()
    {
        return simpleMessage("アクセストークン取得API開始");
    }

    /**
     * times is a caller-built string and is placed into the detail slot unchanged.
     */
    public static String accessTokenApiEndMessage(String times)
    {
        return formatLogMessage("アクセストークン取得API終了", times);
    }

    public static String refreshTokenCheckStartMessage()
    {
        return simpleMessage("リフレッシュトークンチェックAPI開始");
    }

    public static String refreshTokenCheckEndMessage(String times)
    {
        return formatLogMessage("リフレッシュトークンチェックAPI終了", times);
    }

    public static String otherSystemAuthStartMessage()
    {
        return simpleMessage("他システム認証API開始");
    }

    public static String otherSystemAuthApiEndMessage(String times)
    {
        return formatLogMessage("他システム認証API終了", times);
    }

    public static String authApiEndMessage(String times)
    {
        return formatLogMessage("認証API終了", times);
    }

    public static String authEndMessage()
    {
        return simpleMessage("認証終了");
    }

    public static String stepStartMessage()
    {
        return simpleMessage("歩数取得開始");
    }

    public static String targetCheckMessage() {
        return simpleMessage("targetの値チェック");
    }

    public static String viewControllerCheckMessage() {
        return simpleMessage("activity/viewControllerの値チェック");
    }

    public static String formatCheckMessage() {
        return simpleMessage("formatの値チェック");
    }

    public static String stepApiStartMessage() {
        return simpleMessage("歩数取得API開始");
    }

    public static String stepApiEndMessage(String count) {
        return formatLogMessage("歩数取得API終了", count);
    }

    public static String reaccessTokenStartMessage() {
        return simpleMessage("再アクセストークン取得API開始");
    }

    public static String reaccessTokenEndMessage(String count) {
        return formatLogMessage("再アクセストークン取得API終了", count);
    }

    public static String repeatStepStartMessage() {
        return simpleMessage("再歩数取得API開始");
    }

    public static String repeatStepEndMessage(String count) {
        return formatLogMessage("再歩数取得API終了", count);
    }

    public static String stepEndMessage() {
        return simpleMessage("歩数取得終了");
    }

    public static String dataApiStartMessage() {
        return simpleMessage("データ取得API開始");
    }

    public static String dataApiEndMessage(String count) {
        return formatLogMessage("データ取得API終了", count);
    }

    public static String dataRefetchStartMessage() {
        return simpleMessage("データ再取得API開始");
    }

    public static String dataRefetchEndMessage(String count) {
        return formatLogMessage("データ再取得API終了", count);
    }

    /**
     * The shared end entry that the blood pressure and body composition tasks log in
     * notifyCallback.
     */
    public static String finishedMessage() {
        return simpleMessage("取得終了");
    }

    public static String formatLogMessage(String title, String message) {
        // Placeholders are filled in the order DATE, CATEGORY, DETAIL, so a title T and message M
        // give [time] [T] [M]. When CommonUtils.isNotEmpty rejects the message, the detail is left
        // empty, as simpleMessage relies on. The time is the current moment as year-month-day
        // hours:minutes:seconds plus milliseconds, with a new formatter built on each call.
        String format = "[@DATE] [@CATEGORY] [@DETAIL]";
        return format
                .replaceAll("@DATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.JAPAN).format(Calendar.getInstance().getTime()))
                .replaceAll("@CATEGORY", title)
                .replaceAll("@DETAIL", !CommonUtils.isNotEmpty(message) ? "" : message);
    }

    public static String simpleMessage(String start) {
        // Used for entries that mark a point in the flow and carry no detail.
        return formatLogMessage(start, null);
    }



}
