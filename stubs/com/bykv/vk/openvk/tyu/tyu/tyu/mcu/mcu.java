// Stand-in for the ad SDK's video config, passed to ha.mcu.tyu(config); the SDK is not rebuilt here.
package com.bykv.vk.openvk.tyu.tyu.tyu.mcu;

public class mcu {
}
