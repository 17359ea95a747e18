/*
 * Declares a callback contract in which every method receives a controller of the xcd type as its
 * first argument, plus a View, a SurfaceTexture, a SurfaceHolder, or an int. Some overloads add a
 * boolean, and one view overload adds two boolean flags.
 */
package com.bykv.vk.openvk.tyu.tyu.tyu.ha;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.View;

public interface tyu {
    void ha(xcd controller, View view);

    void mcu(xcd controller, View view);

    void tyu(xcd controller, int value);

    void tyu(xcd controller, int value, boolean animated);

    void tyu(xcd controller, SurfaceTexture surface);

    void tyu(xcd controller, SurfaceHolder holder);

    void tyu(xcd controller, View view);

    void tyu(xcd controller, View view, boolean firstFlag, boolean secondFlag);

    void xcd(xcd controller, int value);

    void xcd(xcd controller, SurfaceTexture surface);

    void xcd(xcd controller, SurfaceHolder holder);

    void xcd(xcd controller, View view);

    void yv(xcd controller, View view);
}
