// Stand-in for vivo's push SDK action callback (not served here).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
