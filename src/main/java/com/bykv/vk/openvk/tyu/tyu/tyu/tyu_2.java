/*
 * Declares a contract of boolean and int state queries. Its nested listener's callbacks all
 * receive the reporting tyu_2 instance first, followed by data such as sizes, progress, an error
 * object or a mute flag.
 */
package com.bykv.vk.openvk.tyu.tyu.tyu;

public interface tyu_2 {
    int ha();

    boolean mcu();

    boolean rse();

    boolean tbp();

    boolean tyu();

    boolean xcd();

    boolean xf();

    int yv();

    interface tyu {
        void ha(tyu_2 player);

        void mcu(tyu_2 player);

        void tyu(tyu_2 player);

        void tyu(tyu_2 player, int value);

        void tyu(tyu_2 player, int width, int height);

        /**
         * The what and extra pair comes with a separate wantedPlayingState value, so handlers
         * receive both in one call.
         */
        void tyu(tyu_2 player, int what, int extra, int wantedPlayingState);

        void tyu(tyu_2 player, long progressMs);

        void tyu(tyu_2 player, long playedMs, long totalMs);

        void tyu(tyu_2 player, com.bykv.vk.openvk.tyu.tyu.tyu.mcu.tyu error);

        void tyu(tyu_2 player, boolean muted);

        void xcd(tyu_2 player);

        void xcd(tyu_2 player, int value);

        void yv(tyu_2 player);
    }
}
