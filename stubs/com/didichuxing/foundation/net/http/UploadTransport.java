/*
 * Stands in for the transport to the upload server, server included. It stores nothing: a file
 * with content is answered with errno 0 and the URL it is kept at (its name under /audio/ on the
 * upload host), a missing or empty file with an errno and why.
 */
package com.didichuxing.foundation.net.http;

import com.google.gson.JsonObject;

import java.io.File;
import java.net.URI;

public final class UploadTransport {

    private UploadTransport() {
    }

    /**
     * @return the server's JSON answer
     */
    public static String post(String url, File file) {
        JsonObject answer = new JsonObject();
        // length() is 0 for a missing file too.
        if (file.length() == 0) {
            answer.addProperty("errno", 400);
            answer.addProperty("errmsg", "No audio in " + file.getName());
        } else {
            answer.addProperty("errno", 0);
            answer.addProperty("errmsg", "ok");
            answer.addProperty("oss_url", URI.create(url).resolve("/audio/" + file.getName()).toString());
        }
        return answer.toString();
    }
}
