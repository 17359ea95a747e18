/*
 * Wraps the default SharedPreferences of the activity's application context, so values are shared
 * across the app, not kept per activity.
 */
package com.garlano.adsmanager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

public class Utils {

    // Shared Prefs

    public static String getSharedPrefString(String key, Activity activity) {

        // Reading through getAll() lets a stored value of any type, such as an int or boolean,
        // come back as its String.valueOf text. A typed getString would throw instead.
        Map<String, ?> all = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getAll();

        // Both a missing key and a null value yield "".
        if (all.get(key) == null) return "";

        return String.valueOf(all.get(key));
    }

    public static int getSharedPrefInt(String key, Activity activity) {

        // A missing key returns 0. A key holding a non-int value makes getInt throw
        // ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getInt(key, 0);

    }

    public static void deleteSharedPrefString(String key, Activity activity) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();

        editor.remove(key);

        // apply() writes asynchronously, so the removal is visible in memory at once, but the disk
        // write may still be pending.
        editor.apply();

    }

}
