/*
 * Stand-in for the xiang.yun ad SDK, an ad service that no registry serves: an ad request names
 * the ad position. Only the members that the app calls.
 */
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {

    public XYAdRequest(String position) {
    }
}
