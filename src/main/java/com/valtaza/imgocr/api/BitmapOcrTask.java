/*
 * Recognises an in-memory bitmap in two stages. doBackground writes it as a JPEG into the app's
 * internal cache and emits the path. accept then passes that path to the client's OcrApi, which
 * uploads it and reports through the callback.
 */
package com.valtaza.imgocr.api;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Recognises a bitmap: it is saved as a JPEG off the main thread, then sent like an image file.
 */
public class BitmapOcrTask implements RxUtil.Callback<String> {
    private final OcrClient client;
    private final Bitmap bitmap;
    private final LifecycleOwner owner;
    private final OcrCallback callback;

    public BitmapOcrTask(OcrClient client, Bitmap bitmap, LifecycleOwner owner, OcrCallback callback) {
        this.client = client;
        this.bitmap = bitmap;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // The file name is fixed, so each run overwrites the JPEG left by the previous one.
        String path = PathUtils.getInternalAppCachePath() + "/ocr.jpg";
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        emitter.onNext(path);
    }

    @Override
    public void accept(String path) {
        // The upload starts here, and OcrApi moves the request to the io scheduler itself.
        client.api.imgUrlOcr(owner, path, callback);
    }
}
