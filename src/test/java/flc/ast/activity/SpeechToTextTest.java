/*
 * Runs the speech-to-text flow end to end under Robolectric, using real clips made with espeak-ng
 * and the shared ffmpeg helpers in the public storage folders. In entry type 4, the picker refuses
 * a 20-second clip with a toast and stays open when a document cannot be opened. For a short
 * spoken clip it opens AudioToCharActivity, which shows the recognized text and can copy it.
 * Switching to a silent clip through the same picker updates the name and the track length. The
 * empty result closes the transcription screen and leaves the first picker open.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestSupport;
import flc.ast.view.TrackView2;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeechToTextTest {

    /** Opens the type-4 picker as its callers do, picks the named clip from its list and confirms. */
    private static SelectAudioActivity pick(Intent intent, String name) {
        SelectAudioActivity select = Robolectric.buildActivity(SelectAudioActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rvList);
        // The loop below walks laid-out child rows, not adapter items, so it waits until all three
        // clips are both in the adapter and on screen.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        // Advances the main looper a second so that anything posted with a delay after loading
        // runs before a row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by their tvName text, so a name that is not in the list clicks
            // nothing.
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
        TestSupport.tap(select, R.id.tvConfirmSel);
        return select;
    }

    @Test
    public void shortClipIsHeardCopiedAndAnotherPicked() throws Exception {
        TestSupport.grantAll();
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        File wav = new File(music.getParentFile(), "hello.wav");
        // espeak-ng must be on the path, and a non-zero exit fails here. The wav goes to Music's
        // parent folder, so Music holds exactly the three files made below, which is the count
        // pick waits for.
        assertEquals(0, new ProcessBuilder("espeak-ng", "-v", "en-us", "-w", wav.getPath(), "hello world")
                .inheritIO().start().waitFor());
        TestSupport.ffmpeg(new File(music, "hello.m4a"), "-i", wav.getPath());
        // A 20-second clip, which the type-4 picker refuses below.
        TestSupport.tone(new File(music, "long.m4a"), 20, 440);
        // Two seconds of silent 16 kHz mono from lavfi's anullsrc: the track later shows 2000 ms,
        // and recognition yields no text.
        TestSupport.ffmpeg(new File(music, "quiet.wav"), "-f", "lavfi", "-i", "anullsrc=r=16000:cl=mono", "-t", "2");

        // These static fields choose the picker's mode before it is built, and they persist
        // between tests in one process, so both are set explicitly.
        SelectAudioActivity.sEnterType = 4;
        SelectAudioActivity.sHasAgain = false;
        SelectAudioActivity select = pick(new Intent(), "long.m4a");
        // Nothing is started for the long clip; the refusal shows only as the toast.
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals(select.getString(R.string.change_20min_voice_hint), TestSupport.toast());
        // The system picker hands back a document its provider can't open: the list stays.
        TestSupport.tap(select, R.id.tvConfirm);
        Intent system = shadowOf(select).getNextStartedActivityForResult().intent;
        // A content URI under the app's file provider that points at a cache file that was never
        // written.
        Uri gone = Uri.parse("content://" + select.getPackageName() + ".utilcode.fileprovider/cache_path/gone.m4a");
        shadowOf(select).receiveResult(system, Activity.RESULT_OK, new Intent().setData(gone));
        assertFalse(select.isFinishing());

        // Closes the first picker before a fresh one is built for the next pick.
        select.finish();
        select = pick(new Intent(), "hello.m4a");
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(AudioToCharActivity.class.getName(), next.getComponent().getClassName());
        AudioToCharActivity toChar = Robolectric.buildActivity(AudioToCharActivity.class, next).setup().get();
        TextView content = toChar.findViewById(R.id.tvContent);
        TestSupport.await(() -> content.length() > 0);
        assertEquals("hello world", content.getText().toString());
        // The recognized clip is passed on as a wav path, although an m4a was picked.
        assertTrue(AudioToCharActivity.sAudioPath.endsWith(".wav"));
        TestSupport.tap(toChar, R.id.ivCopy);
        ClipboardManager clipboard = (ClipboardManager) toChar.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // ivChange: the picker hands back another clip; silence gives an empty result, which closes the screen.
        TestSupport.tap(toChar, R.id.ivChange);
        Intent change = shadowOf(toChar).getNextStartedActivityForResult().intent;
        SelectAudioActivity again = pick(change, "quiet.wav");
        assertTrue(again.isFinishing());
        // Robolectric does not deliver results between activities, so the second picker's result
        // code and intent are handed to the transcription screen by hand.
        shadowOf(toChar).receiveResult(change, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals("quiet.wav", ((TextView) toChar.findViewById(R.id.tvName)).getText().toString());
        // The track shows the new clip's length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // mDuration is private in TrackView2, so it is read by reflection; 2000 matches the two
        // seconds of silence.
        Field duration = TrackView2.class.getDeclaredField("mDuration");
        duration.setAccessible(true);
        assertEquals(2000, duration.getLong(toChar.findViewById(R.id.trackView)));
        // Clears earlier toasts so that the toast read below can only come from the restart.
        ShadowToast.reset();
        TestSupport.tap(toChar, R.id.ivRestart);
        TestSupport.await(toChar::isFinishing);
        assertEquals(toChar.getString(R.string.no_content_hint), TestSupport.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(toChar).getResultCode());
        // Back in the picker after an empty result: it stays open for another pick.
        shadowOf(select).receiveResult(next, Activity.RESULT_OK, null);
        assertFalse(select.isFinishing());
    }
}
