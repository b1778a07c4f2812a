// Stand-in for the DSBridge web view (not served here): a WebView whose JavaScript objects are added
// under the default namespace.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptInterface(Object object) {
        addJavascriptInterface(object, "_dsbridge");
    }
}
