/*
 * Checks that the static Utils helpers read and delete values in the activity's default shared
 * preferences, and what they return for missing keys.
 */
package com.garlano.adsmanager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    /**
     * These are the same default preferences Utils opens from the activity, so values written here
     * are the ones it reads.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

    @Test
    public void readsStoredValuesWithDefaults() {
        prefs.edit().putString("name", "Ana").putInt("coins", 7).commit();
        assertEquals("Ana", Utils.getSharedPrefString("name", activity));
        // The int stored under coins comes back as "7" from the string getter, so that getter
        // accepts values that are not strings.
        assertEquals("7", Utils.getSharedPrefString("coins", activity));
        // A missing key gives an empty string from the string getter and 0 from the int getter.
        assertEquals("", Utils.getSharedPrefString("missing", activity));
        assertEquals(7, Utils.getSharedPrefInt("coins", activity));
        assertEquals(0, Utils.getSharedPrefInt("missing", activity));
    }

    @Test
    public void deleteRemovesOnlyThatKey() {
        prefs.edit().putString("name", "Ana").putString("city", "Rome").commit();
        // Only name is removed, and city must still be readable afterwards.
        Utils.deleteSharedPrefString("name", activity);
        assertEquals("", Utils.getSharedPrefString("name", activity));
        assertEquals("Rome", Utils.getSharedPrefString("city", activity));
    }
}
