// Stand-in for the ad SDK's error reporter; the SDK is not rebuilt here. It logs what it gets.
package com.bytedance.sdk.openadsdk.se;

import android.util.Log;

public class mcu {
    public static void tyu(Throwable error, String first, String second, String third, int code) {
        Log.e("AdSdkReporter", "code " + code + " [" + first + "|" + second + "|" + third + "]", error);
    }
}
