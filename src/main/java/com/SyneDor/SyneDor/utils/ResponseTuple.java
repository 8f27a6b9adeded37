/*
 * Callback that receives two values of types T and K together.
 */
package com.SyneDor.SyneDor.utils;

public abstract class ResponseTuple<T,K> {
    public abstract void response(T arg1, K args2);
}
