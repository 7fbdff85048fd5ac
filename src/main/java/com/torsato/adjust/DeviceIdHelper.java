/*
 * Obtains a device identifier and hands it to an IdentifierCallback. It first initialises
 * JLibrary, then asks MdidSdkHelper for an OAID. The listener stores the result in the static oaid
 * field. When there is no supplier or it is unsupported, the listener falls back to the Android
 * ID.
 */
package com.torsato.adjust;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class DeviceIdHelper {

    public static String oaid = "";

    public static void init(Context context, IdentifierCallback callback) {
        //init miitmdid
        try {
            // If library setup throws, the Android ID is stored at once, but SDK init below still
            // runs and may overwrite it.
            JLibrary.InitEntry(context);
        } catch (Exception e) {
            oaid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            e.printStackTrace();
        }
        MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean supported, IdSupplier idSupplier) {
                boolean isOaid = false;
                if (idSupplier != null && idSupplier.isSupported()) {
                    isOaid = true;
                    oaid = idSupplier.getOAID();
                    Log.e("SystemUtils", "OnSupport: " + supported);
                } else {
                    // Fall back to the Android ID when no OAID is available
                    String imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    Log.e("SystemUtils", "imei: " + imei);
                    oaid = imei;
                }
                // isOaid is true only on the supported path, so the callback can label the value
                // it receives.
                callback.onIdentified(isOaid, oaid);
                Log.e("SystemUtils", "OnSupport: " + oaid);
            }
        });
    }
}
