/*
 * Explains the phone-state permission before it is requested, then reports the answer to the
 * listener without acting on it itself. Back and outside taps cannot dismiss it, so one of its two
 * buttons must close it.
 */
package com.talnotro.hongwai.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.talnotro.hongwai.R;

/**
 * 说明为什么申请手机状态权限
 */
public class RequestPesmissionDialog extends AlertDialog.Builder {

    public interface OnDialogDismissListener {
        void agree();

        void disagree();
    }

    public RequestPesmissionDialog(Activity activity, OnDialogDismissListener listener) {
        super(activity);
        setTitle(R.string.permission_title);
        setMessage(R.string.permission_message);
        setCancelable(false);
        setPositiveButton(R.string.agree, (dialog, which) -> listener.agree());
        setNegativeButton(R.string.disagree, (dialog, which) -> listener.disagree());
    }
}
