package com.dratatix.teachapp.utils.common;

import com.google.gson.Gson;

/**
 * The one Gson the app shares.
 */
public class GsonInstance {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
