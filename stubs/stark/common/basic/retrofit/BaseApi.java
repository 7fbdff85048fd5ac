// Stand-in for the vendor framework's retrofit base: a Retrofit with the String (scalars) converter and the
// RxJava2 call adapter, on the OkHttpClient of setClient() when a subclass gives one. When the system property
// stub.server.url (e.g. "http://127.0.0.1:PORT") is set, requests go there instead of the scheme, host and port
// the code names.
package stark.common.basic.retrofit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseApi {
    /** Points each request at stub.server.url when that is set. */
    public static final Interceptor LOCAL = chain -> {
        Request request = chain.request();
        String local = System.getProperty("stub.server.url");
        if (local != null) {
            HttpUrl to = HttpUrl.get(local);
            request = request.newBuilder()
                    .url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
        }
        return chain.proceed(request);
    };

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        OkHttpClient.Builder builder = client != null ? client.newBuilder() : new OkHttpClient.Builder();
        return new Retrofit.Builder().baseUrl(baseUrl).client(builder.addInterceptor(LOCAL).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    public OkHttpClient setClient() {
        return null;
    }
}
