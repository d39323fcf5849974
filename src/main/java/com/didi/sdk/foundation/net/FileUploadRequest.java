package com.didi.sdk.foundation.net;

import android.util.Log;

import com.didichuxing.foundation.net.http.UploadTransport;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.util.UUID;

/**
 * Posts a file to an upload URL and reads the server's answer as the response type: errno 0 is a
 * response, anything else an error.
 */
public final class FileUploadRequest<T extends BaseNetResponse> {

    private final String url;
    private final File file;
    private final Class<T> responseType;

    public FileUploadRequest(String url, File file, Class<T> responseType) {
        this.url = url;
        this.file = file;
        this.responseType = responseType;
    }

    public void send(NetRequestCallback<T> callback) {
        String reqId = UUID.randomUUID().toString();
        T response = null;
        try {
            response = new Gson().fromJson(UploadTransport.post(url, file), responseType);
        } catch (JsonParseException e) {
            Log.w("FileUploadRequest", "Unreadable answer to " + reqId, e);
        }
        if (response != null && response.errno == 0) {
            callback.onReceiveResponse(reqId, response);
        } else {
            callback.onReceiveError(reqId, response);
        }
    }
}
