/*
 * Tests the photo text recogniser against the stub OCR server with pictures drawn by ffmpeg. An
 * album pick goes through the video selector to the result screen, and camera shots are handed
 * over in RecognizeResultActivity's static fields, sBitmap and sHasShoot. A blank picture and a
 * broken file check what is shown when nothing can be read. Each case resets the toasts first, so
 * recognised waits for the new result, not an old toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgocr.OcrManager;

import flc.ast.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoOcrTest {

    /** A white picture with the text in black (DejaVu Sans). */
    private static File picture(File file, String text) {
        // A one-frame 480x120 white picture, with the text drawn at size 48 and offset 20,36.
        return TestSupport.ffmpeg(file, "-f", "lavfi", "-i", "color=white:s=480x120", "-frames:v", "1", "-vf",
                "drawtext=fontfile=/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf:fontsize=48:x=20:y=36:text='" + text + "'");
    }

    private static String recognised(RecognizeResultActivity result) {
        TextView content = result.findViewById(R.id.tvContent);
        // Recognition finishes with either text or a toast, so the helper waits for whichever
        // comes first and returns the text, which may be empty.
        TestSupport.await(() -> ShadowToast.getLatestToast() != null || content.length() > 0);
        return content.getText().toString();
    }

    @Test
    public void albumAndShotPicturesAreReadByTheOcrServer() throws Exception {
        StubServer.start();
        TestSupport.grantAll();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File text = picture(new File(pictures, "text.png"), "HELLO OCR 42");

        PhotoRecognizeActivity photo = Robolectric.buildActivity(PhotoRecognizeActivity.class).setup().get();
        // Setting up the photo screen leaves the OCR client in place.
        assertNotNull(OcrManager.getClient());
        TestSupport.tap(photo, R.id.ivAlbum);
        // The album button finishes this screen and starts the selector.
        assertTrue(photo.isFinishing());
        Intent next = shadowOf(photo).getNextStartedActivity();
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, next).setup().get();
        RecyclerView list = select.findViewById(R.id.rvList);
        // The selector must show the one picture as a laid-out row before it can be tapped, since
        // text.png is the only file in Pictures at this point.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // Delayed main-thread work runs out before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(0).performClick();
        TestSupport.tap(select, R.id.tvConfirm);
        next = shadowOf(select).getNextStartedActivity();
        assertEquals(RecognizeResultActivity.class.getName(), next.getComponent().getClassName());

        RecognizeResultActivity result = Robolectric.buildActivity(RecognizeResultActivity.class, next).setup().get();
        assertEquals("HELLO OCR 42", recognised(result));
        TestSupport.tap(result, R.id.ivCopy);
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the recognised text on the clipboard.
        assertEquals("HELLO OCR 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The camera's shot: a bitmap handed over in the statics.
        ShadowToast.reset();
        // sHasShoot makes the result screen read sBitmap instead of a file path.
        RecognizeResultActivity.sHasShoot = true;
        RecognizeResultActivity.sBitmap = BitmapFactory.decodeFile(picture(new File(pictures, "shot.png"), "SHOT 7").getPath());
        result = Robolectric.buildActivity(RecognizeResultActivity.class).setup().get();
        assertEquals("SHOT 7", recognised(result));

        ShadowToast.reset();
        // A white picture with no text is read as empty, and the empty result brings the
        // et_home_tips1 toast.
        RecognizeResultActivity.sBitmap = BitmapFactory.decodeFile(TestSupport.ffmpeg(new File(pictures, "blank.png"),
                "-f", "lavfi", "-i", "color=white:s=480x120", "-frames:v", "1").getPath());
        result = Robolectric.buildActivity(RecognizeResultActivity.class).setup().get();
        assertEquals("", recognised(result));
        assertEquals(result.getString(R.string.et_home_tips1), TestSupport.toast());

        // A file tesseract can't read: the server's error shows and the loading dialog goes.
        ShadowToast.reset();
        File broken = new File(pictures, "broken.png");
        Files.write(broken.toPath(), "not a picture".getBytes());
        // With the shot flag cleared, the screen reads the file at sPhotoPath again, here bytes
        // that are no picture.
        RecognizeResultActivity.sHasShoot = false;
        RecognizeResultActivity.sPhotoPath = broken.getPath();
        result = Robolectric.buildActivity(RecognizeResultActivity.class).setup().get();
        assertEquals("", recognised(result));
        // The server's 500 error status appears in the toast.
        assertTrue(TestSupport.toast().contains("500"));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
