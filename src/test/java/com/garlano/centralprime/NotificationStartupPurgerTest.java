/*
 * Checks NotificationStartupPurger's two launch steps against state built with LaunchExample's
 * helpers. purgeOnLaunch must clear shown notifications, alarms and stored ids, and delete the
 * data of every scheduled id except the launched one. consumeLaunchedNotification must strip the
 * launch extra and delete that id's data. Both steps work on named threads, so each test joins
 * those threads before asserting.
 */
package com.garlano.centralprime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NotificationStartupPurgerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Activity launchedWith(Integer id) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // A null id leaves the extra out, which stands for a launch that did not come from a
        // notification. The activity is built but never created.
        if (id != null) intent.putExtra("com.unity.NotificationID", id);
        return Robolectric.buildActivity(Activity.class, intent).get();
    }

    private boolean dataExists(String suffix) {
        // A preferences file is stored as its name plus .xml under shared_prefs.
        return new File(context.getApplicationInfo().dataDir, "shared_prefs/u_notification_data_" + suffix + ".xml").exists();
    }

    @Test
    public void purgeCancelsEverythingButTheLaunchedNotificationsData() throws Exception {
        LaunchExample.storeIds(context, "11", "12");
        // Ids 11 and 12 are both stored and scheduled, 13 is only scheduled, and "backup" is a
        // data file that matches no id.
        for (int id : new int[] {11, 12, 13}) LaunchExample.schedule(context, id);
        LaunchExample.storeData(context, "backup");
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Posting notification 11 lets the test check that notifications already shown are cleared
        // too.
        notifications.notify(11, new Notification.Builder(context, "game")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());

        NotificationStartupPurger.purgeOnLaunch(launchedWith(12));
        LaunchExample.awaitWorker("CP-NotifPurge");

        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // No alarm may remain, not even for 13, which was never in the stored set.
        assertNull(shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        assertFalse(dataExists("11"));
        // 12 is the launched id, so its data is kept while 11 and 13 lose theirs.
        assertTrue(dataExists("12"));
        assertFalse(dataExists("13"));
        // A data file whose suffix is not a scheduled id survives the purge.
        assertTrue(dataExists("backup"));
        // The stored id set is emptied completely.
        assertTrue(context.getSharedPreferences("UNITY_STORED_NOTIFICATION_IDS", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void consumeRemovesTheExtraAndDeletesThatIdsData() throws Exception {
        LaunchExample.storeData(context, "21");
        Activity activity = launchedWith(21);
        NotificationStartupPurger.consumeLaunchedNotification(activity);
        LaunchExample.awaitWorker("CP-NotifConsume");
        // Consuming also removes the extra from the activity's intent, so the same launch is not
        // handled twice.
        assertFalse(activity.getIntent().hasExtra("com.unity.NotificationID"));
        assertFalse(dataExists("21"));
    }

    @Test
    public void consumeDeletesNothingWithoutExtraOrWithNegativeId() throws Exception {
        // Data under -1 checks that a launch without the extra deletes nothing. Data under -5
        // checks that a negative launched id is skipped.
        LaunchExample.storeData(context, "-1");
        LaunchExample.storeData(context, "-5");
        NotificationStartupPurger.consumeLaunchedNotification(launchedWith(null));
        NotificationStartupPurger.consumeLaunchedNotification(launchedWith(-5));
        LaunchExample.awaitWorker("CP-NotifConsume");
        assertTrue(dataExists("-1"));
        assertTrue(dataExists("-5"));
    }
}
