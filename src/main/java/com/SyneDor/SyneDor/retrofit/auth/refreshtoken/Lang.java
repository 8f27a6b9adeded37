/*
 * Holds a language's numeric id and code, nested in User.
 */
package com.SyneDor.SyneDor.retrofit.auth.refreshtoken;

public class Lang {

    int id;
    String code;
}
