/*
 * Delivers push events by resolving the service that the manifest registers for an action and
 * starting it with Robolectric, then checks what the service did. A message must post notification
 * 1410, titled Message, whose tap opens MainActivity, and each new message replaces the last. A
 * token refresh must log the current token under the tag Not.
 */
package com.app.afterskul.eduzone;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push messages and tokens, delivered to the services that the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /** Starts the service registered for action, as Firebase does, with the message body if any. */
    @SuppressWarnings("unchecked")
    private static void deliver(String action, String body) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        // Takes the first service registered for the action in this package. With none registered,
        // get(0) throws and the test fails.
        ResolveInfo service = app.getPackageManager().queryIntentServices(intent, 0).get(0);
        if (body != null) {
            // The body goes under the key that RemoteMessage reads its notification body from.
            // Without it, the message has no notification part.
            intent.putExtra("gcm.notification.body", body);
        }
        // create() and then startCommand() run onStartCommand, which hands the extras to
        // onMessageReceived or calls onTokenRefresh.
        Robolectric.buildService((Class<? extends Service>) Class.forName(service.serviceInfo.name), intent).create().startCommand(0, 1);
    }

    @Test
    public void messageShowsOneNotificationThatOpensMain() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        deliver("com.google.firebase.MESSAGING_EVENT", "Applications open on Monday");
        Notification shown = shadow.getNotification(1410);
        assertEquals("Message", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Applications open on Monday", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        deliver("com.google.firebase.MESSAGING_EVENT", "Closing dates updated");
        // Both messages use the same id, so the second replaces the first rather than adding a
        // notification.
        assertEquals(1, shadow.size());
        assertEquals("Closing dates updated", shadow.getNotification(1410).extras.getString(Notification.EXTRA_TEXT));

        deliver("com.google.firebase.MESSAGING_EVENT", null);
        // A message with no notification part still updates notification 1410, now with no text.
        assertEquals(null, shadow.getNotification(1410).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void tokenRefreshLogsTheToken() throws Exception {
        deliver("com.google.firebase.INSTANCE_ID_EVENT", null);
        // getInstance() returns one instance whose token is fixed for the process, so this value
        // matches any earlier read in the run.
        assertEquals("Token [" + FirebaseInstanceId.getInstance().getToken() + "]", ShadowLog.getLogsForTag("Not").get(0).msg);
    }
}
