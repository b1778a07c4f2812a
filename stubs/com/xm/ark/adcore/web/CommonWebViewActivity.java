// Stand-in for the ad SDK's web page activity (not served here); the app only checks for it.
package com.xm.ark.adcore.web;

import android.app.Activity;

public class CommonWebViewActivity extends Activity {
}
