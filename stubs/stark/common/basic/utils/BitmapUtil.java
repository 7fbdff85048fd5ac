// Stand-in for the vendor framework's BitmapUtil: frees a bitmap's pixels.
package stark.common.basic.utils;

import android.graphics.Bitmap;

public class BitmapUtil {
    public static void recycle(Bitmap bitmap) {
        bitmap.recycle();
    }
}
