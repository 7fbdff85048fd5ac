/*
 * Checks generated glue code in two tests. In the first, MultiFragmentClickListener takes one of
 * many target types and routes a click to it; the rename and pitch/speed listeners are checked the
 * same way. In the second, the data-binding mappers answer each tagged layout with its BindingImpl
 * class. acting plants a recording listener in a target's public action field, so a click that
 * reaches the handler adds the view to reached, and the test counts those entries. Dialog targets
 * are shown with show before their click, so that their dismissal can be asserted afterwards.
 */
package com.valtaza.audio.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import com.valtaza.translator.TranslateFragment;
import com.valtaza.ve.base.BaseVideoEditActivity;
import com.valtaza.ve.crop.CropOperationFragment;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.gif.ShowGifActivity;
import com.valtaza.ve.reverse.ReverseOperationFragment;
import com.valtaza.ve.speed.SpeedOperationFragment;

import flc.ast.TestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.agreement.AgreementDialog;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.StkPermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class ClickAndBindingTest {

    /**
     * Every click that reaches an action adds the clicked view here, and the permission callback
     * adds null; the counts asserted below are running totals across the whole test.
     */
    private final List<View> reached = new ArrayList<>();

    @Test
    public void eachKindReachesItsTargetsHandler() throws Exception {
        // RECORD_AUDIO is among the granted permissions, so the permission request further down
        // goes straight to onGranted.
        TestSupport.grantAll();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View view = new View(activity);

        new MultiFragmentClickListener(acting(new AudioRetFragment())).onClick(view);
        new MultiFragmentClickListener(acting(new BaseAudioPlayFragment())).onClick(view);
        new MultiFragmentClickListener(acting(new TranslateFragment())).onClick(view);
        // This is the video editor's rename dialog, not this package's AudioRenameDialog used
        // further down; it is shown first so the test can check that the click dismissed it.
        com.valtaza.ve.audio.AudioRenameDialog veRename = acting(show(new com.valtaza.ve.audio.AudioRenameDialog(activity)));
        new MultiFragmentClickListener(veRename).onClick(view);
        new MultiFragmentClickListener(acting(new BaseVideoEditActivity())).onClick(view);
        new MultiFragmentClickListener(acting(new CropOperationFragment())).onClick(view);
        new MultiFragmentClickListener(acting(new CutOperationFragment())).onClick(view);
        new MultiFragmentClickListener(acting(new FmtConvertOperationFragment())).onClick(view);
        new MultiFragmentClickListener(acting(new ShowGifActivity())).onClick(view);
        new MultiFragmentClickListener(acting(new ReverseOperationFragment())).onClick(view);
        new MultiFragmentClickListener(acting(new SpeedOperationFragment())).onClick(view);
        // Eleven targets each get one click, so 11 entries means each handler ran exactly once.
        assertEquals(11, reached.size());
        assertFalse(veRename.isShowing());

        AgreementDialog agreement = show(new AgreementDialog(activity));
        new MultiFragmentClickListener(agreement).onClick(view);
        GeneralEvtDialog event = show(new GeneralEvtDialog(activity));
        new MultiFragmentClickListener(event).onClick(view);
        // These dialogs get no action field; the check is only that the click dismissed both of
        // them.
        assertFalse(agreement.isShowing() || event.isShowing());
        new MultiFragmentClickListener(StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        reached.add(null);
                    }
                })).onClick(view);
        // The grant callback comes back through the main looper, so the looper is idled before
        // counting; onGranted's null brings the total to 12.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, reached.size());
        DefExitAppDialog exit = show(new DefExitAppDialog(activity));
        new MultiFragmentClickListener(exit).onClick(view);
        // The exit dialog's click must both dismiss it and finish the host activity.
        assertTrue(!exit.isShowing() && activity.isFinishing());

        AudioRenameDialog rename = acting(show(new AudioRenameDialog(activity)));
        // methodId 0 dismisses the dialog without reaching action, so the count stays at 12;
        // methodId 1 on the reshown dialog dismisses it and calls action, giving 13.
        new AudioRenameClickListener(rename, 0).onClick(view);
        assertTrue(!rename.isShowing() && reached.size() == 12);
        new AudioRenameClickListener(show(rename), 1).onClick(view);
        assertTrue(!rename.isShowing() && reached.size() == 13);

        AudioPitchSpeedFragment pitchSpeed = new AudioPitchSpeedFragment();
        // Each pass clicks the alt listener with methodId and the plain listener with 1 -
        // methodId, so the id pairs are (1,0), (1,0) and (0,1), all applied to the same fragment.
        for (int methodId : new int[] {1, 1, 0}) {
            new PitchSpeedAltClickListener(pitchSpeed, methodId).onClick(view);
            new PitchSpeedClickListener(pitchSpeed, 1 - methodId).onClick(view);
        }
        // The tolerance absorbs float rounding that builds up over the repeated steps.
        assertEquals(1.1f, pitchSpeed.mSpeed, 1e-4);
        assertEquals(0.9f, pitchSpeed.mPitch, 1e-4);
    }

    @Test
    public void mappersAnswerTheirLayoutsWithTheirImpls() {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        DataBinderMapper app = new mnc.audacity.editor.DataBinderMapperImpl();
        DataBinderMapper audioEdit = new DataBinderMapperImpl();
        // The two mappers' tag-to-layout maps are merged; a key present in both counts once toward
        // the 51.
        Map<String, Integer> layouts = new HashMap<>(mnc.audacity.editor.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys);
        layouts.putAll(DataBinderMapperImpl.InnerLayoutIdLookup.sKeys);
        assertEquals(51, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            String tag = layout.getKey();
            StringBuilder impl = new StringBuilder();
            // Builds the expected class name from the tag: substring(7, length - 2) removes
            // "layout/" and a two-character suffix such as "_0", so a tag like
            // layout/item_rv_tab_style_0 would give ItemRvTabStyle and then
            // ItemRvTabStyleBindingImpl.
            for (String word : tag.substring(7, tag.length() - 2).split("_")) {
                impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            View root = inflater.inflate(layout.getValue(), null);
            assertEquals(tag, root.getTag());
            // Tags containing "_ae_" are put to the app mapper and all others to the audio-edit
            // mapper; a null answer is required from the mapper chosen here.
            assertNull((tag.contains("_ae_") ? app : audioEdit).getDataBinder(null, root, layout.getValue()));
            // DataBindingUtil.bind looks up the binding by the root's tag through the registered
            // mappers, so the class name shows which Impl was built.
            assertEquals(impl + "BindingImpl", DataBindingUtil.bind(root).getClass().getSimpleName());
        }
        // No mapper knows this layout: each must return null for it, 0 for its key and "_all" for
        // BR id 0.
        View plain = inflater.inflate(R.layout.item_rv_tab_style, null);
        for (DataBinderMapper mapper : Arrays.asList(app, audioEdit, new com.torsato.adjust.lib.DataBinderMapperImpl())) {
            assertNull(mapper.getDataBinder(null, plain, R.layout.item_rv_tab_style));
            assertEquals(0, mapper.getLayoutId("layout/item_rv_tab_style_0"));
            assertEquals("_all", mapper.convertBrIdToString(0));
        }
    }

    /** The target with its action (what the host hands in) set to note the click. */
    private <T> T acting(T target) throws ReflectiveOperationException {
        // getField finds only public fields, inherited ones included, and throws if there is none;
        // reached::add used as an OnClickListener appends the clicked view.
        target.getClass().getField("action").set(target, (View.OnClickListener) reached::add);
        return target;
    }

    private static <T extends Dialog> T show(T dialog) {
        dialog.show();
        return dialog;
    }
}
