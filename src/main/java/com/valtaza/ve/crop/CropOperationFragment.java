package com.valtaza.ve.crop;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Video crop panel. The host hands in the action its click runs.
 */
public class CropOperationFragment extends Fragment {
    public View.OnClickListener action;

    /**
     * Does nothing while no action is set. The clicked view goes to the action as is.
     */
    public static void onCropClick(CropOperationFragment fragment, View view) {
        if (fragment.action != null) {
            fragment.action.onClick(view);
        }
    }
}
