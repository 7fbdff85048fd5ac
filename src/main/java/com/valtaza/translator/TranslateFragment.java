package com.valtaza.translator;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Translation panel. The host hands in the action its click runs.
 */
public class TranslateFragment extends Fragment {
    public View.OnClickListener action;

    /**
     * Does nothing while no action is set. The clicked view goes to the action as is.
     */
    public static void onTranslateViewClick(TranslateFragment fragment, View view) {
        if (fragment.action != null) {
            fragment.action.onClick(view);
        }
    }
}
