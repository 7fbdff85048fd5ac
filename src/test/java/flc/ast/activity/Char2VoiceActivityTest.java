/*
 * Tests for the text-to-voice screen, each of which waits for its hasOk flag before acting. The
 * main test goes down one path: the text stored under the writer tab is spoken into mOriginalPath;
 * a tab-0 effect writes mVocalSoundPath and sets mCurrentType to 6; a tab-1 background mix writes
 * mBgMixPath and sets mCurrentType to 7. Clearing the background and confirming then previews the
 * voice alone. The other two tests cover a conversion that fails and leaving the screen during a
 * mix.
 */
package flc.ast.activity;

import static flc.ast.activity.AudioChangeActivityTest.leaveDuring;
import static flc.ast.activity.AudioChangeActivityTest.rename;
import static flc.ast.activity.AudioChangeActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.TestSupport;

import java.io.File;
import java.time.Duration;
import java.util.List;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class Char2VoiceActivityTest {

    @Test
    public void writerTextIsSpokenChangedMixedAndPreviewed() {
        TestSupport.grantAll();
        ActivityController<Char2VoiceActivity> controller = Robolectric.buildActivity(Char2VoiceActivity.class).setup();
        Char2VoiceActivity a = controller.get();
        // Nothing is tapped until the screen reports it is ready.
        TestSupport.await(() -> a.hasOk);
        TestSupport.tap(a, R.id.ivConfirm);
        // Confirming before any text or effect is chosen is refused with the no-modify hint.
        assertEquals(a.getString(R.string.no_modify_hint), TestSupport.toast());

        tapRow(a, -1, R.id.rvTab, 2);
        // The writer tab's fragment is the third one held by the fragment manager, and its list
        // starts with one row per writer_title entry.
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rvList);
        assertEquals(a.getResources().getStringArray(R.array.writer_title).length, list.getAdapter().getItemCount());
        tapRow(a, 2, R.id.rvList, 0);
        rename("one two three four five six seven");
        // After the edit the list holds six rows, and the entered text is also saved to shared
        // preferences under "data".
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(SPUtils.getInstance().getString("data").contains("one two three"));
        tapRow(a, 2, R.id.rvList, 5);
        // Row 5 carries the text just entered, which loads into the content view.
        assertEquals("one two three four five six seven", a.tvContent.getText().toString());
        // The text is spoken into a file and played; both are waited for, because the speech is
        // produced off the main thread.
        TestSupport.await(() -> a.mOriginalPath != null && a.mAudioPlayer.isPlaying());
        long spoken = MediaUtil.getDuration(a.mOriginalPath);
        // Seven words take more than 1.5 s to speak, which shows the file is real speech and not
        // an empty stub.
        assertTrue(spoken > 1500);

        tapRow(a, -1, R.id.rvTab, 0);
        tapRow(a, 0, R.id.rvList, 1);
        // mCurrentType turns 6 once the effect file is written.
        TestSupport.await(() -> a.mCurrentType == 6);
        assertTrue(new File(a.mVocalSoundPath).length() > 0);
        tapRow(a, -1, R.id.rvTab, 1);
        tapRow(a, 1, R.id.rvList, 7);
        TestSupport.await(() -> a.mCurrentType == 7);
        // The background is mixed to the length of the speech, within 100 ms.
        assertEquals(spoken, MediaUtil.getDuration(a.mBgMixPath), 100);
        // With the background cleared, the output should be the effect track alone, which the
        // length check below relies on.
        TestSupport.tap(a, R.id.ivClearBg);

        TestSupport.tap(a, R.id.ivConfirm);
        rename("hello");
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(AudioPreviewActivity.sAudioPath.endsWith("/hello.wav"));
        // The byte sizes match, so the previewed file is the effect output without the background.
        assertEquals(new File(a.mVocalSoundPath).length(), new File(AudioPreviewActivity.sAudioPath).length());
        controller.pause().stop().destroy();
        // Destroying the screen leaves the temporary folder empty.
        assertEquals(0, new File(PathUtils.getFilesPathExternalFirst() + "/tmpFolder").list().length);
    }

    @Test
    public void aFailedConversionClosesTheLoadingDialog() throws Exception {
        TestSupport.grantAll();
        // A file where the folder of the converted voice goes: the conversion fails.
        File tmp = new File(PathUtils.getFilesPathExternalFirst(), "tmpFolder");
        // A plain file under the folder's path stops the folder from being made.
        tmp.getParentFile().mkdirs();
        assertTrue(tmp.createNewFile());
        Char2VoiceActivity a = Robolectric.buildActivity(Char2VoiceActivity.class).setup().get();
        TestSupport.await(() -> a.hasOk);
        tapRow(a, -1, R.id.rvTab, 2);
        tapRow(a, 2, R.id.rvList, 1);
        TestSupport.await(() -> a.getString(R.string.convert_fail).equals(TestSupport.toast()));
        // 100 ms of looper time lets the dialog's dismissal run before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void leavingWhileTheBackgroundMixesThrowsNothing() throws InterruptedException {
        TestSupport.grantAll();
        ActivityController<Char2VoiceActivity> controller = Robolectric.buildActivity(Char2VoiceActivity.class).setup();
        Char2VoiceActivity a = controller.get();
        TestSupport.await(() -> a.hasOk);
        tapRow(a, -1, R.id.rvTab, 2);
        tapRow(a, 2, R.id.rvList, 1);
        // Speech must be ready and playing before the background tab is used.
        TestSupport.await(() -> a.mOriginalPath != null && a.mAudioPlayer.isPlaying());
        tapRow(a, -1, R.id.rvTab, 1);
        // leaveDuring is expected to report nothing when the screen is torn down during the tab-1,
        // row-0 mix.
        assertEquals(List.of(), leaveDuring(controller, 1, R.id.rvList, 0));
    }
}
