/*
 * Holds the latest and min version numbers from the version-check endpoint.
 */
package com.SyneDor.SyneDor.retrofit.auth.login;

public class VersionResponse {
    public int latest;
    public int min;
}
