/*
 * Initializes SharedPreUtils with the application once at process start, before any activity reads
 * or writes preferences.
 */
package com.talnotro.hongwai;

import android.app.Application;

import com.talnotro.hongwai.ad.util.SharedPreUtils;

/**
 * 应用入口，把应用的context交给SharedPreUtils
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
