/*
 * Builds the recording-list screen under Robolectric and reads the binding stored as the content
 * root's tag. It checks that the binding's root and four fields are the very views found by id,
 * including fields whose names differ from their layout ids (rvList as rvRecord, rlTop as llTitle,
 * rlModifyTop as llModifyTitle).
 */
package flc.ast.activity;

import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import flc.ast.databinding.ActivityAudioRecordBinding;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenBindingTest {

    @Test
    public void screenBindsItsViewsUnderTheCodesNames() {
        AudioRecordActivity activity = Robolectric.buildActivity(AudioRecordActivity.class).setup().get();
        // android.R.id.content holds the inflated layout as its first child, so child 0 is the
        // screen's root view.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Data binding keeps the binding object on the root view's tag, so it can be read back
        // here without calling the activity.
        ActivityAudioRecordBinding binding = (ActivityAudioRecordBinding) root.getTag();

        assertSame(root, binding.getRoot());
        assertSame(activity.findViewById(R.id.rvList), binding.rvRecord);
        assertSame(activity.findViewById(R.id.rlTop), binding.llTitle);
        assertSame(activity.findViewById(R.id.rlModifyTop), binding.llModifyTitle);
        assertSame(activity.findViewById(R.id.tvDelete), binding.tvDelete);
    }
}
