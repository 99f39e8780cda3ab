/*
 * Keeps a user's DailyRecords in a map keyed by date string, alongside the user and date key
 * strings.
 */
package app.sync;

import java.util.HashMap;
import java.util.Map;

public class UserDataStore {

    String userKey;
    String dateKey;

    Map<String, DailyRecord> dailyRecords;

    UserDataStore() {
        this.userKey = "";
        this.dateKey = "";
        this.dailyRecords = new HashMap<>();
    }

    Map<String, DailyRecord> getDailyRecords() {
        return dailyRecords;
    }

    /**
     * A missing date yields a new empty DailyRecord that is not stored. Changes to it are lost
     * unless it is passed to putDay.
     */
    DailyRecord getDay(String date) {
        DailyRecord empty = new DailyRecord();
        return dailyRecords.containsKey(date) ? dailyRecords.get(date) : empty;
    }

    void putDay(String date, DailyRecord dailyRecord) {
        dailyRecords.put(date, dailyRecord);
    }

    UserDataStore(String userKey, String dateKey) {
        this.userKey = userKey;
        this.dateKey = dateKey;
        this.dailyRecords = new HashMap<>();
    }
}
