/*
 * Supplies the Retrofit UploadService. The nested holder builds it through BaseApi.initRetrofit
 * with a fixed base URL when the holder is first accessed.
 */
package com.torsato.adjust;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApi;

public class ApiClient extends BaseApi {
    public static class ServiceHolder {

        public static final UploadService service = new ApiClient().initRetrofit("https://tracking.example/")
                .create(UploadService.class);

    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
