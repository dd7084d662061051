/*
 * Runs LauncherActivity under Robolectric and checks the first-start path as a user meets it: the
 * policy dialog, the permission explanation, the permission request and its answers, then the
 * guide and main screens. It also checks the ad switch callbacks and the id string built by
 * Constants.getID.
 */
package com.talnotro.hongwai.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.talnotro.hongwai.R;
import com.talnotro.hongwai.ad.util.Constants;
import com.talnotro.hongwai.ad.util.SharedPreUtils;
import com.talnotro.hongwai.ui.activity.GuidePagerActivity;
import com.talnotro.hongwai.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * setup runs onCreate through onResume, so a dialog shown at launch is already the latest
     * dialog.
     */
    private static LauncherActivity start() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static void tap(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Lets work posted by the click run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check successive
        // starts. The activity must also be finishing, leaving nothing to go back to.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void firstStartShowsThePolicyDialog() {
        start();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // isShown fails for a dialog that was built but not displayed; the text check proves the
        // formatted HTML message reached the view.
        assertTrue(message.isShown() && message.getText().toString().contains("《隐私政策》"));
    }

    @Test
    public void startLogsThatThereIsNoIrEmitter() {
        start();
        // The first line under tag kd must report the emitter check as false in this environment.
        assertEquals("ConsumerIrManagerApi=false", ShadowLog.getLogsForTag("kd").get(0).msg);
    }

    @Test
    public void policyDisagreeClosesTheAppAndStoresNothing() {
        LauncherActivity launcher = start();
        tap(Dialog.BUTTON_NEGATIVE);
        assertTrue(launcher.isFinishing());
        // Refusing must leave the flag unset, so the default false comes back.
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
    }

    @Test
    public void policyAgreeAsksForThePermissionAndEveryAnswerGoesOn() {
        LauncherActivity launcher = start();
        tap(Dialog.BUTTON_POSITIVE);
        // The first positive tap is on the policy dialog and must store true under IS_FIRST_START.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        // The second positive tap lands on the permission explanation and must lead to a request
        // with code 200.
        tap(Dialog.BUTTON_POSITIVE);
        assertEquals(200, shadowOf(launcher).getLastRequestedPermission().requestCode);
        shadowOf(launcher).getNextStartedActivity(); // the system's permission screen

        // A grant (0), a denial (-1) and an empty result must each open the guide; Android
        // delivers empty arrays when the request is interrupted. Each pass must start the guide
        // anew, because assertOpened removed the earlier intent.
        for (int[] answer : new int[][]{{0}, {-1}, {}}) {
            launcher.onRequestPermissionsResult(200, answer.length == 0 ? new String[0] : launcher.PERMISSIONS, answer);
            assertOpened(launcher, GuidePagerActivity.class);
        }
    }

    @Test
    public void permissionDisagreeGoesStraightOn() {
        LauncherActivity launcher = start();
        tap(Dialog.BUTTON_POSITIVE);
        tap(Dialog.BUTTON_NEGATIVE);
        // Refusing the explanation must skip the system request entirely.
        assertNull(shadowOf(launcher).getLastRequestedPermission());
        assertOpened(launcher, GuidePagerActivity.class);
    }

    @Test
    public void laterStartsSkipTheDialogsAndOnceLeftTheGuide() {
        // Stored true as if the policy had been accepted on an earlier run, so this start must
        // show no dialog.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        assertOpened(start(), GuidePagerActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        // The ADHelper log line ends with the ids passed to init, which must match Constants.getID
        // at this point.
        assertTrue(ShadowLog.getLogsForTag("ADHelper").get(0).msg.endsWith("ids=" + Constants.getID()));

        GuidePagerActivity guide = Robolectric.buildActivity(GuidePagerActivity.class).setup().get();
        // Leaving the guide stores IS_GUIDE, so the start that follows must go straight to
        // MainActivity.
        guide.findViewById(R.id.btn_guide_start).performClick();
        assertOpened(guide, MainActivity.class);
        assertOpened(start(), MainActivity.class);
    }

    @Test
    public void switchesTurnOnOnlyForCodeOneAndStayOnFailure() {
        LauncherActivity launcher = start();
        // Code 0 leaves the JRTT switch off and a later failure changes nothing; only code 1 turns
        // it on, and a failure after that keeps it on. The Tencent switch follows the same rule,
        // checked with 2 and then 1.
        launcher.onOffSuccess(0);
        launcher.onOffFail(500, "down");
        assertFalse(Constants.AD_JRTT_OFF);
        launcher.onOffSuccess(1);
        launcher.onOffFail(500, "down");
        assertTrue(Constants.AD_JRTT_OFF);
        launcher.onTencentOffSuccess(2);
        launcher.onTencentOffFail(500, "down");
        assertFalse(Constants.AD_Tencent_OFF);
        launcher.onTencentOffSuccess(1);
        launcher.onTencentOffFail(500, "down");
        assertTrue(Constants.AD_Tencent_OFF);
        // With no dialog tapped, the test still expects the launcher to have opened the guide.
        assertOpened(launcher, GuidePagerActivity.class);
    }

    @Test
    public void getIdJoinsTheIdsInTheirFixedOrder() {
        // Only these seven fields are set; every other part comes out as 123 here. The expected
        // string shows the order: five parts, the Tencent info-flow id, two more parts, then the
        // six JRTT ids from coopen to info-flow-left, all joined by hyphens.
        Constants.Tencent_INFO_FLOW_ID = "t";
        Constants.JRTT_COOPEN_ID = "c";
        Constants.JRTT_BANNER_ID = "b";
        Constants.JRTT_SCREEN_ID = "s";
        Constants.JRTT_VIDEO_ID = "v";
        Constants.JRTT_INFO_FLOW_ID = "f";
        Constants.JRTT_INFO_FLOW_LEFT_ID = "l";
        assertEquals("123-123-123-123-123-t-123-123-c-b-s-v-f-l", Constants.getID());
    }
}
