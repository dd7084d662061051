// Stand-in for the ad SDK (an ad service): init logs what it gets; with no splash ad to show,
// showCoopenAD runs its callback at once.
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class ADHelper {

    public interface OnCoopenFinishListener {
        void onFinish();
    }

    public static class PageFactory {
        public void showCoopenAD(Activity activity, OnCoopenFinishListener listener) {
            listener.onFinish();
        }
    }

    public static void init(Context context, boolean jrttOff, boolean tencentOff, int showOrder, String ids) {
        Log.i("ADHelper", "init jrttOff=" + jrttOff + " tencentOff=" + tencentOff + " showOrder=" + showOrder + " ids=" + ids);
    }

    public static PageFactory createPageFactory(Activity activity) {
        return new PageFactory();
    }
}
