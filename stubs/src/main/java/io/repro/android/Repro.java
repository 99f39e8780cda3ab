// Stand-in for the Repro analytics SDK (not served by Maven Central): records the user, profile
// values and tracked events in memory instead of sending them.
package io.repro.android;

import android.app.Application;
import io.repro.android.user.UserProfileGender;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the user ID, push ID, gender and profile values in static fields and records only event
 * names; nothing is sent. track keeps a name only after setup got a non-null application and token
 * and while opted in, and it drops the properties.
 */
public final class Repro {
    private static volatile boolean setUp;
    private static volatile boolean optedIn = true;
    private static volatile boolean pushEnabled;
    private static volatile int logLevel;
    private static volatile String userId;
    private static volatile String pushRegistrationId;
    private static volatile UserProfileGender gender;
    private static final Map<String, Object> profile = new ConcurrentHashMap<>();
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private Repro() {}

    public static void setup(Application application, String token) {
        setUp = application != null && token != null;
    }

    public static void enablePushNotification() { pushEnabled = true; }

    public static void optIn(boolean optIn) { optedIn = optIn; }

    public static void setLogLevel(int level) { logLevel = level; }

    public static void setUserID(String id) { userId = id; }

    public static String getUserID() { return userId; }

    public static void setPushRegistrationID(String id) { pushRegistrationId = id; }

    public static String getPushRegistrationID() { return pushRegistrationId; }

    public static void setUserGender(UserProfileGender value) { gender = value; }

    public static void setStringUserProfile(String key, String value) { putProfile(key, value); }

    public static void setIntUserProfile(String key, int value) { putProfile(key, value); }

    public static void setDoubleUserProfile(String key, double value) { putProfile(key, value); }

    public static void track(String eventName) { track(eventName, null); }

    public static void track(String eventName, Map<String, Object> properties) {
        if (setUp && optedIn && eventName != null) events.add(eventName);
    }

    /** Hands the queued events on at once; here they are already recorded. */
    public static void flush() {}

    /** Events tracked so far, oldest first (for the host's own checks). */
    public static List<String> getTrackedEvents() { return new ArrayList<>(events); }

    public static Object getUserProfile(String key) { return profile.get(key); }

    private static void putProfile(String key, Object value) {
        if (key == null) return;
        if (value == null) profile.remove(key); else profile.put(key, value);
    }
}
