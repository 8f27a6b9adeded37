/*
 * Request body for sharing a device. Its two fields are serialized under the names email and
 * control_level.
 */
package com.SyneDor.SyneDor.retrofit.share;

public class ShareDeviceBody {

    private final String email;
    private final String control_level;

    public ShareDeviceBody (String email, String control_level) {
        this.email = email;
        this.control_level = control_level;
    }
}
