/*
 * Stands in for the recording library's uploader. Each finished segment is sent through the
 * sender it is given, one after another on the main looper, and its result, with the URL the
 * server stored it at, goes to the listener.
 */
package com.didi.sdk.audiorecorder.helper;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.audiorecorder.model.RecordResult;

import java.io.File;
import java.io.IOException;

public class AudioUploader {

    /** The segment could not be uploaded. */
    public static final int ERRNO_UPLOAD_FAILED = 1;

    public interface UploadListener {
        void onSuccess(RecordResult recordResult);

        /**
         * @param throwable may be null
         */
        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }

    /** Sends a file to the upload server. */
    public interface Sender {
        void send(File file, SendCallback callback);
    }

    public interface SendCallback {
        void onSent(String ossUrl);

        void onFailed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Sender sender;
    private final UploadListener listener;

    public AudioUploader(Sender sender, UploadListener listener) {
        this.sender = sender;
        this.listener = listener;
    }

    public void upload(final File file, final RecordResult result) {
        handler.post(() -> sender.send(file, new SendCallback() {
            @Override
            public void onSent(String ossUrl) {
                result.ossUrl = ossUrl;
                listener.onSuccess(result);
            }

            @Override
            public void onFailed() {
                listener.onFail(result, ERRNO_UPLOAD_FAILED, new IOException("Upload of " + file.getName() + " failed"));
            }
        }));
    }
}
