/*
 * Checks the static state that mcu_2 keeps under Robolectric: the cache directory that
 * tyu(Context, String) sets and xcd() reads back, and the ng client that mcu() returns or tyu(ng)
 * replaces. That state is static and outlives each test, so every test depends on the reset that
 * runs after it.
 */
package com.bykv.vk.openvk.tyu.tyu.tyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.component.xcd.tyu.ng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class mcu_2Test {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // Null context, path and client clear everything, so cacheDirWithoutContextIsNull finds no
        // context no matter which test ran before it.
        mcu_2.tyu(null, null);
        mcu_2.tyu(null);
    }

    @Test
    public void cacheDirIsTheGivenOneElseCreatedUnderFiles() {
        mcu_2.tyu(context, "/data/given");
        assertEquals("/data/given", mcu_2.xcd());

        // A null path makes mcu_2 fall back to a ttad_dir folder under the files directory, and
        // that folder must also exist on disk afterwards.
        mcu_2.tyu(context, null);
        File dir = new File(context.getFilesDir(), "ttad_dir");
        assertEquals(dir.getAbsolutePath(), mcu_2.xcd());
        assertTrue(dir.isDirectory());
    }

    @Test
    public void cacheDirWithoutContextIsNull() {
        assertNull(mcu_2.xcd());
    }

    @Test
    public void networkClientIsBuiltOnceUntilReplaced() {
        ng first = mcu_2.mcu();
        // A second call must return the same client rather than build a new one.
        assertSame(first, mcu_2.mcu());
        ng other = new ng.tyu("other").tyu();
        mcu_2.tyu(other);
        assertSame(other, mcu_2.mcu());
    }
}
