/*
 * Read-only holder of the signed-in user's id, e-mail and verification flag. With no setters, the
 * fields can change only by reflection, as a JSON mapper does.
 */
package com.SyneDor.SyneDor.retrofit.auth.login;

import androidx.annotation.NonNull;

/**
 * The signed-in user in LoginResponse.
 */
public class AuthUser {

    private int id;
    private String email;
    private boolean emailVerified;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public boolean getEmailVerified() {
        return emailVerified;
    }

    @NonNull
    @Override
    public String toString() {
        // A null e-mail prints as 'null' inside the quotes.
        return "AuthUser{" +
                "id=" + id +
                ", email='" + email + '\'' +
                ", emailVerified=" + emailVerified +
                '}';
    }
}
