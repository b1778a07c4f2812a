// Stand-in for the ad SDK's ad kinds (not served here).
package com.xm.ark.adcore.global;

public enum AdSourceType {
    REWARD_VIDEO
}
