/*
 * Runs the startup chain: consent and permission dialogs on first launch, then two ad on/off
 * queries, then a splash ad, then the next screen. The activity passes itself to ADRequestManager
 * as both listeners, so each step continues in the next callback: initData leads to requestOFF,
 * then onOffSuccess or onOffFail leads to requestTencentOFF, then onTencentOffSuccess or
 * onTencentOffFail leads to skipToMainActivity. The two flags in Constants are the only shared
 * state, and both must be written before skipToMainActivity reads them.
 */
package com.talnotro.hongwai.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;
import com.talnotro.hongwai.R;
import com.talnotro.hongwai.ad.dialog.UserPolicyDialog;
import com.talnotro.hongwai.ad.util.Constants;
import com.talnotro.hongwai.ad.util.Logger;
import com.talnotro.hongwai.ad.util.SharedPreUtils;
import com.talnotro.hongwai.ui.activity.GuidePagerActivity;
import com.talnotro.hongwai.ui.activity.MainActivity;
import com.talnotro.hongwai.ui.dialog.RequestPesmissionDialog;
import com.talnotro.hongwai.ui.util.ConsumerIrManagerApi;

/**
 * 启动activity
 */
public class LauncherActivity extends BaseActivity implements OnOFFListener, OnTencentOFFListener {

    /**
     * Only this one permission is asked for, so the grant count below can only be 0 or 1.
     */
    final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
    /**
     * The code that onRequestPermissionsResult matches; results arriving under any other code are
     * ignored.
     */
    private final int PERMISSION_CODE = 200;
    RelativeLayout mLayout;


    private String TAG = "LaunchActivity";

    private boolean isFirst = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing preference reads as false, so a fresh install takes the dialog path and any
        // later launch with the flag set goes straight to the query.
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            new UserPolicyDialog(this, () -> {
                // Runtime permissions exist only from API 23; older devices skip the explanation
                // dialog and go straight to the query.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    new RequestPesmissionDialog(LauncherActivity.this, new RequestPesmissionDialog.OnDialogDismissListener() {
                        @Override
                        public void agree() {
                            LauncherActivity.this.requestPermissions(PERMISSIONS, PERMISSION_CODE);
                        }

                        @Override
                        public void disagree() {
                            // Declining still moves on to the query, so the startup chain
                            // continues either way.
                            ADRequestManager.getInstance().requestOFF(LauncherActivity.this, Constants.ZYAPPID);
                        }
                    }).show();
                } else {
                    ADRequestManager.getInstance().requestOFF(LauncherActivity.this, Constants.ZYAPPID);
                }
            }).show();
        } else {
            ADRequestManager.getInstance().requestOFF(LauncherActivity.this, Constants.ZYAPPID);
        }
        // Sets up the infrared helper; if no emitter is reported, it calls setup once more and
        // logs the second result.
        ConsumerIrManagerApi.getConsumerIrManager(this);
        if (!ConsumerIrManagerApi.hasIrEmitter()) {
            ConsumerIrManagerApi.getConsumerIrManager(this);
            Logger.outPut("kd", "ConsumerIrManagerApi=" + (ConsumerIrManagerApi.hasIrEmitter()));
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                // Holds one rationale flag per permission; below API 23 each flag stays false.
                boolean[] showRationales = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showRationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                onRequestPermissionsResult(permissions, grantResults, showRationales);
                break;
        }
    }

    public void onRequestPermissionsResult(
            String[] permissions,
            int[] grantResults, boolean[] showRequestPermissionRationales) {
        // Counts granted entries; an empty result array gives 0 == 0 and takes the granted branch.
        int granted = 0;
        for (int index = 0; index < permissions.length; index++) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                granted++;
            }
        }
        // Both branches make the same call, so denial only skips nothing and startup goes on.
        if (granted == permissions.length) {
            ADRequestManager.getInstance().requestOFF(LauncherActivity.this, Constants.ZYAPPID);
        } else {
            //拒绝了权限
            ADRequestManager.getInstance().requestOFF(LauncherActivity.this, Constants.ZYAPPID);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onOffSuccess(int code) {
        Logger.outPut(TAG, "code = " + code);
        // Only code 1 turns this flag on; 0 or any other value, such as 2, turns it off.
        if (code == 1) {
            Constants.AD_JRTT_OFF = true;
        }else {
            Constants.AD_JRTT_OFF = false;
        }
        // The Tencent query is started only after the first flag is set, which keeps the two calls
        // in order.
        ADRequestManager.getInstance().requestTencentOFF(this, Constants.ZYAPPID);
    }

    @Override
    public void onOffFail(int code, String error) {
        Logger.outPut(TAG, "onOffFail = " + error);
        // On failure the first flag keeps its earlier value, which is true unless it was changed
        // before.
        ADRequestManager.getInstance().requestTencentOFF(this, Constants.ZYAPPID);
    }

    @Override
    public void onTencentOffSuccess(int code) {
        Logger.outPut(TAG, "Tencetcode = " + code);
        if (code == 1) {
            Constants.AD_Tencent_OFF = true;
        }else {
            Constants.AD_Tencent_OFF = false;
        }
        // Both flags are set by this point, so the next step reads final values.
        skipToMainActivity();
    }

    @Override
    public void onTencentOffFail(int code, String error) {
        // The Tencent flag is left as it was when this query fails.
        skipToMainActivity();
        Logger.outPut(TAG, "onTencentOffFail = " + error);
    }

    private void skipToMainActivity() {
        // Must run before createPageFactory, since it hands the two flags, the display order and
        // the joined id string to the ad helper.
        ADHelper.init(this, Constants.AD_JRTT_OFF,Constants.AD_Tencent_OFF,Constants.AD_SHOW_ORDER,Constants.getID());
        //创建页面工厂
        ADHelper.createPageFactory(this).showCoopenAD(this, () -> {
            // When the splash ad finishes, the guide shows until IS_GUIDE is stored as true; after
            // that, the main screen opens. This activity finishes in both cases so Back does not
            // return to it.
            if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_GUIDE, false)) {
                startActivity(new Intent(LauncherActivity.this, GuidePagerActivity.class));
                finish();
            } else {
                startActivity(new Intent(LauncherActivity.this, MainActivity.class));
                finish();
            }
        });
    }

}
