// Stand-in for the vendor framework's DensityUtil: the size of an activity's display in pixels.
package stark.common.basic.utils;

import android.app.Activity;

public class DensityUtil {
    public static int getWith(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
