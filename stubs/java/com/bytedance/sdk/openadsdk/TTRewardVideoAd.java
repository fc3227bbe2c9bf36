// Stand-in for the Pangle SDK's TTRewardVideoAd, written for this project: callers only name the type.
package com.bytedance.sdk.openadsdk;

/**
 * Empty here, unlike the Pangle SDK's interface, which declares methods such as showRewardVideoAd.
 */
public interface TTRewardVideoAd {
}
