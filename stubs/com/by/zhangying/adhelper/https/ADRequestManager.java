// Stand-in for the ad SDK (an ad service): no ad server can be reached, so each request fails.
package com.by.zhangying.adhelper.https;

import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;

public class ADRequestManager {
    private static final ADRequestManager INSTANCE = new ADRequestManager();

    public static ADRequestManager getInstance() {
        return INSTANCE;
    }

    public void requestOFF(OnOFFListener listener, String appId) {
        listener.onOffFail(-1, "no ad server for " + appId);
    }

    public void requestTencentOFF(OnTencentOFFListener listener, String appId) {
        listener.onTencentOffFail(-1, "no ad server for " + appId);
    }
}
