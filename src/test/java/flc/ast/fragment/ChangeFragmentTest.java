/*
 * Exercises the converted-files page of HomeActivity. It starts on an empty view and lists an mp3
 * written into changeFolder after a pause and resume. The file opens with an ACTION_VIEW intent,
 * is renamed in place, and is copied to the public Music folder. It is deleted only after the
 * alert is confirmed, which brings back the empty view.
 */
package flc.ast.fragment;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.TestSupport;
import flc.ast.activity.HomeActivity;

import java.io.File;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangeFragmentTest {
    /**
     * Host activity; page is the root view of the fragment shown after tapping tvChange.
     */
    private HomeActivity home;
    private View page;

    /**
     * An id of 0 taps the whole row, and any other id taps that child. Idling before and after
     * lets the list lay out and the click's posted work run.
     */
    private void tapRow(int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = page.findViewById(R.id.rvList);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens row 0's edit menu, taps the given action and returns the dialog shown after it, such
     * as the rename dialog or the delete confirmation.
     */
    private Dialog edit(int action) {
        tapRow(0, R.id.llEdit);
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void convertedFilesOpenRenameExportDelete() {
        TestSupport.grantAll();
        File dir = new File(PathUtils.getFilesPathExternalFirst(), "changeFolder");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        TestSupport.tap(home, R.id.tvChange);
        // The page is the fragment at index 2 of the manager's list.
        page = home.getSupportFragmentManager().getFragments().get(2).getView();
        assertTrue(page.findViewById(R.id.tvNotData).isShown());

        // A converted file lands in the folder while the user is on a convert screen.
        TestSupport.tone(new File(dir, "a.mp3"), 1, 440);
        // The list reloads on resume, so pausing and resuming acts like returning from a convert
        // screen.
        controller.pause().resume();
        assertFalse(page.findViewById(R.id.tvNotData).isShown());
        RecyclerView rv = page.findViewById(R.id.rvList);
        assertEquals(1, rv.getAdapter().getItemCount());

        tapRow(0, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The mp3 extension maps to the audio/mpeg type.
        assertEquals("audio/mpeg", open.getType());

        Dialog rename = edit(R.id.ivRename);
        ((EditText) rename.findViewById(R.id.etName)).setText("song");
        rename.findViewById(R.id.ivConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File song = new File(dir, "song.mp3");
        assertTrue(song.exists());
        // Renaming keeps the extension and moves the file, so no a.mp3 remains.
        assertFalse(new File(dir, "a.mp3").exists());
        assertEquals("song.mp3", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());

        edit(R.id.ivSave);
        // Equal lengths show that a full copy reached Music.
        assertEquals(song.length(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song.mp3").length());

        edit(R.id.ivDelete);
        // Deletion waits for the alert's positive button; the file is still there until then.
        assertTrue(song.exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(song.exists());
        assertTrue(page.findViewById(R.id.tvNotData).isShown());
    }
}
