/*
 * Builds and caches the Retrofit instance that service subclasses use, choosing the production or
 * staging base URL from system properties according to GlobalUtils.isTestMode. The first call
 * creates one OkHttpClient with TLS from the platform trust store, fixed timeouts, a small
 * connection pool and the cookie interceptor bound to the given context. Later calls reuse that
 * client and rebuild only the Retrofit wrapper when the base URL has changed. The cache lives in
 * instance fields, so each service object keeps its own client. Gson gets custom adapters for int,
 * String and Number values.
 */
package com.SyneDor.SyneDor.retrofit.base;

import android.content.Context;

import com.SyneDor.SyneDor.retrofit.auth.refreshtoken.ReceivedCookiesInterceptor;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIService {
    /**
     * Static and rewritten on every getRetrofit call, so other code that reads it sees the URL for
     * the current mode.
     */
    public static String SERVER_URL = System.getProperty("synedor.api.url", "https://api.devicecloud.example/");
    private final int TIMEOUT = 15;
    /**
     * Read, write and connect timeouts are given in seconds when the client is built.
     */
    private final int READ_TIMEOUT = 30;
    private final int WRITE_TIMEOUT = 10;
    private final int CONNECTION_TIMEOUT = 30;
    /**
     * Created on the first getRetrofit call and replaced whenever the base URL no longer matches
     * SERVER_URL.
     */
    private Retrofit retrofit;
    /**
     * Built once, with the context from the first call; later rebuilds of Retrofit reuse it, so
     * the cookie interceptor keeps that first context.
     */
    private OkHttpClient client;

    public Retrofit getRetrofit(Context context) {
        // A new Gson is built on each call but only used when a Retrofit instance is built. The
        // Number hierarchy adapter also covers boxed subclasses such as Integer and Long.
        Gson gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(int.class, new IntGsonTypeAdapter())
                .registerTypeHierarchyAdapter(String.class, new StringGsonTypeAdapter())
                .registerTypeHierarchyAdapter(Number.class, new LongGsonTypeAdapter())
                .create();
        if (retrofit == null) {
            Dispatcher dispatcher = new Dispatcher();
            // The URL is chosen before building, so the first Retrofit instance already uses the
            // current mode.
            if (GlobalUtils.isTestMode) {
                SERVER_URL = System.getProperty("synedor.api.staging.url", "https://staging.api.devicecloud.example/");
            } else {
                SERVER_URL = System.getProperty("synedor.api.url", "https://api.devicecloud.example/");
            }
            TrustManager[] trustManagers;
            SSLContext sslContext;
            try {
                // Platform default trust store
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                trustManagerFactory.init((KeyStore) null);
                trustManagers = trustManagerFactory.getTrustManagers();
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustManagers, null);
                sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new RuntimeException(e);
            }
            // The pool keeps at most 3 idle connections, each for 2 seconds.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                    .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0])
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .connectionPool(new ConnectionPool(3, 2, TimeUnit.SECONDS))
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
            clientBuilder.dispatcher(dispatcher);
            clientBuilder.addInterceptor(new ReceivedCookiesInterceptor(context));
            client = clientBuilder.build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(SERVER_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

        } else {
            if (GlobalUtils.isTestMode) {
                SERVER_URL = System.getProperty("synedor.api.staging.url", "https://staging.api.devicecloud.example/");
            } else {
                SERVER_URL = System.getProperty("synedor.api.url", "https://api.devicecloud.example/");
            }
            // Case is ignored in the comparison. If test mode flipped since the last call, for
            // example from production to staging, the URLs differ and a new Retrofit is built on
            // the existing client.
            if (!retrofit.baseUrl().toString().equalsIgnoreCase(SERVER_URL)) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(SERVER_URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
            }

        }
        return retrofit;
    }

}
