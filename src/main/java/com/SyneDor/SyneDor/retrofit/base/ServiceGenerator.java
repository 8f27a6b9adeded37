package com.SyneDor.SyneDor.retrofit.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(int.class, new IntGsonTypeAdapter())
            .registerTypeHierarchyAdapter(String.class, new StringGsonTypeAdapter())
            .registerTypeHierarchyAdapter(Number.class, new LongGsonTypeAdapter())
            .create();

    /**
     * The base URL is set again on each createService call, so it follows the test mode switch
     * made by APIService.getRetrofit. With no client set, Retrofit uses a default OkHttpClient
     * without the cookie interceptor or timeouts.
     */
    private static final Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIService.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create(gson));

    private static final OkHttpClient.Builder httpClient =
            new OkHttpClient.Builder();

    public static <S> S createService(Class<S> serviceClass) {
        return builder.baseUrl(APIService.SERVER_URL).build().create(serviceClass);
    }
}
