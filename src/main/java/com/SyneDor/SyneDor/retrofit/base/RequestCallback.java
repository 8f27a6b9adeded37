/*
 * Abstract callback that receives a raw Retrofit response from a service.
 */
package com.SyneDor.SyneDor.retrofit.base;

import retrofit2.Response;

public abstract class RequestCallback {
    public abstract void callback(Response response);
}
