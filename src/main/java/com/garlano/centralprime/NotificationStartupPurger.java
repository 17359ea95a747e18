/*
 * Clears notification state stored by the Unity notifications plugin when the app launches. On a
 * background daemon thread, purgeOnLaunch cancels all shown notifications. It then gathers
 * scheduled IDs from the plugin's ID set and from the per-notification prefs file names, and
 * cancels matching alarms and PendingIntents. It also deletes every data file except the one for
 * the notification that launched the activity. consumeLaunchedNotification strips that ID from the
 * launch intent and deletes its data file on a separate worker thread. The two calls start
 * independent threads, so nothing orders them relative to each other.
 */
package com.garlano.centralprime;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class NotificationStartupPurger {

    private static final String TAG = "CPNotifPurger";

    private static final String KEY_NOTIFICATION_ID = "com.unity.NotificationID";

    private static final String IDS_SHARED_PREFS = "UNITY_STORED_NOTIFICATION_IDS";
    private static final String IDS_SHARED_PREFS_KEY = "UNITY_NOTIFICATION_IDS";
    /**
     * Each notification's data lives in its own prefs file named with this prefix plus the numeric
     * ID.
     */
    private static final String DATA_PREFS_PREFIX = "u_notification_data_";
    private static final String XML_SUFFIX = ".xml";

    /**
     * Looked up by reflection, so the purge can run when the plugin is absent.
     */
    private static final String UNITY_RECEIVER_CLASS =
            "com.unity.androidnotifications.UnityNotificationManager";

    private NotificationStartupPurger() {}

    public static void purgeOnLaunch(final Activity activity) {
        if (activity == null) return;
        final Context appContext = activity.getApplicationContext();
        // The ID is read on the calling thread, so only the int, not the Activity, crosses to the
        // worker. A value of -1 means no launching notification.
        final int launchedId = getLaunchedNotificationId(activity);
        Thread t = new Thread(new Runnable() {
            @Override public void run() {
                purgeInternal(appContext, launchedId);
            }
        }, "CP-NotifPurge");
        // As a daemon, the thread does not keep the process alive if it is still running at exit.
        t.setDaemon(true);
        t.start();
    }

    public static void consumeLaunchedNotification(final Activity activity) {
        if (activity == null) return;
        final int consumedId;
        try {
            Intent intent = activity.getIntent();
            if (intent == null || !intent.hasExtra(KEY_NOTIFICATION_ID)) return;
            consumedId = intent.getIntExtra(KEY_NOTIFICATION_ID, -1);
            // Removing the extra means a later getLaunchedNotificationId on the same intent
            // returns -1, so the next purge no longer spares this ID's data.
            intent.removeExtra(KEY_NOTIFICATION_ID);
            // A stored -1 or other negative value is treated as no notification, and no file is
            // deleted.
            if (consumedId < 0) return;
        } catch (Throwable t) {
            Log.w(TAG, "consumeLaunchedNotification intent cleanup failed", t);
            return;
        }

        final Context appContext = activity.getApplicationContext();
        Thread worker = new Thread(new Runnable() {
            @Override public void run() {
                try {
                    deleteNotificationPrefs(appContext,
                            DATA_PREFS_PREFIX + consumedId);
                } catch (Throwable t) {
                    Log.w(TAG, "consumeLaunchedNotification prefs cleanup failed", t);
                }
            }
        }, "CP-NotifConsume");
        worker.setDaemon(true);
        worker.start();
    }

    private static int getLaunchedNotificationId(Activity activity) {
        try {
            Intent intent = activity.getIntent();
            if (intent != null && intent.hasExtra(KEY_NOTIFICATION_ID)) {
                return intent.getIntExtra(KEY_NOTIFICATION_ID, -1);
            }
        } catch (Throwable t) {
            Log.w(TAG, "Failed reading launch notification id", t);
        }
        return -1;
    }

    private static void purgeInternal(Context context, int launchedId) {
        try {
            NotificationManager nm = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                // Shown notifications are cleared even when the plugin class is missing, since
                // that check comes afterward.
                nm.cancelAll();
            }

            Class<?> receiverClass;
            try {
                receiverClass = Class.forName(UNITY_RECEIVER_CLASS);
            } catch (ClassNotFoundException e) {
                return;
            }

            // A HashSet merges IDs found in both sources, so each alarm is cancelled once.
            HashSet<Integer> ids = new HashSet<Integer>();

            SharedPreferences repo = context.getSharedPreferences(IDS_SHARED_PREFS,
                    Context.MODE_PRIVATE);
            Set<String> stored = repo.getStringSet(IDS_SHARED_PREFS_KEY, null);
            if (stored != null && !stored.isEmpty()) {
                for (String s : stored) {
                    // Non-numeric entries are skipped, not fatal.
                    try { ids.add(Integer.parseInt(s)); }
                    catch (NumberFormatException ignored) {}
                }
                // The ID set is cleared once it is read, whether or not the cancellations below
                // succeed.
                repo.edit().clear().apply();
            }

            File prefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
            String[] files = prefsDir.list();
            if (files != null) {
                int prefixLen = DATA_PREFS_PREFIX.length();
                int suffixLen = XML_SUFFIX.length();
                for (String name : files) {
                    // The prefix is 20 characters and the suffix is 4, so a name needs more than
                    // 24 characters to hold at least one ID character.
                    if (name == null || name.length() <= prefixLen + suffixLen) continue;
                    if (!name.startsWith(DATA_PREFS_PREFIX)) continue;
                    if (!name.endsWith(XML_SUFFIX)) continue;
                    // For "u_notification_data_42.xml" (26 characters), substring(20, 22) gives
                    // "42".
                    String idStr = name.substring(prefixLen, name.length() - suffixLen);
                    try { ids.add(Integer.parseInt(idStr)); }
                    catch (NumberFormatException ignored) {}
                }
            }

            // With no IDs, there is nothing to cancel and no AlarmManager lookup is done.
            if (ids.isEmpty()) return;

            AlarmManager am = (AlarmManager)
                    context.getSystemService(Context.ALARM_SERVICE);

            for (int id : ids) {
                Intent intent = new Intent(context, receiverClass);
                // FLAG_NO_CREATE returns null unless a PendingIntent with this request code and an
                // equivalent intent already exists, so the lookup never creates a new one.
                PendingIntent pending = PendingIntent.getBroadcast(context, id, intent,
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
                if (pending != null) {
                    if (am != null) am.cancel(pending);
                    // Both the alarm and the PendingIntent itself are cancelled, so the token
                    // stops matching later lookups.
                    pending.cancel();
                }
                // The launching notification's data file is kept here, and
                // consumeLaunchedNotification deletes it later.
                if (id != launchedId) {
                    deleteNotificationPrefs(context, DATA_PREFS_PREFIX + id);
                }
            }
        } catch (Throwable t) {
            // Any failure ends the purge silently after logging, leaving the remaining IDs
            // unprocessed.
            Log.w(TAG, "purgeInternal failed", t);
        }
    }

    private static void deleteNotificationPrefs(Context context, String name) {
        context.deleteSharedPreferences(name);
    }
}
