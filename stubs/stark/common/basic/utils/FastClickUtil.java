// Stand-in for the vendor framework's FastClickUtil: a click within 500 ms (SystemClock.elapsedRealtime)
// of the last accepted one is a fast click, to be ignored.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock behind the last click (restarted, as for each Robolectric test) makes no fast click.
        if (now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
