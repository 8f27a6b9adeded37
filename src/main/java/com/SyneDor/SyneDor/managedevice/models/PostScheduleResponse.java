/*
 * Plain holder for a single int code; it is not stored in Realm.
 */
package com.SyneDor.SyneDor.managedevice.models;

public class PostScheduleResponse {
    int code;
}
