// Stand-in for the ad SDK's (an ad service) listener.
package com.by.zhangying.adhelper.https.listener;

public interface OnOFFListener {
    void onOffSuccess(int code);

    void onOffFail(int code, String error);
}
