// Stand-in for the ad SDK's (an ad service) listener.
package com.by.zhangying.adhelper.https.listener;

public interface OnTencentOFFListener {
    void onTencentOffSuccess(int code);

    void onTencentOffFail(int code, String error);
}
