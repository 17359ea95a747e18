// Stand-in for the ad SDK's interface that ha.xcd extends; the SDK is not rebuilt here.
package com.bykv.vk.openvk.tyu.tyu.tyu.xcd;

public interface tyu {
}
