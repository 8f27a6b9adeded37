/*
 * Holds the message field of the logout reply; it has no accessors.
 */
package com.SyneDor.SyneDor.retrofit.auth.login;

public class LogoutResponse {

    private String message;


}
