/*
 * Drives AudioRecordActivity's list of recordings. mHasOne selects which folder is listed; the
 * test opens a row, renames, saves to Music and deletes from the edit dialog, then uses manage
 * mode to select, select all, download and delete. Rows are found by file name because the
 * folder's order is the file system's. clickClock resets FastClickUtil's last tap before each
 * test, so taps early in a test are not ignored.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.TestSupport;
import flc.ast.adapter.AudioRecordAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;

import mnc.audacity.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordActivityTest {
    private AudioRecordActivity activity;
    /**
     * Rows list files from this folder; save and download copy into the public Music folder below.
     */
    private final File voice = new File(PathUtils.getFilesPathExternalFirst(), "voiceFolder");
    private final File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);

    /** The row of the file named so (the folder's order is the file system's). */
    private View row(String name) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rvList);
        // indexOf compares with File.equals, so the name must match exactly; a missing file gives
        // -1 and no view holder.
        int position = ((AudioRecordAdapter) rv.getAdapter()).getData().indexOf(new File(voice, name));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapRow(String name, int id) {
        View row = row(name);
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int icon(String name) {
        // The selector icon is identified by the resource id its drawable was created from.
        return shadowOf(((ImageView) row(name).findViewById(R.id.ivSelector)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Opens the row's edit dialog, taps the action, and returns whichever dialog is latest
     * afterwards, such as the rename dialog.
     */
    private Dialog edit(String name, int action) {
        tapRow(name, R.id.llEdit);
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void toast(int id) {
        assertEquals(activity.getString(id), TestSupport.toast());
        // Clears the toasts so the next check cannot match this one.
        ShadowToast.reset();
    }

    private int start(boolean hasOne) {
        // As VoiceFragment (voiceFolder) and the tools page (createFolder) start it.
        AudioRecordActivity.mHasOne = hasOne;
        activity = Robolectric.buildActivity(AudioRecordActivity.class).setup().get();
        return ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount();
    }

    @Before
    public void clickClock() {
        // The looper's clock starts again with each test while FastClickUtil keeps the last tap.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", -500L);
    }

    @Test
    public void myRecordingsEditAndManage() {
        TestSupport.grantAll();
        TestSupport.tone(new File(voice.getParent(), "createFolder/c.mp3"), 1, 440);
        for (String name : new String[] {"a.mp3", "b.wav", "d.mp3"}) {
            TestSupport.tone(new File(voice, name), 1, 440);
        }
        // createFolder holds only c.mp3, so one row; voiceFolder holds three.
        assertEquals(1, start(true));
        assertEquals(3, start(false));
        tapRow("a.mp3", 0);
        // Outside manage mode, tapping a row starts an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        Dialog rename = edit("b.wav", R.id.ivRename);
        ((EditText) rename.findViewById(R.id.etName)).setText("e");
        rename.findViewById(R.id.ivConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A name another recording has renames nothing.
        rename = edit("d.mp3", R.id.ivRename);
        ((EditText) rename.findViewById(R.id.etName)).setText("a");
        rename.findViewById(R.id.ivConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        toast(R.string.handle_failure);
        edit("a.mp3", R.id.ivSave);
        edit("d.mp3", R.id.ivDelete);
        confirm();
        // Sorted with a TreeSet because File.list has no set order; b.wav is now e.wav, d.mp3 is
        // deleted, and the failed rename left a.mp3 untouched.
        assertEquals("[a.mp3, e.wav]", new TreeSet<>(Arrays.asList(voice.list())).toString());
        assertTrue(new File(music, "a.mp3").exists());

        // Manage mode: nothing selected yet.
        TestSupport.tap(activity, R.id.ivManager);
        assertTrue(activity.findViewById(R.id.llBottom).isShown());
        TestSupport.tap(activity, R.id.tvDelete);
        toast(R.string.please_first_choose_hint);
        tapRow("e.wav", 0);
        assertEquals(R.drawable.axuanzhong, icon("e.wav"));
        // A second tap on the same row switches the icon back, so selection toggles.
        tapRow("e.wav", 0);
        assertEquals(R.drawable.aweixuanzhong, icon("e.wav"));
        TestSupport.tap(activity, R.id.ivSelectAll);
        assertEquals(R.drawable.axuanzhong, icon("a.mp3"));
        assertEquals(R.drawable.axuanzhong, icon("e.wav"));
        // A second select-all clears every selection.
        TestSupport.tap(activity, R.id.ivSelectAll);
        assertEquals(R.drawable.aweixuanzhong, icon("a.mp3"));
        TestSupport.tap(activity, R.id.tvDownload);
        toast(R.string.please_first_choose_hint);
        tapRow("e.wav", 0);
        TestSupport.tap(activity, R.id.tvDownload);
        // Download copies the selected file into Music and leaves manage mode, which hides the
        // bottom bar.
        assertTrue(new File(music, "e.wav").exists());
        assertFalse(activity.findViewById(R.id.llBottom).isShown());

        TestSupport.tap(activity, R.id.ivManager);
        tapRow("a.mp3", 0);
        tapRow("e.wav", 0);
        // Selecting each row by hand also turns the select-all control selected.
        assertTrue(activity.findViewById(R.id.ivSelectAll).isSelected());
        TestSupport.tap(activity, R.id.tvDelete);
        confirm();
        assertEquals(0, voice.list().length);
        assertTrue(activity.findViewById(R.id.tvNoData).isShown());
        TestSupport.tap(activity, R.id.ivManager);
        // With no recordings left, manage mode is refused with the no-data toast.
        toast(R.string.no_data_modify_hint);
    }
}
