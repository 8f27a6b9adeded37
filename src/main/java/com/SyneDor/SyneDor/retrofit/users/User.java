/*
 * Account data from getUserMe, with a nested language record. The string getters turn null into an
 * empty string, so callers need no null checks for name, email or phone.
 */
package com.SyneDor.SyneDor.retrofit.users;

public class User {

    /**
     * A non-static inner class, so each Lang instance belongs to an enclosing User instance.
     */
    public class Lang {
        private int id;
        private String code;

        public String getCode() {
            return code;
        }

        @Override
        public String toString() {
            return "Lang{" +
                    "id=" + id +
                    ", code='" + code + '\'' +
                    '}';
        }
    }

    private long id;
    private String name;
    private String email;
    private Lang lang;
    private String phone;
    private boolean emailVerified;

    public long getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    /**
     * Unlike the string getters, this can return null when the response has no lang.
     */
    public Lang getLang () {
        return lang;
    }

    public boolean getEmailVerified() {
        return emailVerified;
    }

    /**
     * Leaves out lang and emailVerified.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
