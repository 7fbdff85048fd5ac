/*
 * Steps speed and pitch through whole progress positions. Each click converts the current value to
 * its position, moves one step, clamps it, and converts back, so the floats stay on the grid
 * SpeedPitchProgress defines.
 */
package com.valtaza.audio.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.util.SpeedPitchProgress;

/**
 * Speed and pitch panel: each button steps its value by 0.1, speed within 0.5-2.0 and pitch
 * within 0.1-2.0.
 */
public class AudioPitchSpeedFragment extends Fragment {
    /**
     * Both start at 1, and each click handler writes back the value converted from the new
     * position.
     */
    public float mSpeed = 1f;
    public float mPitch = 1f;

    public static void onSpeedDecreaseClick(AudioPitchSpeedFragment fragment, View view) {
        fragment.mSpeed = SpeedPitchProgress.progressToSpeed(
                Math.max(0, SpeedPitchProgress.speedToProgress(fragment.mSpeed) - 1));
    }

    public static void onSpeedIncreaseClick(AudioPitchSpeedFragment fragment, View view) {
        // Speed positions run 0 to 15, sixteen values matching 0.5 to 2.0 in 0.1 steps. At
        // position 15 an increase computes min(15, 16) = 15 and leaves speed unchanged.
        fragment.mSpeed = SpeedPitchProgress.progressToSpeed(
                Math.min(15, SpeedPitchProgress.speedToProgress(fragment.mSpeed) + 1));
    }

    public static void onPitchDecreaseClick(AudioPitchSpeedFragment fragment, View view) {
        fragment.mPitch = SpeedPitchProgress.progressToPitch(
                Math.max(0, SpeedPitchProgress.pitchToProgress(fragment.mPitch) - 1));
    }

    public static void onPitchIncreaseClick(AudioPitchSpeedFragment fragment, View view) {
        // Pitch positions run 0 to 19, twenty values for 0.1 to 2.0, and the decrease handlers
        // floor at 0 with Math.max in the same way.
        fragment.mPitch = SpeedPitchProgress.progressToPitch(
                Math.min(19, SpeedPitchProgress.pitchToProgress(fragment.mPitch) + 1));
    }
}
