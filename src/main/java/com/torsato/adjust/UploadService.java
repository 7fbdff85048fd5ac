/*
 * Declares two form-encoded POST calls whose map entries become form fields, each emitting the
 * response body as a String.
 */
package com.torsato.adjust;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UploadService {

    @FormUrlEncoded
    @POST("uploadData/activate")
    Observable<String> uploadActivate(@FieldMap Map<String, Object> bodyMap);

    @FormUrlEncoded
    @POST("/uploadData/pay")
    Observable<String> uploadPay(@FieldMap Map<String, Object> bodyMap);

}
