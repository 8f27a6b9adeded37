/*
 * Result of updateProfile. Its fields have no accessors, so only deserialization touches them.
 */
package com.SyneDor.SyneDor.retrofit.users;

public class UpdateProfileResponse {

    private Object[] generatedMaps;
    private Object[] raw;
    private int affected;

}
