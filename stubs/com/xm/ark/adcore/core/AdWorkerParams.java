// Stand-in for the ad SDK's ad display settings (not served here).
package com.xm.ark.adcore.core;

public class AdWorkerParams {
}
