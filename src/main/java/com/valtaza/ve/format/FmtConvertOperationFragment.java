package com.valtaza.ve.format;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Video format conversion panel. The host hands in the action its click runs.
 */
public class FmtConvertOperationFragment extends Fragment {
    public View.OnClickListener action;

    /**
     * Does nothing while no action is set. The clicked view goes to the action unchanged.
     */
    public static void onFormatConvertClick(FmtConvertOperationFragment fragment, View view) {
        if (fragment.action != null) {
            fragment.action.onClick(view);
        }
    }
}
