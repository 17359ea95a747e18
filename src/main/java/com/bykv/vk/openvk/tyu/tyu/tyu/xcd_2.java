/*
 * Mutable holder for one float, which reads 0.0 until it is set.
 */
package com.bykv.vk.openvk.tyu.tyu.tyu;

public class xcd_2 {
    private float tyu;

    public float tyu() {
        return this.tyu;
    }

    public void tyu(float value) {
        this.tyu = value;
    }
}
