package com.valtaza.ve.gif;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen showing a made GIF. The host hands in the action its click runs.
 */
public class ShowGifActivity extends AppCompatActivity {
    public View.OnClickListener action;

    /**
     * Does nothing while no action is set. The clicked view goes to the action unchanged.
     */
    public static void onGifViewClick(ShowGifActivity activity, View view) {
        if (activity.action != null) {
            activity.action.onClick(view);
        }
    }
}
