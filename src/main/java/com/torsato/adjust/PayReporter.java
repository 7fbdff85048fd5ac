/*
 * Reports a payment event for a device identifier. On callback it builds the same form fields as
 * activation reporting: market, oaid or imei, package name, retention 7 and version. It posts them
 * to the pay endpoint on an IO thread and logs the reply or error on the main thread.
 */
package com.torsato.adjust;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PayReporter implements IdentifierCallback {
    public final String market;

    public PayReporter(String market) {
        this.market = market;
    }

    @Override
    public void onIdentified(boolean isOaid, String identifier) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", market);
        // Exactly one of oaid or imei is set, chosen by the flag from the identifier source.
        if (isOaid) {
            params.put("oaid", identifier);
        } else {
            params.put("imei", identifier);
        }
        params.put("packageName", AppUtils.getAppPackageName());
        params.put("retention", 7);
        params.put("version", AppUtils.getAppVersionName());

        // Uses the holder's shared service, so the first report from either reporter triggers
        // Retrofit setup.
        ApiClient.ServiceHolder.service.uploadPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        Log.e("UserActivation", "userPay accept: " + result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("UserActivation", "error accept: " + throwable.toString());
                    }
                });
    }
}
