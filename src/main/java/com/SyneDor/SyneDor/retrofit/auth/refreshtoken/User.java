/*
 * Holds the user record in a refresh reply, including its Lang.
 */
package com.SyneDor.SyneDor.retrofit.auth.refreshtoken;

public class User {

    int id;
    int role_id;
    String name;
    String email;
    int partner_id;
    Lang lang;
}
