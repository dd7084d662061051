/*
 * Keeps one current activity: open builds it and sets it up fully, and each step acts on it. show
 * then settles the main looper, prints the new log lines and reports one outcome. That outcome is
 * a visible dialog, a started screen it follows, a system permission request, or a closed app.
 */
package com.talnotro.hongwai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talnotro.hongwai.ad.activity.LauncherActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, taps as -Dsteps says (see the README) and prints what the screen
 * shows and the app's log lines. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * The screen that steps act on; open replaces it when show follows a started activity or when
     * a step restarts the app.
     */
    private Activity activity;

    @Test
    public void start() throws Exception {
        open(LauncherActivity.class);
        show();
        // Steps are separated by spaces; an unset property splits into one empty string, which is
        // skipped, so only the launch is shown.
        for (String step : System.getProperty("steps", "").split(" ")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            // Read before the switch because grant and deny reply to the activity's last request;
            // it is null when nothing was requested.
            PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            switch (step) {
                case "agree", "disagree" -> ((AlertDialog) ShadowDialog.getLatestDialog())
                        .getButton(step.equals("agree") ? Dialog.BUTTON_POSITIVE : Dialog.BUTTON_NEGATIVE).performClick();
                case "grant", "deny" -> activity.onRequestPermissionsResult(request.requestCode,
                        request.requestedPermissions, new int[]{step.equals("grant") ? 0 : -1});
                case "next" -> activity.findViewById(R.id.btn_guide_start).performClick();
                // Any other word relaunches LauncherActivity in the same application, so stored
                // preferences persist and the later-start path shows.
                default -> open(LauncherActivity.class);
            }
            show();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Class<?> screen) {
        System.out.println("screen: " + screen.getSimpleName());
        // setup drives create, start and resume and makes the window visible, so a dialog shown
        // during creation is already showing.
        activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
    }

    private void show() throws Exception {
        // Runs work posted to the main thread, such as dismissals or delayed starts, before
        // anything is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (List.of("kd", "LaunchActivity", "ADHelper").contains(log.tag)) {
                System.out.println("log " + log.tag + ": " + log.msg);
            }
        }
        // Cleared so the next show prints only lines logged after this one.
        ShadowLog.clear();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getNextStartedActivity removes the intent it returns, so each start is followed once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        } else if (next != null && next.getComponent() != null) {
            open(Class.forName(next.getComponent().getClassName()));
            show();
        } else if (next != null) {
            System.out.println("system asks for " + request.requestedPermissions[0] + ", code " + request.requestCode);
        } else if (activity.isFinishing()) {
            System.out.println("the app is closed");
        }
    }
}
