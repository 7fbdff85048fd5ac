/*
 * Reports an app activation once a device identifier arrives. It builds a form map of market, the
 * identifier, package name, a retention value of 7 and version name. It then posts the map through
 * the shared upload service on an IO thread. The reply or error is only logged, on the main
 * thread.
 */
package com.torsato.adjust;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ActivationReporter implements IdentifierCallback {
    public final String market;

    public ActivationReporter(String market) {
        this.market = market;
    }

    @Override
    public void onIdentified(boolean isOaid, String identifier) {
        HashMap<String, Object> params = new HashMap<>();
        // market comes from the constructor and is sent unchanged with every report.
        params.put("market", market);
        // The key names the identifier type, so the map holds oaid or imei, never both.
        if (isOaid) {
            params.put("oaid", identifier);
        } else {
            params.put("imei", identifier);
        }
        params.put("packageName", AppUtils.getAppPackageName());
        params.put("retention", 7);
        params.put("version", AppUtils.getAppVersionName());

        ApiClient.ServiceHolder.service.uploadActivate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        Log.e("UserActivation", "accept: " + result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("UserActivation", "error accept: " + throwable.toString());
                    }
                });
    }
}
