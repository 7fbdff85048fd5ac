package flc.ast.util;

/**
 * Maps speed and pitch values to seek-bar positions and back, in steps of 0.1: speed 0.5-2.0 on
 * positions 0-15, pitch 0.1-2.0 on positions 0-19.
 */
public final class SpeedPitchProgress {

    public static float progressToPitch(int progress) {
        return 0.1f + progress * 0.1f;
    }

    public static int pitchToProgress(float pitch) {
        // Rounded rather than cast, because (1.0f - 0.1f) * 10 can land just under 9. Pitch 1.0
        // gives position 9.
        return Math.round((pitch - 0.1f) * 10);
    }

    public static int speedToProgress(float speed) {
        // Not clamped: speed 1.0 gives 5, and speed 3.0 would give 25.
        return Math.round((speed - 0.5f) * 10);
    }

    public static float progressToSpeed(int progress) {
        return 0.5f + progress * 0.1f;
    }
}
