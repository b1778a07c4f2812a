// Stand-in for the ad SDK's scene utilities (not served here): a new ad tracking session's id.
package com.xm.ark.base.utils;

import java.util.UUID;

public class SceneUtil {
    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }
}
