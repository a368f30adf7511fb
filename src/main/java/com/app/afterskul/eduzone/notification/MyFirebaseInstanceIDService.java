/*
 * Called by Firebase when the Instance ID token is created or refreshed; fetches the current token
 * and writes it to logcat at debug level under the "Not" tag.
 */
package com.app.afterskul.eduzone.notification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String Firebase_Tag = "FirebaseIDService";

    @Override
    public void onTokenRefresh() {

        FirebaseInstanceId.getInstance().getToken();
        String recent_Token = FirebaseInstanceId.getInstance().getToken();
        Log.d("Not","Token ["+recent_Token+"]");
    }
}
