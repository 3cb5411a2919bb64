/*
 * Lazily builds one ApiService on the first call and returns it afterwards; synchronized, so
 * concurrent first calls build it once. The interceptor reads the token from UserManager on each
 * request, so a login or logout takes effect without rebuilding the client.
 */
package com.app.lezan.network;

import com.app.lezan.R;
import com.app.lezan.app.App;
import com.app.lezan.network.api.ApiService;
import com.app.lezan.toast.UserManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the ApiService at the base URL of the string resource base_url. Every request carries
 * the stored token, except those marked with the ignoreLogin header.
 */
public class ApiClient {

    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder();
                        String token = UserManager.getInstance().getToken();
                        // The token header is added only when a token is stored and the request
                        // has no ignoreLogin header; the ignoreLogin header itself is still sent
                        // along.
                        if (request.header("ignoreLogin") == null && token != null) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            // Responses are parsed with Gson, and service methods may return RxJava 3 types.
            apiService = new Retrofit.Builder()
                    .baseUrl(App.getContext().getString(R.string.base_url))
                    .client(client)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
