/*
 * Drives the recording dialog opened from HomeActivity's voice page. Start first asks for
 * RECORD_AUDIO, a pause before 5 seconds only toasts, and restart resets the timer. A pause after
 * 5 seconds closes the dialog and opens AudioChangeActivity with an .amr file under work/rec,
 * while cancel closes it and clears AmrRecorder.instance. Time passes by idling the main looper,
 * and instrumenting the dialog and recorder packages makes their clock follow it. A second test
 * shadows MediaRecorder.start to throw and expects the init-failure toast with the dialog back in
 * its start state.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.media.MediaRecorder;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.media.recorder.AmrRecorder;

import flc.ast.TestSupport;
import flc.ast.activity.AudioChangeActivity;
import flc.ast.activity.HomeActivity;

import java.time.Duration;
import java.util.Arrays;

import mnc.audacity.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.utils.FastClickUtil;

// Instrumented, so that the recorder's System.currentTimeMillis() is the looper's clock.
@Config(instrumentedPackages = {"flc.ast.dialog", "com.valtaza.media.recorder"})
@RunWith(RobolectricTestRunner.class)
public class RecordingDialogTest {
    // The dialog under test, read from ShadowDialog each time it is opened.
    private Dialog dialog;

    /** Lets the given seconds pass, then taps the view. */
    private void tapAfter(double seconds, int id) {
        // Advancing the looper clock is the elapsed time the recorder measures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Before
    public void clickClock() {
        // The looper's clock starts again with each test while FastClickUtil keeps the last tap.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", -500L);
    }

    @Test
    public void recordDialogStartRefuseRestartFinishCancel() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches to the voice page, then opens the recording dialog from it.
        TestSupport.tap(home, R.id.tvVoice);
        TestSupport.tap(home, R.id.ivVoice);
        dialog = ShadowDialog.getLatestDialog();

        // Start asks for the microphone first; nothing records until it is granted.
        tapAfter(1, R.id.ivStart);
        // The request is made through the activity, so its shadow records the permissions asked
        // for.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        assertTrue(dialog.findViewById(R.id.ivStart).isShown());
        // Only after the grant does a second start begin recording.
        TestSupport.grantAll();
        tapAfter(1, R.id.ivStart);
        assertTrue(dialog.findViewById(R.id.llPause).isShown());
        assertFalse(dialog.findViewById(R.id.ivCancel).isShown());

        // 3.5 s of recording shows as 00:03, and a pause before 5 s toasts and keeps the dialog
        // open.
        tapAfter(3.5, R.id.ivPause);
        assertEquals("Please record at least 5 seconds", TestSupport.toast());
        assertEquals("00:03", text(R.id.tvTime));
        assertTrue(dialog.isShowing());

        tapAfter(1, R.id.ivRestart);
        // Restart drops the take: the timer is back at 00:00, and start and cancel show again.
        assertEquals("00:00", text(R.id.tvTime));
        assertTrue(dialog.findViewById(R.id.ivStart).isShown());
        assertTrue(dialog.findViewById(R.id.ivCancel).isShown());
        tapAfter(1, R.id.ivStart);
        // Five seconds reaches the minimum, so pause ends the recording, closes the dialog and
        // starts AudioChangeActivity.
        tapAfter(5, R.id.ivPause);
        assertFalse(dialog.isShowing());
        assertEquals(AudioChangeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The saved file gets the Recording_ prefix under work/rec and the amr extension.
        assertTrue(AudioChangeActivity.sVoicePath.startsWith(PathUtils.getFilesPathExternalFirst() + "/work/rec/Recording_"));
        assertTrue(AudioChangeActivity.sVoicePath.endsWith(".amr"));

        // Cleared so the cancel case can show that no new path is set.
        AudioChangeActivity.sVoicePath = null;
        TestSupport.tap(home, R.id.ivVoice);
        dialog = ShadowDialog.getLatestDialog();
        tapAfter(1, R.id.ivCancel);
        assertFalse(dialog.isShowing());
        // Cancelling releases the shared recorder instance.
        assertNull(AmrRecorder.instance);
        assertNull(AudioChangeActivity.sVoicePath);
    }

    /** A microphone that another app holds: the recorder refuses to start. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            // The exception from start here plays the part of a microphone that cannot be opened.
            throw new IllegalStateException("busy");
        }
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void aMicrophoneThatWontStartLeavesTheDialogReadyToStart() {
        // The permission is granted first so the tap reaches the recorder instead of the
        // permission request.
        TestSupport.grantAll();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home, R.id.tvVoice);
        TestSupport.tap(home, R.id.ivVoice);
        dialog = ShadowDialog.getLatestDialog();
        tapAfter(1, R.id.ivStart);
        // The init-failure toast appears, and the dialog stays in its start state: cancel visible,
        // no pause controls.
        assertEquals(home.getString(R.string.mr_rec_init_fail), TestSupport.toast());
        assertTrue(dialog.findViewById(R.id.ivStart).isShown());
        assertFalse(dialog.findViewById(R.id.llPause).isShown());
        assertTrue(dialog.findViewById(R.id.ivCancel).isShown());
    }
}
