package com.valtaza.ve.speed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Video speed panel. The host hands in the action its click runs.
 */
public class SpeedOperationFragment extends Fragment {
    public View.OnClickListener action;

    /**
     * Does nothing while no action is set. The clicked view goes to the action unchanged.
     */
    public static void onSpeedClick(SpeedOperationFragment fragment, View view) {
        if (fragment.action != null) {
            fragment.action.onClick(view);
        }
    }
}
