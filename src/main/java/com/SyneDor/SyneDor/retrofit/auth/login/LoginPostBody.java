/*
 * Holds the request body for password login; the four-argument constructor rewrites some language
 * codes before storing them.
 */
package com.SyneDor.SyneDor.retrofit.auth.login;

public class LoginPostBody {


    private final String email;
    private final String password;
    private String lang_code;
    private final boolean remember_user;


    public LoginPostBody(String email, String password, String lang_code, boolean remember_user) {
        // lang_code must not be null, since equals is called on it; "sv" becomes "se", and codes
        // not listed here pass through unchanged.
        if (lang_code.equals("sv"))
            lang_code = "se";
        else if (lang_code.equals("da"))
            lang_code = "dk";
        else if (lang_code.equals("uk"))
            lang_code = "ua";
        else if (lang_code.equals("cs"))
            lang_code = "cz";
        this.email = email;
        this.password = password;
        this.lang_code = lang_code;
        this.remember_user = remember_user;
    }

    /**
     * Leaves lang_code unset, so it stays null.
     */
    public LoginPostBody(String email, String password, boolean remember_user) {
        this.email = email;
        this.password = password;
        this.remember_user = remember_user;
    }

}
