/*
 * Holds the registration fields that Gson turns into the JSON request body, with each field name
 * sent as its key, for example lang_code as written.
 */
package com.SyneDor.SyneDor.retrofit.auth.register;

import BrandSpecific.ThisBrand;

/**
 * Request параметры для registration POST метода
 */
@SuppressWarnings("unused")
public class RegisterPostBody {
    private final String email;
    private final String name;
    private final String password;
    private final String phone;
    private final String lang_code;
    private final String brand;

    public RegisterPostBody(String email, String name, String password, String phone, String lang_code) {
        this.email = email;
        this.name = name;
        this.password = password;
        this.phone = phone;
        this.lang_code = lang_code;
        // The brand comes from ThisBrand.brand, not from the caller, so each body built here
        // carries it.
        this.brand = ThisBrand.brand.name();
    }
}
