/*
 * Replays a launch from a tapped notification. It first recreates what the engine's notification
 * plug-in leaves behind: one data preferences file and one alarm for each scheduled id, plus the
 * set of stored ids. It then runs NotificationStartupPurger's purge and consume steps and prints
 * what survives. Both steps run on named threads, so the launch joins those threads before it
 * reads any files. NotificationStartupPurgerTest reuses the static helpers.
 */
package com.garlano.centralprime;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.bykv.vk.openvk.tyu.tyu.tyu.mcu_2;
import com.garlano.adsmanager.Utils;
import com.unity.androidnotifications.UnityNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/** The engine's part at launch: run with {@code mvn -B test -Dtest=LaunchExample}. */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    /** Stores a scheduled notification as the engine's plug-in does: its data prefs and its alarm. */
    static void schedule(Context context, int id) {
        storeData(context, String.valueOf(id));
        // Using the id as request code keeps the PendingIntents distinct, so ids 1 and 2 give two
        // separate alarms instead of one replacing the other.
        PendingIntent pending = PendingIntent.getBroadcast(context, id,
                new Intent(context, UnityNotificationManager.class), PendingIntent.FLAG_IMMUTABLE);
        context.getSystemService(AlarmManager.class)
                .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR * id, pending);
    }

    static void storeData(Context context, String suffix) {
        // commit writes synchronously, so the u_notification_data_ file exists on disk before the
        // purger looks for it.
        context.getSharedPreferences("u_notification_data_" + suffix, Context.MODE_PRIVATE).edit().putString("title", "Come back").commit();
    }

    /** Stores the ids the plug-in keeps of its scheduled notifications. */
    static void storeIds(Context context, String... ids) {
        context.getSharedPreferences("UNITY_STORED_NOTIFICATION_IDS", Context.MODE_PRIVATE).edit()
                .putStringSet("UNITY_NOTIFICATION_IDS", new HashSet<>(Arrays.asList(ids))).commit();
    }

    static void awaitWorker(String name) throws InterruptedException {
        // Joins every live thread with that name. If none is running, because it already ended or
        // never started, the method returns at once.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals(name)) t.join();
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        schedule(context, 1);
        schedule(context, 2);
        storeIds(context, "1", "2");
        // An unrelated setting, printed at the end to show whether the purge leaves the default
        // preferences alone.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("player_name", "Ana").commit();

        // Id 1 is marked as the notification that opened the app, so its data is expected to
        // outlast the purge.
        Intent launchIntent = new Intent(Intent.ACTION_MAIN).putExtra("com.unity.NotificationID", 1);
        Activity activity = Robolectric.buildActivity(Activity.class, launchIntent).create().get();
        // Purge runs before consume, matching the order of a real launch.
        NotificationStartupPurger.purgeOnLaunch(activity);
        NotificationStartupPurger.consumeLaunchedNotification(activity);
        awaitWorker("CP-NotifPurge");
        awaitWorker("CP-NotifConsume");

        // Preferences are stored as xml files under shared_prefs in the data directory, so listing
        // that folder shows which notification data files remain.
        String[] prefsFiles = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
        StringBuilder left = new StringBuilder();
        for (String name : prefsFiles) if (name.startsWith("u_notification_data_")) left.append(' ').append(name);
        System.out.println("notification data files left:" + (left.length() == 0 ? " none" : left));
        System.out.println("setting player_name: " + Utils.getSharedPrefString("player_name", activity));
        // A null path makes mcu_2 create and report ttad_dir under the files directory.
        mcu_2.tyu(activity, null);
        System.out.println("ad video cache dir: " + mcu_2.xcd());
    }
}
