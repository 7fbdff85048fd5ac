/*
 * Robolectric tests that drive each audio tool from its entry on the home screen through to the
 * preview of its output. setUp writes 440 Hz tones of 1, 2 and 3 s (t1 to t3) into the public
 * Music folder, so the audio selector lists them. A test taps a home entry; pick then finds a
 * named file in the selector, confirms it, and returns the selector, and open builds the screen
 * the selector started. The tool screen asks for an output name through a dialog, and preview
 * waits for it to start AudioPreviewActivity, reading the output path from that activity's static
 * sAudioPath.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.TestSupport;
import flc.ast.adapter.AudioAdapter;

import java.io.File;
import java.time.Duration;

import mnc.audacity.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;

/** The audio tools from their home-page entries to the preview. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
    /**
     * The home screen built in setUp; every test starts its tool from here.
     */
    private Activity home;
    /**
     * The intent of the latest selector start, set by pick; pickBack needs it to hand the
     * selector's result back for that same request.
     */
    private Intent request;
    /**
     * The public Music folder, whose file count pick waits for the selector to reach.
     */
    private File music;

    @Before
    public void setUp() {
        TestSupport.grantAll();
        music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // The second tone argument is the length in seconds, so t1, t2 and t3 last 1, 2 and 3 s,
        // the lengths the duration asserts below add up.
        for (int s = 1; s <= 3; s++) {
            TestSupport.tone(new File(music, "t" + s + ".wav"), s, 440);
        }
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void clipKeepsTheRangeSetWithTheButtons() {
        // A 5 s tone written only for this test, so the selector waits for four files here.
        TestSupport.tone(new File(music, "t5.wav"), 5, 440);
        AudioClipsActivity clip = (AudioClipsActivity) open(pick(home, R.id.tvClip, "t5.wav"));
        // The end time starts at the full 5 s length once the file is loaded, so the range buttons
        // have something to move.
        TestSupport.await(() -> text(clip, R.id.tvEndTime).equals("00:05"));
        name(clip, R.id.ivConfirm, "full");
        // Confirming with the untouched full range is refused with the crop-range hint instead of
        // producing output.
        TestSupport.await(() -> clip.getString(R.string.ae_set_crop_range).equals(TestSupport.toast()));
        // These five taps end with the range at 2 to 4 s, a 2 s selection, which the next assert
        // reads off the three labels.
        for (int id : new int[] {R.id.ivEAdd, R.id.ivSAdd, R.id.ivSAdd, R.id.ivEReduce, R.id.ivEAdd}) {
            TestSupport.tap(clip, id);
        }
        assertEquals("00:02 00:04 00:02", text(clip, R.id.tvStartTime) + " " + text(clip, R.id.tvEndTime) + " "
                + text(clip, R.id.tvSelectTime));
        name(clip, R.id.ivConfirm, "cut.mp3");
        String out = preview(clip);
        // The name was typed as cut.mp3 but the output ends in .wav, so the typed extension does
        // not set the format.
        assertTrue(out.endsWith("/cut.wav"));
        // The 2 to 4 s range of the tone yields 2000 ms, give or take 50.
        assertEquals(2000, MediaUtil.getDuration(out), 50);
    }

    @Test
    public void speedAndPitchClampAndChangeTheTempo() {
        AudioSpeedActivity speed = (AudioSpeedActivity) open(pick(home, R.id.tvSpeed, "t2.wav"));
        SeekBar sbSpeed = speed.findViewById(R.id.sbSpeed);
        SeekBar sbTone = speed.findViewById(R.id.sbTone);
        // Eighteen minus taps are more than enough to reach the lowest values, so this checks that
        // both controls clamp there and do not go below.
        for (int i = 0; i < 6; i++) {
            TestSupport.tap(speed, R.id.ivMinus1);
            TestSupport.tap(speed, R.id.ivMinus2);
            TestSupport.tap(speed, R.id.ivMinus2);
        }
        // The lowest speed x0.5 and lowest tone x0.1 both map to progress 0.
        assertEquals("x0.5 x0.1 0 0", text(speed, R.id.tvSpeedValue) + " " + text(speed, R.id.tvToneValue)
                + " " + sbSpeed.getProgress() + " " + sbTone.getProgress());
        // The listener is called as a user drag would call it, setting tone to 19 and speed to 14
        // without stepping there by the buttons.
        shadowOf(sbTone).getOnSeekBarChangeListener().onProgressChanged(sbTone, 19, true);
        shadowOf(sbSpeed).getOnSeekBarChangeListener().onProgressChanged(sbSpeed, 14, true);
        TestSupport.tap(speed, R.id.ivPlus1);
        TestSupport.tap(speed, R.id.ivPlus1);
        TestSupport.tap(speed, R.id.ivPlus2);
        // Speed runs from x0.5 at progress 0 in steps of 0.1, so 14 plus one tap gives 15, which
        // is x2.0; the second plus tap leaves it at 15. Tone goes from 19 to its top, x2.0.
        assertEquals("x2.0 x2.0 15", text(speed, R.id.tvSpeedValue) + " " + text(speed, R.id.tvToneValue)
                + " " + sbSpeed.getProgress());
        name(speed, R.id.ivConfirm, "fast");
        // The 2 s t2 tone at double speed lasts about 1000 ms.
        assertEquals(1000, MediaUtil.getDuration(preview(speed)), 100);
    }

    @Test
    public void mixLastsTheLongestInput() {
        // The home pick of t1 puts it first in the list, before the six added in sixRemoveOneOut.
        Activity mix = open(pick(home, R.id.tvMix, "t1.wav"));
        // After t3 is removed, the longest input left is t2, so the mix lasts 2000 ms.
        assertEquals(2000, MediaUtil.getDuration(sixRemoveOneOut(mix, R.string.max_mix_6_text)), 50);
    }

    @Test
    public void mergeLastsTheSumOfItsInputs() {
        Activity merge = open(pick(home, R.id.tvMerge, "t1.wav"));
        // The kept inputs are t1, t2, t1, t2, t1, so the merge lasts 1 + 2 + 1 + 2 + 1 = 7 s.
        assertEquals(7000, MediaUtil.getDuration(sixRemoveOneOut(merge, R.string.max_merge_6_text)), 50);
    }

    @Test
    public void audioFormatConvertsToEveryFormatOffered() {
        // The format tool sits on the page that tvChange shows, so that page must be up before its
        // entry can be tapped.
        TestSupport.tap(home, R.id.tvChange);
        AudioFormatActivity format = (AudioFormatActivity) open(pick(home, R.id.ivAudioFormat, "t1.wav"));
        // The change button swaps in another file through the selector's result, here replacing t1
        // with t2.
        pickBack(format, R.id.ivChange, "t2.wav");
        assertEquals("t2.wav", text(format, R.id.tvName));
        // The track spans the new file: a touch at its end seeks to 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A touch at the right edge of the track maps to the end of t2, so the player should
        // report 2000 ms.
        View track = format.findViewById(R.id.trackView);
        int[] seek = new int[1];
        // The screen's own listener is replaced with one that keeps the last reported play time,
        // so the seek can be read back.
        format.mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            public void onPlayChange(boolean isPlaying) {
            }

            public void onUpdatePlayTime(int current, int total) {
                seek[0] = current;
            }
        });
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, track.getWidth(), 1, 0));
        assertEquals(2000, seek[0]);
        RecyclerView rv = format.findViewById(R.id.rvList);
        String[] suffixes = {".mp3", ".wav", ".aac", ".flac", ".ogg"};
        // The list offers exactly these five formats, in this order.
        assertEquals(suffixes.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < suffixes.length; i++) {
            // Choosing row i selects suffixes[i] as the output format, which the file name then
            // carries.
            row(rv, i, 0);
            name(format, R.id.ivConfirm, "f" + i);
            String out = preview(format);
            assertTrue(out.endsWith("/f" + i + suffixes[i]));
            // ffmpeg decodes the whole output into the null format, so the file must be one it can
            // read.
            TestSupport.ffmpeg(new File("/dev/null"), "-i", out, "-f", "null");
            // Converting keeps the 2 s length within 100 ms for each format.
            assertEquals(2000, MediaUtil.getDuration(out), 100);
        }
    }

    @Test
    public void previewPlaysRecordsAgainAndSavesByItsFlags() {
        // The folder each saved file should land in: round 0 has the create flag, round 1 the
        // voice flag, round 2 neither flag.
        String[] folders = {"createFolder", "voiceFolder", "changeFolder"};
        // Round 3 takes the restart path instead of saving, so it has no folder.
        for (int i = 0; i < 4; i++) {
            // The statics carry over from round to round, so each round sets the path and both
            // flags again.
            AudioPreviewActivity.sAudioPath = TestSupport.tone(new File(home.getCacheDir(), i + ".wav"), 1, 440).getPath();
            AudioPreviewActivity.sHasCreateRecord = i == 0;
            AudioPreviewActivity.sHasVoice = i == 1;
            AudioPreviewActivity preview = Robolectric.buildActivity(AudioPreviewActivity.class).setup().get();
            // The preview starts playing as soon as it is set up; ivPlay then pauses it.
            assertTrue(preview.mAudioPlayer.isPlaying());
            TestSupport.tap(preview, R.id.ivPlay);
            assertFalse(preview.mAudioPlayer.isPlaying());
            if (i == 3) {
                TestSupport.tap(preview, R.id.ivRestart);
                // Restart returns RESULT_OK to the screen that opened the preview.
                assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
            } else {
                TestSupport.tap(preview, R.id.ivSave);
                // Save puts the file under the app's external-first files path, in the folder its
                // flags pick, keeping the file's name.
                assertTrue(new File(PathUtils.getFilesPathExternalFirst() + "/" + folders[i] + "/" + i + ".wav")
                        .isFile());
            }
            // Both restart and save close the preview.
            assertTrue(preview.isFinishing());
        }
    }

    /** Fills the mix or merge list to six through the selector, is refused a seventh, removes t3, outputs. */
    private String sixRemoveOneOut(Activity screen, int hint) {
        // The list starts with the file picked from home, so six more picks would make seven.
        RecyclerView rv = screen.findViewById(R.id.rvList);
        // Adding these six after the first pick: t1 from home, then t2, t3, t1, t2, t1 fill the
        // six places, and the last t2 is the refused seventh.
        for (String name : new String[] {"t2", "t3", "t1", "t2", "t1", "t2"}) {
            pickBack(screen, R.id.llAdd, name + ".wav");
        }
        // The hint toast confirms that the seventh pick was refused.
        assertEquals(screen.getString(hint), TestSupport.toast());
        assertEquals(6, rv.getAdapter().getItemCount());
        // Row 2 holds t3; its close button asks for confirmation before removing it.
        row(rv, 2, R.id.ivClose);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The removal is waited for, not assumed, before the output is started.
        TestSupport.await(() -> rv.getAdapter().getItemCount() == 5);
        name(screen, R.id.ivOutPut, "out");
        return preview(screen);
    }

    /** Taps id on the screen and picks the named file in the audio selector it starts; returns the selector. */
    private Activity pick(Activity screen, int id, String name) {
        // The tapped entry starts the selector, and its intent is kept in request for pickBack.
        TestSupport.tap(screen, id);
        request = shadowOf(screen).getNextStartedActivity();
        Activity selector = open(request);
        RecyclerView rv = selector.findViewById(R.id.rvList);
        // Only once every file in Music is listed can the name be searched for.
        TestSupport.await(() -> rv.getAdapter().getItemCount() == music.list().length);
        int position = 0;
        // A linear search by file name for the row to tap.
        while (!((AudioAdapter) rv.getAdapter()).getItem(position).getName().equals(name)) {
            position++;
        }
        row(rv, position, 0);
        TestSupport.tap(selector, R.id.tvConfirmSel);
        // Confirming finishes the selector, which has then started the tool screen or set its
        // result.
        assertTrue(selector.isFinishing());
        return selector;
    }

    /** As pick, for a screen that takes the file back from the selector's result. */
    private void pickBack(Activity screen, int id, String name) {
        Activity selector = pick(screen, id, name);
        // The screen never really started the selector, so the result is handed back to it by hand
        // for the kept request.
        shadowOf(screen).receiveResult(request, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    private static Activity open(Activity from) {
        // Builds the activity that from last started.
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static Activity open(Intent intent) {
        try {
            // The class is looked up by the component name in the intent, and the activity is
            // built with that intent so it sees its extras.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test rather than being skipped.
            throw new AssertionError(e);
        }
    }

    /** Taps the row (or its child view) at the position. */
    private static void row(RecyclerView rv, int position, int child) {
        // Scrolling first and waiting for the holder is needed because an off-screen row has no
        // holder until the list lays it out.
        rv.scrollToPosition(position);
        TestSupport.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (child == 0 ? row : row.findViewById(child)).performClick();
        // Work the click posts to the main looper runs before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps id, which asks for a name, and enters the name. */
    private static void name(Activity screen, int id, String name) {
        TestSupport.tap(screen, id);
        // The naming dialog is the latest one shown; its own confirm button, also ivConfirm,
        // submits the name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.ivConfirm).performClick();
    }

    /** Waits for the screen to start the preview of its output; returns the output's path. */
    private static String preview(Activity screen) {
        // The output is written off the main thread, so the wait lasts until a start is queued;
        // peek leaves it queued for the next line to take.
        TestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(AudioPreviewActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The tool sets this static before starting the preview, so it holds the output path.
        return AudioPreviewActivity.sAudioPath;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
