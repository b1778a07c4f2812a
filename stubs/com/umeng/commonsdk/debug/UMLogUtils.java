// Stand-in for the Umeng SDK's debug-log helper (not served here): a log line carries the URL as given.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
