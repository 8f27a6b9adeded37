/*
 * Generic one-method callback that hands a single value of type T to its receiver.
 */
package com.SyneDor.SyneDor.utils;

public abstract class MyCallback<T> {
    public abstract void callback(T value);
}
