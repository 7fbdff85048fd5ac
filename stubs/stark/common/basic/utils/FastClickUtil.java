// Stand-in for the vendor framework's FastClickUtil: a click within 500 ms (SystemClock.elapsedRealtime)
// of the last accepted one is a fast click, to be ignored (not when the clock went back: a new app in the host).
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A last click "later" than now is from a clock started afresh (each Robolectric test's): it doesn't count.
        if (now - sLastClickTime < MIN_INTERVAL_MS && now >= sLastClickTime) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
