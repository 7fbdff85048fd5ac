package com.torsato.adjust;

import android.content.Context;

/**
 * Reports the app's activation once the device is identified.
 */
public class AdjustManager {
    public static void apply(Context context, AdjustParams params) {
        // params must not be null; its market is read once, here.
        DeviceIdHelper.init(context, new ActivationReporter(params.market));
    }
}
