/*
 * Declares a generic contract returning a View, setting a Drawable and a visibility flag, and
 * binding a native view of type T.
 */
package com.bykv.vk.openvk.tyu.tyu.tyu.ha;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface xcd<T> extends com.bykv.vk.openvk.tyu.tyu.tyu.xcd.tyu {
    View mcu();

    void tyu();

    void tyu(Drawable drawable);

    /**
     * The Context arrives through a WeakReference, so an implementation must handle get()
     * returning null once the Context has been collected.
     */
    void tyu(T nativeView, WeakReference<Context> contextRef, boolean show);

    void tyu(boolean visible);

    void xcd();
}
