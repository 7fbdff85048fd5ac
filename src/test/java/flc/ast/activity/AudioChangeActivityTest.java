/*
 * Drives AudioChangeActivity on a short tone. The recording is copied into tmpFolder and played;
 * the test then applies a voice effect, mixes in and clears background music, names the result and
 * saves it from the preview screen, and checks that tmpFolder is emptied on destroy. The second
 * test leaves the screen while a long background mix runs and expects nothing thrown. tapRow,
 * rename and leaveDuring are package-level static helpers that other tests in this package can
 * call.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.TestSupport;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class AudioChangeActivityTest {

    /** Taps row pos of the list rvId on page page of the screen (its fragments in the order they were added). */
    static void tapRow(FragmentActivity a, int page, int rvId, int pos) {
        // A page of -1 searches the whole window, for lists such as the tab bar that are not
        // inside a fragment.
        View root = page < 0 ? a.getWindow().getDecorView() : a.getSupportFragmentManager().getFragments().get(page).getView();
        // Advances the looper clock a second before the tap, as TestSupport.tap does, so the click
        // is not taken as a fast repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) root.findViewById(rvId)).findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the name into the rename dialog showing and confirms it. */
    static void rename(String name) {
        // The rename dialog must be the latest dialog shown; its name field and confirm button are
        // looked up in it.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.ivConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps row pos as tapRow does and leaves the screen at once; waits for the editor's threads and
     * the main looper, and returns what was thrown on them.
     */
    static List<Throwable> leaveDuring(ActivityController<? extends FragmentActivity> controller, int page, int rvId, int pos) throws InterruptedException {
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from background threads go into the list; the earlier handler is put
        // back before returning.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        View root = controller.get().getSupportFragmentManager().getFragments().get(page).getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) root.findViewById(rvId)).findViewHolderForAdapterPosition(pos).itemView.performClick();
        // The screen is torn down at once, while work the tap started may still be running.
        controller.pause().stop().destroy();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Threads whose names start with "Thread-" carry Java's default names for plain new
            // Thread() objects; each is joined for up to a minute.
            if (t.getName().startsWith("Thread-")) {
                t.join(60_000);
            }
        }
        // Runs whatever those threads posted to the main looper before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.setDefaultUncaughtExceptionHandler(old);
        return thrown;
    }

    @Test
    public void recordingIsChangedMixedNamedAndPreviewed() {
        TestSupport.grantAll();
        // The screen's working copies go here, and the test expects the folder to be empty after
        // destroy.
        String tmp = PathUtils.getFilesPathExternalFirst() + "/tmpFolder";
        // sVoicePath is set before the activity is built, because the activity reads it during
        // setup.
        AudioChangeActivity.sVoicePath = TestSupport.tone(new File(PathUtils.getFilesPathExternalFirst(), "work/rec/rec.wav"), 1, 440).getPath();
        ActivityController<AudioChangeActivity> controller = Robolectric.buildActivity(AudioChangeActivity.class).setup();
        AudioChangeActivity a = controller.get();
        // Playback starting shows that the copy in tmpFolder is ready.
        TestSupport.await(() -> a.mAudioPlayer.isPlaying());
        assertTrue(a.mOriginalPath.startsWith(tmp));
        assertEquals(1000, MediaUtil.getDuration(a.mOriginalPath), 100);

        tapRow(a, 0, R.id.rvList, 0);
        TestSupport.await(() -> a.mCurrentType == 6);
        assertTrue(new File(a.mVocalSoundPath).length() > 0);
        // A second tap on the same effect row toggles it off: the type returns to 0 and the path
        // is cleared.
        tapRow(a, 0, R.id.rvList, 0);
        assertEquals(0, a.mCurrentType);
        assertEquals("", a.mVocalSoundPath);

        // Tab 1 switches the list to the second page, fragment 1, which holds the background
        // tracks.
        tapRow(a, -1, R.id.rvTab, 1);
        tapRow(a, 1, R.id.rvList, 0);
        TestSupport.await(() -> a.mCurrentType == 7);
        assertTrue(new File(a.mBgMusicPath).length() > 0);
        // The 1.6 s background makes the 1 s voice longer.
        assertEquals(1584, MediaUtil.getDuration(a.mBgMixPath), 100);
        TestSupport.tap(a, R.id.ivClearBg);
        assertEquals("", a.mBgMixPath);

        // Confirming opens the rename dialog; naming the result "song" writes song.wav and starts
        // the preview screen.
        TestSupport.tap(a, R.id.ivConfirm);
        rename("song");
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(AudioPreviewActivity.sAudioPath.endsWith("/song.wav"));
        assertEquals(1000, MediaUtil.getDuration(AudioPreviewActivity.sAudioPath), 100);
        Activity preview = Robolectric.buildActivity(AudioPreviewActivity.class, intent).setup().get();
        TestSupport.tap(preview, R.id.ivSave);
        assertTrue(new File(PathUtils.getFilesPathExternalFirst() + "/voiceFolder/song.wav").exists());

        // A cancelled result from the preview screen finishes the change screen.
        shadowOf(a).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertTrue(a.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(0, new File(tmp).list().length);
    }

    @Test
    public void leavingWhileTheBackgroundMixesThrowsNothing() throws InterruptedException {
        // Half an hour of voice, so that the mix outlasts the leaving.
        AudioChangeActivity.sVoicePath = TestSupport.ffmpeg(new File(PathUtils.getFilesPathExternalFirst(), "work/rec/rec.wav"),
                "-f", "lavfi", "-i", "sine=duration=1800", "-ar", "8000").getPath();
        ActivityController<AudioChangeActivity> controller = Robolectric.buildActivity(AudioChangeActivity.class).setup();
        TestSupport.await(() -> controller.get().mAudioPlayer.isPlaying());
        tapRow(controller.get(), -1, R.id.rvTab, 1);
        assertEquals(List.of(), leaveDuring(controller, 1, R.id.rvList, 0));
    }
}
