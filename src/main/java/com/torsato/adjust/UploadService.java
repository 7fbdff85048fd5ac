package com.torsato.adjust;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.o;

public interface UploadService {

    /**
     * Each reporter sends its parameter map to one of these methods.
     */
    @retrofit2.http.e
    @o("uploadData/activate")
    Observable<String> uploadActivate(@retrofit2.http.d Map<String, Object> bodyMap);

    @retrofit2.http.e
    @o("/uploadData/pay")
    Observable<String> uploadPay(@retrofit2.http.d Map<String, Object> bodyMap);

}
