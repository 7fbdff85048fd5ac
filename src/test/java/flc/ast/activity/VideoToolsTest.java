/*
 * Tests the video tools under Robolectric on real files made by the shared ffmpeg helpers. These
 * are picking a video in SelectVideoActivity and converting its container in VideoFormatActivity,
 * extracting a chosen range as mp3 in AudioExtractActivity and previewing it, and the
 * VideoExtractAudioActivity panel that returns the mp3 path to its host. Choices pass between
 * screens through static fields (sVideoPath, sEnterExtract, sHasPhoto, sAudioPath), so each test
 * sets them before building a screen. Outputs are checked by length with MediaUtil.getDuration,
 * within 300 ms, or by the loudness of decoded samples, and a video with no audio stream must give
 * the failure toast on both paths.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.ve.audio.VideoExtractAudioActivity;

import flc.ast.TestSupport;
import flc.ast.adapter.VideoAdapter;
import flc.ast.dialog.RenameDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    /**
     * Path of the video tapped in select, compared later with the static path the opened screen
     * received.
     */
    private String chosen;
    /**
     * Controller of the screen that select opened, kept so a test can drive it through the rest of
     * its lifecycle.
     */
    private ActivityController<?> screen;

    /**
     * Writes a test video of the given seconds into the public Movies folder, where the picker
     * finds it.
     */
    private static File movie(String name, double seconds) {
        return TestSupport.video(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name), seconds);
    }

    private static void tapItem(Activity activity, int listId, int position) {
        // Lets pending main-looper work run first so the row at position is laid out and its view
        // holder can be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs whatever the click posted before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VideoExtractAudioActivity host(File video) {
        // The panel takes its video from the "videoPath" extra rather than from a static field.
        return Robolectric.buildActivity(VideoExtractAudioActivity.class,
                new Intent().putExtra("videoPath", video.getPath())).setup().get();
    }

    /** Picks the video at position in SelectVideoActivity and confirms; gives the screen it opens. */
    private <T extends Activity> T select(int position, Class<T> next) {
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.rvList);
        // The list fills after loading, so the count of the two movies written by the test is
        // polled.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        // Confirming before any pick must only toast, which checks the guard before the real
        // selection.
        TestSupport.tap(select, R.id.tvConfirm);
        assertEquals(select.getString(R.string.please_first_choose_hint), TestSupport.toast());
        tapItem(select, R.id.rvList, position);
        // Read from the adapter right after the tap, so later checks compare against exactly the
        // path the picker held.
        chosen = ((VideoAdapter) list.getAdapter()).getItem(position).getPath();
        // The bottom bar with the confirm action shows once an item is selected.
        assertEquals(View.VISIBLE, select.findViewById(R.id.rlBottom).getVisibility());
        TestSupport.tap(select, R.id.tvConfirm);
        Intent intent = shadowOf(select).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume with the intent the picker sent.
        ActivityController<T> controller = Robolectric.buildActivity(next, intent).setup();
        screen = controller;
        return controller.get();
    }

    /** Waits for the rename dialog, names the result and confirms. */
    private static void rename(String name) {
        // The dialog appears only after asynchronous work, so its type and visibility are polled
        // rather than read once.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof RenameDialog && ShadowDialog.getLatestDialog().isShowing());
        RenameDialog dialog = (RenameDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.ivConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming closes the dialog, and the output takes the typed name.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void videoFormatConvertsTheChosenVideoIntoChangeFolder() {
        TestSupport.grantAll();
        movie("a.mp4", 2);
        movie("b.mp4", 2);
        // With sEnterExtract false, confirm opens VideoFormatActivity, as select asserts.
        SelectVideoActivity.sEnterExtract = false;
        SelectVideoActivity.sHasPhoto = false;
        VideoFormatActivity format = select(1, VideoFormatActivity.class);
        assertEquals(chosen, VideoFormatActivity.sVideoPath);

        RecyclerView formats = format.findViewById(R.id.rvList);
        // One row per VideoFormat constant; position 1 is mkv, as the lines below check.
        assertEquals(VideoFormat.values().length, formats.getAdapter().getItemCount());
        tapItem(format, R.id.rvList, 1);
        TextView mkv = formats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvFormat);
        assertEquals("mkv", mkv.getText().toString());
        assertTrue(mkv.isSelected());
        // Play is tapped before confirm, so the final check also covers the time updates that
        // playback scheduled.
        TestSupport.tap(format, R.id.ivPlay);
        TestSupport.tap(format, R.id.tvConfirm);
        rename("out");
        // The output lands in changeFolder under the external-first files path, named after the
        // rename plus the chosen format's extension: out.mkv.
        File out = new File(PathUtils.getFilesPathExternalFirst() + "/changeFolder/out.mkv");
        // The 2-second input should stay 2000 ms long, within 300 ms.
        assertTrue(Math.abs(MediaUtil.getDuration(out.getPath()) - 2000) < 300);
        assertTrue(format.isFinishing());
        // Gone, the screen leaves no time update behind.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A next-task time of Duration.ZERO means the main looper has nothing left scheduled after
        // three idle seconds.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void extractAudioTailorsTheSliderRangeToMp3AndPreviewsIt() {
        TestSupport.grantAll();
        movie("a.mp4", 3);
        movie("b.mp4", 3);
        // With sEnterExtract true, confirm opens AudioExtractActivity.
        SelectVideoActivity.sEnterExtract = true;
        AudioExtractActivity extract = select(1, AudioExtractActivity.class);
        assertEquals(chosen, AudioExtractActivity.sVideoPath);

        View track = extract.findViewById(R.id.bottomTrackView);
        long now = SystemClock.uptimeMillis();
        // A touch at two thirds of the track's width falls at the 2-second mark of the 3-second
        // video; the mp3 from the resulting range is expected to be about 2000 ms.
        track.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, track.getWidth() * 2 / 3f, 1, 0));
        TestSupport.tap(extract, R.id.ivConfirm);
        rename("voice");
        Intent intent = shadowOf(extract).getNextStartedActivity();
        assertEquals(AudioPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The file name is the typed name plus the mp3 extension.
        assertTrue(AudioPreviewActivity.sAudioPath.endsWith("/voice.mp3"));
        assertTrue(Math.abs(MediaUtil.getDuration(AudioPreviewActivity.sAudioPath) - 2000) < 300);
        // Opening the preview only checks that the screen starts with this intent.
        Robolectric.buildActivity(AudioPreviewActivity.class, intent).setup();
    }

    @Test
    public void extractingAgainAfterThePreviewTakesTheSameRange() throws Exception {
        TestSupport.grantAll();
        // Silent for its first second, then a tone.
        AudioExtractActivity.sVideoPath = TestSupport.ffmpeg(new File(PathUtils.getInternalAppCachePath(), "late.mp4"),
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=3", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=3", "-af", "volume=enable='lt(t,1)':volume=0").getPath();
        // Built without the picker, so the sVideoPath set above is its only input.
        AudioExtractActivity extract = Robolectric.buildActivity(AudioExtractActivity.class).setup().get();
        View track = extract.findViewById(R.id.bottomTrackView);
        // A touch at one third of the width falls at the 1-second mark of the 3-second video,
        // where the tone begins.
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, track.getWidth() / 3f, 1, 0));
        // Extracts twice; the second run, after a preview result comes back, must use the same
        // range as the first.
        for (String name : new String[] {"first", "again"}) {
            TestSupport.tap(extract, R.id.ivConfirm);
            rename(name);
            Intent preview = shadowOf(extract).getNextStartedActivity();
            // From 1 s on: the tone is heard at once.
            byte[] pcm = Files.readAllBytes(TestSupport.ffmpeg(new File(PathUtils.getInternalAppCachePath(), name + ".raw"),
                    "-i", AudioPreviewActivity.sAudioPath, "-t", "0.5", "-f", "s16le", "-ac", "1").toPath());
            int loudest = 0;
            for (int i = 0; i + 1 < pcm.length; i += 2) {
                // Each sample is the low byte OR the sign-extended high byte shifted by 8, cast to
                // short. For example, bytes 0x30 and 0xF8 give 0xF830, which is -2000, whose
                // absolute value is 2000.
                loudest = Math.max(loudest, Math.abs((short) ((pcm[i] & 0xff) | pcm[i + 1] << 8)));
            }
            // 2000 of a 32767 full scale is far above silence, so a range that began in the muted
            // first second would fail here.
            assertTrue(loudest > 2000);
            // Returns from the preview before the next round, as the user would.
            shadowOf(extract).receiveResult(preview, Activity.RESULT_OK, null);
        }
    }

    @Test
    public void extractPanelExtractsMp3AndHandsThePathToTheHost() {
        VideoExtractAudioActivity host = host(movie("a.mp4", 2));
        assertEquals(host.getString(R.string.ve_extract_format, "mp3"), ((TextView) host.findViewById(R.id.tvFormat)).getText().toString());
        RecyclerView formats = host.findViewById(R.id.rvFormat);
        // The panel offers one format, mp3, already selected.
        assertEquals(1, formats.getAdapter().getItemCount());
        assertTrue(formats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFormat).isSelected());

        // The player is the first child of flVideo.
        VideoView player = (VideoView) ((ViewGroup) host.findViewById(R.id.flVideo)).getChildAt(0);
        player.performClick();
        assertTrue(player.isPlaying());
        // Starting the extraction pauses playback.
        TestSupport.tap(host, R.id.tvExtract);
        assertFalse(player.isPlaying());
        TestSupport.await(host::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        // The host receives the mp3's path in the "path" extra.
        String path = shadowOf(host).getResultIntent().getStringExtra("path");
        assertTrue(path.endsWith(".mp3"));
        assertTrue(Math.abs(MediaUtil.getDuration(path) - 2000) < 300);
    }

    @Test
    public void extractingFromASilentVideoToastsTheFailure() {
        TestSupport.grantAll();
        // Only a lavfi test pattern is used as input, so the video has no audio stream.
        File mute = TestSupport.ffmpeg(new File(PathUtils.getInternalAppCachePath(), "mute.mp4"),
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1");
        String failure = RuntimeEnvironment.getApplication().getString(R.string.handle_failure);
        AudioExtractActivity.sVideoPath = mute.getPath();
        AudioExtractActivity extract = Robolectric.buildActivity(AudioExtractActivity.class).setup().get();
        TestSupport.tap(extract, R.id.ivConfirm);
        TestSupport.await(() -> failure.equals(TestSupport.toast()));
        // When extraction fails, no rename dialog is offered.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RenameDialog);

        // Clears the first toast so the await below can only match the panel's own.
        ShadowToast.reset();
        VideoExtractAudioActivity host = host(mute);
        TestSupport.tap(host, R.id.tvExtract);
        TestSupport.await(() -> failure.equals(TestSupport.toast()));
        // On failure the panel stays open instead of returning a result.
        assertFalse(host.isFinishing());
    }
}
