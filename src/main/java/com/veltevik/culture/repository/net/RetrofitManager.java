/*
 * Creates one ApiService on the first getInstance call and returns the same one after that. The
 * server property is read only at that moment, so setting it later has no effect. With the
 * property set, the base URL becomes that server, and an interceptor rewrites the scheme, host and
 * port of each outgoing request while keeping its path and query.
 */
package com.veltevik.culture.repository.net;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService. The system property culture.server (for example
 * http://127.0.0.1:8099/) points every call, the absolute push and shop addresses included, at
 * one server with the path kept; unset, the app's own hosts are used.
 */
public class RetrofitManager {

    private static final String BASE_URL = "http://app.staff-app.example/";
    public static final String SERVER_PROPERTY = "culture.server";

    private static RetrofitManager sInstance;

    private final ApiService mApiService;

    private RetrofitManager() {
        // Connecting waits up to 15 seconds, and each read waits up to 20 seconds.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);
        String server = System.getProperty(SERVER_PROPERTY);
        String baseUrl = BASE_URL;
        if (!TextUtils.isEmpty(server)) {
            // HttpUrl.get throws IllegalArgumentException if the value is not an http or https
            // URL, and that makes construction fail.
            HttpUrl target = HttpUrl.get(server);
            // toString adds the trailing slash that Retrofit requires, so a property with no path
            // still gives a valid base URL.
            baseUrl = target.toString();
            client.addInterceptor(chain -> {
                Request request = chain.request();
                // For example, a call to an absolute address with the path /a/b goes to /a/b on
                // the configured server.
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        mApiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
