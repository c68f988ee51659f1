// Stand-in for Mixpanel's push service: the app's DispatchFCMService hands it each token and
// message after its own service; Mixpanel's pushes are not rebuilt, so it only logs them.
package com.mixpanel.android.mpmetrics;

import android.util.Log;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MixpanelFCMMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message != null) Log.d("Mixpanel", "push " + message.getData());
    }
}
