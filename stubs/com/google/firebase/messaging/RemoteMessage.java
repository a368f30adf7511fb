/*
 * Stand-in for Firebase Cloud Messaging's message: its payload, whose "gcm.notification.body"
 * entry is the body of the notification part.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle payload;

    public RemoteMessage(Bundle payload) {
        this.payload = payload == null ? new Bundle() : payload;
    }

    /** The notification part, or null for a message that carries only data. */
    public Notification getNotification() {
        return payload.containsKey("gcm.notification.body") ? new Notification(payload.getString("gcm.notification.body")) : null;
    }

    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
