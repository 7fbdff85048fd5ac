package com.blankj.utilcode.util;

/**
 * Maps speed and pitch values to seek-bar positions and back, in steps of 0.1: speed 0.5-2.0 on
 * positions 0-15, pitch 0.1-2.0 on positions 0-19.
 */
public final class j {

    public static float d(int progress) {
        return 0.1f + progress * 0.1f;
    }

    public static int e(float pitch) {
        return Math.round((pitch - 0.1f) * 10);
    }

    public static int f(float speed) {
        return Math.round((speed - 0.5f) * 10);
    }

    public static float g(int progress) {
        return 0.5f + progress * 0.1f;
    }
}
