package com.valtaza.audio.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Audio edit player panel. The host hands in the action its click runs.
 */
public class BaseAudioPlayFragment extends Fragment {
    public View.OnClickListener action;

    public static void onPlayViewClick(BaseAudioPlayFragment fragment, View view) {
        // Does nothing until the host sets action; the clicked view is passed through.
        if (fragment.action != null) {
            fragment.action.onClick(view);
        }
    }
}
