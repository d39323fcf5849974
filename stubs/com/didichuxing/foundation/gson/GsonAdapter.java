/*
 * Stand-in for the foundation SDK's Gson holder: gives the Gson that its serializers use.
 */
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

public class GsonAdapter {

    private static final Gson GSON = new Gson();

    public Gson getGson() {
        return GSON;
    }
}
