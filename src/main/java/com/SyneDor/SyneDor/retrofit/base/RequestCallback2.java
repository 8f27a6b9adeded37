/*
 * Abstract callback that reports only whether a request succeeded.
 */
package com.SyneDor.SyneDor.retrofit.base;

public abstract class RequestCallback2 {
    public abstract void finish(boolean requestSucceeded);
}
