// Stand-in for OPPO's push SDK registration callback (not served here).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerId);
}
