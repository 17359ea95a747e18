/*
 * Holds process-wide static state: an application Context, a directory path and a lazily built
 * network client shared through static accessors. Call tyu(Context, String) before using the
 * directory getter or the getter taking no arguments.
 */
package com.bykv.vk.openvk.tyu.tyu.tyu;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.xcd.tyu.ng;
import com.bytedance.sdk.openadsdk.se.mcu;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class mcu_2 {
    private static Context xcd;

    private static String mcu_3;

    private static ng ha;

    public static boolean tyu;

    public static Context tyu() {
        return xcd;
    }

    public static String xcd() {
        // A null or empty path triggers the default. It creates "ttad_dir" under the app files
        // directory. If no Context was set, the exception is caught and reported, and the method
        // returns the still-empty value.
        if (TextUtils.isEmpty(mcu_3)) {
            try {
                File file = new File(tyu().getFilesDir(), "ttad_dir");
                if (!file.exists()) {
                    file.mkdirs();
                }
                mcu_3 = file.getAbsolutePath();
            } catch (Throwable e) {
                mcu.tyu(e, "", "", "", 40);
            }
        }
        return mcu_3;
    }

    /**
     * Passing a null or empty dirPath makes xcd() fall back to the default directory on its next
     * call.
     */
    public static void tyu(Context context, String dirPath) {
        xcd = context;
        mcu_3 = dirPath;
    }

    public static ng mcu() {
        if (ha == null) {
            // The client is built on first use with three 10000 ms settings and is then reused
            // until replaced.
            ha = new ng.tyu("v_config").tyu(10000L, TimeUnit.MILLISECONDS).xcd(10000L, TimeUnit.MILLISECONDS).mcu(10000L, TimeUnit.MILLISECONDS).tyu();
        }
        return ha;
    }

    /**
     * Setting null makes the next mcu() call build a new default client.
     */
    public static void tyu(ng client) {
        ha = client;
    }

    public static boolean ha() {
        return tyu;
    }
}
