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
     * The base URL is read once at class load, so later changes by APIService.getRetrofit never
     * reach it. With no client set, Retrofit uses a default OkHttpClient without the cookie
     * interceptor or timeouts.
     */
    private static final Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIService.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create(gson));

    private static final Retrofit retrofit = builder.build();

    private static final OkHttpClient.Builder httpClient =
            new OkHttpClient.Builder();

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
