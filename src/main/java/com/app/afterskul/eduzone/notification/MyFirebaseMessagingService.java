/*
 * Turns each incoming Firebase message into a system notification titled "Message" that opens
 * MainActivity when tapped.
 */
package com.app.afterskul.eduzone.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.app.afterskul.eduzone.MainActivity;
import com.app.afterskul.eduzone.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("Msg","Message received ["+remoteMessage+"]");

        Intent mainIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking another copy on top.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT means this PendingIntent can be sent only once.
        PendingIntent pMainIntent = PendingIntent.getActivity(this, 1410
                , mainIntent,
                PendingIntent.FLAG_ONE_SHOT);

        // getNotification() is null for data-only messages, which show the notification without text.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Message")
                .setContentText(remoteMessage.getNotification() == null ? null : remoteMessage.getNotification().getBody())
                .setAutoCancel(true)
                .setContentIntent(pMainIntent);


        NotificationManager systemService = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifying with the fixed id 1410 replaces any notification from an earlier message still
        // on screen, so at most one of these is shown at a time.
        systemService.notify(1410,mBuilder.build());
    }
}
