package com.SyneDor.SyneDor.login.ui;

/**
 * A language in the language list: its name and its flag drawable.
 */
public class Country {

    private final String name;
    private final int flag;

    public Country(String name, int flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }
}
