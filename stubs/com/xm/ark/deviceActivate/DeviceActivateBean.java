// Stand-in for the ad SDK's device activation answer (not served here): its result code.
package com.xm.ark.deviceActivate;

public class DeviceActivateBean {
    public int code;
}
