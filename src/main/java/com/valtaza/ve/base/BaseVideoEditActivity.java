package com.valtaza.ve.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the video edit screens. The host hands in the action its click runs.
 */
public class BaseVideoEditActivity extends AppCompatActivity {
    public View.OnClickListener action;

    /**
     * Does nothing while no action is set. The clicked view goes to the action unchanged.
     */
    public static void onEditViewClick(BaseVideoEditActivity activity, View view) {
        if (activity.action != null) {
            activity.action.onClick(view);
        }
    }
}
