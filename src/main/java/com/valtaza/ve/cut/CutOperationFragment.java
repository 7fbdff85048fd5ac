package com.valtaza.ve.cut;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Video cut panel. The host hands in the action its click runs.
 */
public class CutOperationFragment extends Fragment {
    public View.OnClickListener action;

    /**
     * Does nothing while no action is set. The clicked view goes to the action unchanged.
     */
    public static void onCutClick(CutOperationFragment fragment, View view) {
        if (fragment.action != null) {
            fragment.action.onClick(view);
        }
    }
}
