package com.valtaza.ve.reverse;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Video reverse panel. The host hands in the action its click runs.
 */
public class ReverseOperationFragment extends Fragment {
    public View.OnClickListener action;

    /**
     * Does nothing while no action is set. The clicked view goes to the action as is.
     */
    public static void onReverseClick(ReverseOperationFragment fragment, View view) {
        if (fragment.action != null) {
            fragment.action.onClick(view);
        }
    }
}
