// Stand-in for the vendor framework's AssertUtil: fails with msg when a value is empty.
package stark.common.basic.utils;

import android.text.TextUtils;

public class AssertUtil {
    public static void assertForEmpty(String value, String msg) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(msg);
        }
    }
}
