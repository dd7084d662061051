/*
 * Gives each screen one creation path: onCreate sets the layout the subclass names, then calls
 * initData, so initData can already find its views.
 */
package com.talnotro.hongwai.ad.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * activity基类：设置布局后调用initData
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        initData(savedInstanceState);
    }

    protected abstract int getContentId();

    /**
     * Empty by default; a screen with no views to wire, such as MainActivity, need not override
     * it.
     */
    protected void initData(Bundle savedInstanceState) {
    }
}
