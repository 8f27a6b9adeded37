package com.SyneDor.SyneDor.retrofit.users;

/**
 * Body of the profile update. Only the fields that were set are sent, since Gson leaves out nulls.
 */
public class UpdateProfileBody {

    private String name;
    private String email;
    private String phone;
    private String lang_code;
    private String current_password;
    private String new_password;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLangCode(String lang_code) {
        this.lang_code = lang_code;
    }

    public void updatePassword(String currentPassword, String newPassword) {
        this.current_password = currentPassword;
        this.new_password = newPassword;
    }
}
