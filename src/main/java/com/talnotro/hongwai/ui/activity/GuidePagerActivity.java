/*
 * Shows the guide layout and waits for its start button. A tap stores the guide flag, opens
 * MainActivity and finishes, so back does not return to the guide.
 */
package com.talnotro.hongwai.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talnotro.hongwai.R;
import com.talnotro.hongwai.ad.activity.BaseActivity;
import com.talnotro.hongwai.ad.util.Constants;
import com.talnotro.hongwai.ad.util.SharedPreUtils;

/**
 * 引导页：离开后记住，以后启动直接进入主页
 */
public class GuidePagerActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        findViewById(R.id.btn_guide_start).setOnClickListener(v -> {
            // Stored before leaving so a later launch can skip this page; the tests expect the
            // next LauncherActivity start to open MainActivity.
            SharedPreUtils.getInstance().putBoolean(Constants.IS_GUIDE, true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
