// Stand-in for the engine plug-in's notification receiver, which the engine is not rebuilt to hold.
// NotificationStartupPurger finds it by name and aims the PendingIntents it cancels at it.
package com.unity.androidnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UnityNotificationManager extends BroadcastReceiver {
    /**
     * onReceive does nothing in this stub, so a firing alarm shows nothing. The plug-in's receiver
     * instead builds and posts the scheduled notification.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
