// Stand-in for the ad SDK's player error, passed to tyu_2.tyu listeners; the SDK is not rebuilt here.
package com.bykv.vk.openvk.tyu.tyu.tyu.mcu;

public class tyu {
}
