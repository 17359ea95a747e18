/*
 * Declares a contract with start/stop-style void calls, getters returning long, int and boolean
 * values, and setters for a SurfaceTexture, volume, config object and listener. The four nested
 * interfaces are callback contracts carrying an enabled flag, a width and height, and
 * current/total times.
 */
package com.bykv.vk.openvk.tyu.tyu.tyu.ha;

import android.graphics.SurfaceTexture;

import com.bykv.vk.openvk.tyu.tyu.tyu.tyu_2;

public interface mcu {
    boolean ajc();

    boolean bu();

    void ha();

    int hp();

    com.bykv.vk.openvk.tyu.tyu.tyu.ha.xcd idb();

    long lnr();

    void mcu();

    tyu_2 ng();

    boolean nky();

    long rse();

    long tbp();

    void tyu();

    void tyu(long progressMs);

    void tyu(SurfaceTexture surface);

    /**
     * The listener type here is the nested mcu.tyu interface, because the member type shadows the
     * top-level tyu in this package.
     */
    void tyu(tyu listener);

    void tyu(boolean flag, int code);

    void tyu(boolean flag, String message);

    boolean tyu(float volume);

    boolean tyu(com.bykv.vk.openvk.tyu.tyu.tyu.mcu.mcu config);

    void xcd();

    int xf();

    void yv();

    interface xcd {
        void tyu(boolean enabled);
    }

    interface ha {
        void tyu(int width, int height);
    }

    interface mcu_2 {
        void i_();

        void j_();

        void k_();

        void l_();

        void tyu(long currentMs, long totalMs);
    }

    interface tyu {
        void tyu();

        void tyu(long positionMs, int value);

        void tyu(long currentMs, long totalMs);

        void xcd();

        void xcd(long positionMs, int value);
    }
}
