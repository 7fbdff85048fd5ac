// Stand-in for the vendor framework's resource API: GETs the URL with the parameters as query, reads the answer
// {"code":0,"msg":"...","data":[...]} and hands data to the callback on the main thread; a failure gives
// onResult(false, message, null). Requests go through BaseApi.LOCAL (the stub.server.url setting).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(BaseApi.LOCAL).build();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    /** data: the child tags of the tag the URL names. */
    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, Object> params,
                                              ResultCallback<List<StkTagResBean>> callback) {
        get(url, params, new TypeToken<List<StkTagResBean>>() {
        }.getType(), callback);
    }

    /** data: the resources of the tag the URL names. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          ResultCallback<List<StkResBean>> callback) {
        get(url, params, new TypeToken<List<StkResBean>>() {
        }.getType(), callback);
    }

    private static <T> void get(String url, Map<String, Object> params, Type type, ResultCallback<T> callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            builder.setQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HANDLER.post(() -> callback.onResult(false, String.valueOf(e.getMessage()), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                try {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    String msg = json.get("msg").getAsString();
                    boolean success = response.isSuccessful() && json.get("code").getAsInt() == 0;
                    T data = success ? new Gson().fromJson(json.get("data"), type) : null;
                    HANDLER.post(() -> callback.onResult(success, msg, data));
                } catch (RuntimeException e) {
                    HANDLER.post(() -> callback.onResult(false, response.code() + " " + body, null));
                }
            }
        });
    }
}
