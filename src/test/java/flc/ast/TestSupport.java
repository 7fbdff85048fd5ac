package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.FastClickUtil;

/**
 * What the screen tests share: media made with ffmpeg, taps as a user makes them, and waiting for the
 * background work (ffmpeg, the stand-in server) to come back to the main looper.
 */
public final class TestSupport {

    /** Grants the permissions the screens ask for. */
    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * Taps the view as a user does: after the fast-click window (also one left from an earlier test,
     * whose clock may have stood where this one stands), then lets the main looper run.
     */
    public static void tap(Activity activity, int id) {
        // A tap inside FastClickUtil's window would be dropped, so the looper clock is moved on in
        // 500 ms steps until it is clear.
        while (FastClickUtil.isFastClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // A further second lets work posted before the tap run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, or null: utilcodex's toasts hold it in a view of their own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown; a toast without its own view gives its text through
        // ShadowToast.
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds; fails after a minute. */
    public static void await(BooleanSupplier condition) {
        // The limit is wall-clock time, since ffmpeg and the server work in real time while the
        // looper's clock is simulated.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Moves the looper 100 ms ahead, then sleeps 20 ms of real time so that background
            // threads can get on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A sine tone of the given length and pitch; the file's suffix picks its format. */
    public static File tone(File file, double seconds, int hz) {
        return ffmpeg(file, "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=" + seconds);
    }

    /** A small video of the given length with a tone as its sound. */
    public static File video(File file, double seconds) {
        // -shortest ends the file at the shorter of the two inputs.
        return ffmpeg(file, "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-shortest");
    }

    /** Runs ffmpeg with the arguments and writes out. */
    public static File ffmpeg(File out, String... args) {
        // Makes the output folder first, so that ffmpeg can write into a folder that does not
        // exist yet.
        out.getParentFile().mkdirs();
        // -y overwrites an existing file; -v error shows only errors.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(out.getPath());
        try {
            // inheritIO puts ffmpeg's errors in the test output; any exit code other than 0 fails
            // the test.
            assertTrue(new ProcessBuilder(cmd).inheritIO().start().waitFor() == 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return out;
    }
}
