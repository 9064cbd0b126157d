/*
 * Hands out one Gson instance, created once when the class loads and shared by all callers.
 */
package com.rs.bsx.net;

import com.google.gson.Gson;

public class MyGson {

    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
