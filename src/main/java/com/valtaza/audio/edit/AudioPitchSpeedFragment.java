package com.valtaza.audio.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.j;

/**
 * Speed and pitch panel: each button steps its value by 0.1, speed within 0.5-2.0 and pitch
 * within 0.1-2.0.
 */
public class AudioPitchSpeedFragment extends Fragment {
    public float mSpeed = 1f;
    public float mPitch = 1f;

    public static void onSpeedDecreaseClick(AudioPitchSpeedFragment fragment, View view) {
        fragment.mSpeed = j.g(Math.max(0, j.f(fragment.mSpeed) - 1));
    }

    public static void onSpeedIncreaseClick(AudioPitchSpeedFragment fragment, View view) {
        fragment.mSpeed = j.g(Math.min(15, j.f(fragment.mSpeed) + 1));
    }

    public static void onPitchDecreaseClick(AudioPitchSpeedFragment fragment, View view) {
        fragment.mPitch = j.d(Math.max(0, j.e(fragment.mPitch) - 1));
    }

    public static void onPitchIncreaseClick(AudioPitchSpeedFragment fragment, View view) {
        fragment.mPitch = j.d(Math.min(19, j.e(fragment.mPitch) + 1));
    }
}
