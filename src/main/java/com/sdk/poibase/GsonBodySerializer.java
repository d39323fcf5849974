/*
 * Turns an object into a request body by converting it to a Gson tree and joining the JSON text of
 * each top-level field value, in the order the tree holds them. Field names are dropped and
 * nothing separates the values, so fields a="x" and b=1 give "x"1.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.didichuxing.foundation.io.Serializer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class GsonBodySerializer extends Serializer<Object> {

    // 依次拼接对象各字段的JSON值
    @Override
    public InputStream serialize(Object object) throws IOException {
        StringBuilder sb = new StringBuilder("");

        Gson gson = new GsonAdapter().getGson();
        JsonElement el = gson.toJsonTree(object);
        // Throws IllegalStateException when the object does not map to a JSON object, for example
        // null or a plain string.
        JsonObject jo =  el.getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> jes = jo.entrySet();
        Map.Entry<String, JsonElement> me;

        for (Iterator<Map.Entry<String, JsonElement>> iter = jes.iterator(); iter.hasNext(); ) {
            me = iter.next();
            sb.append(me.getValue().toString());
        }
        return new ByteArrayInputStream(sb.toString().getBytes());
    }
}
