/*
 * Sends one image file to the OCR service and reports the outcome on the main thread. imgUrlOcr
 * builds a raw-bytes body, posts it through Service with the account's type, key and secret, and
 * parses the string reply into a list of Word.
 */
package com.valtaza.imgocr.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.basic.retrofit.BaseApi;

/**
 * The OCR service of one account: imgUrlOcr sends an image file and hands back its lines.
 */
public class OcrApi extends BaseApi {
    private final int type;
    private final String apiKey;
    private final String secret;

    public OcrApi(int type, String apiKey, String secret) {
        this.type = type;
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public void imgUrlOcr(LifecycleOwner owner, String path, OcrCallback callback) {
        // OkHttp reads the file when the request is written, not here, so the file at path must
        // still exist when the io thread sends it.
        RequestBody image = RequestBody.create(MediaType.parse("application/octet-stream"), new File(path));
        // On success the callback gets code "0" and the parsed list. Any error, including a Gson
        // failure thrown inside the success lambda, reaches the error consumer and reports code
        // "-1" with null data. The anonymous TypeToken keeps the List<Word> type that erasure
        // would drop.
        initRetrofit("https://ocr.example/").create(Service.class).ocr(type, apiKey, secret, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onResult("0", "success",
                                new Gson().<List<OcrRetBean.Word>>fromJson(result, new TypeToken<List<OcrRetBean.Word>>() {
                                }.getType())),
                        throwable -> callback.onResult("-1", throwable.getMessage(), null));
    }

    /**
     * The three account values travel as query parameters and the image as the body, and the reply
     * is taken as a plain String.
     */
    interface Service {
        @POST("ocr")
        Observable<String> ocr(@Query("type") int type, @Query("key") String key, @Query("secret") String secret,
                               @Body RequestBody image);
    }
}
