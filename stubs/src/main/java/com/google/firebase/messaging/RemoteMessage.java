// Stand-in for Firebase's push message (not served by Maven Central): its data map and the
// optional notification part that the app reads.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Takes a map and a notification; Firebase's public constructor takes a Bundle instead.
     */
    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.emptyMap() : new HashMap<>(data);
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String icon;
        private final String color;

        public Notification(String title, String body, String icon, String color) {
            this.title = title;
            this.body = body;
            this.icon = icon;
            this.color = color;
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }

        public String getIcon() { return icon; }

        public String getColor() { return color; }
    }
}
