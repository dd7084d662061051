/*
 * The home screen only sets its layout; BaseActivity's empty initData leaves it with no further
 * setup.
 */
package com.talnotro.hongwai.ui.activity;

import com.talnotro.hongwai.R;
import com.talnotro.hongwai.ad.activity.BaseActivity;

/**
 * 主页
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }
}
