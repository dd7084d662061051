/*
 * Builds the first-start agreement dialog. Its message is HTML from a string resource with the two
 * agreement URLs filled in. Agreeing stores a flag and then hands control to the caller's
 * listener, while refusing finishes the activity that showed it.
 */
package com.talnotro.hongwai.ad.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.talnotro.hongwai.R;
import com.talnotro.hongwai.ad.util.Constants;
import com.talnotro.hongwai.ad.util.SharedPreUtils;

/**
 * 用户协议和隐私政策弹窗：同意后记住并继续，不同意则关闭应用
 */
public class UserPolicyDialog extends AlertDialog.Builder {

    public interface OnAgreeListener {
        void agree();
    }

    public UserPolicyDialog(Activity activity, OnAgreeListener listener) {
        super(activity);
        setTitle(R.string.policy_title);
        // Html.fromHtml turns the link tags in the formatted string into clickable spans.
        setMessage(Html.fromHtml(activity.getString(R.string.policy_message, Constants.Url_User_XieYi, Constants.Url_YinSi)));
        // Not cancelable, so neither back nor an outside tap can close it without an answer.
        setCancelable(false);
        setPositiveButton(R.string.agree, (dialog, which) -> {
            // The flag is written before the listener runs, so whatever the listener starts
            // already reads it as stored.
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
            listener.agree();
        });
        setNegativeButton(R.string.disagree, (dialog, which) -> activity.finish());
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        // 协议链接用浏览器打开
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return dialog;
    }
}
