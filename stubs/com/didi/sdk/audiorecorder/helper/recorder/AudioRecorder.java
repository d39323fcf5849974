/*
 * Stands in for the recording library's recorder over the phone's microphone. It records no
 * sound, but reports start, resume, pause, stop and a duration tick each second, and writes each
 * finished segment (silent 8 kHz 16-bit mono PCM, as long as the segment lasted) as a file in the
 * audio dir it is given, which it hands to its uploader.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.didi.sdk.audiorecorder.helper.AudioUploader;
import com.didi.sdk.audiorecorder.model.RecordResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AudioRecorder {

    public interface RecordListener {
        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    public interface OnErrorListener {
        void onError(int errCode);
    }

    public interface DurationChangedListener {
        /**
         * @param duration seconds recorded since the start
         */
        void onTimeTick(int duration);
    }

    /** The audio dir cannot be made or written. */
    public static final int ERROR_AUDIO_DIR = 1;

    private static final long TICK_MILLIS = 1000;
    private static final int BYTES_PER_SECOND = 8000 * 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File audioDir;
    private final long segmentMillis;
    private final AudioUploader uploader;

    private RecordListener recordListener;
    private OnErrorListener errorListener;
    private DurationChangedListener durationListener;

    private boolean started;
    private boolean recording;
    private int duration;
    private String oid;
    private RecordResult segment;
    private long segmentStart;
    private int segmentCount;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            duration++;
            handler.postDelayed(this, TICK_MILLIS);
            if (SystemClock.uptimeMillis() - segmentStart >= segmentMillis) {
                closeSegment(RecordResult.END_SPLIT);
                openSegment(RecordResult.BEGIN_SPLIT);
            }
            if (durationListener != null) {
                durationListener.onTimeTick(duration);
            }
        }
    };

    public AudioRecorder(File audioDir, long segmentMillis, AudioUploader uploader) {
        this.audioDir = audioDir;
        this.segmentMillis = segmentMillis;
        this.uploader = uploader;
    }

    public void setRecordListener(RecordListener listener) {
        recordListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setDurationChangedListener(DurationChangedListener listener) {
        durationListener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Starts, or resumes after a pause, recording for the order oid. Does nothing while recording.
     */
    public void start(String oid) {
        if (recording) {
            return;
        }
        if (!audioDir.isDirectory() && !audioDir.mkdirs()) {
            error();
            return;
        }
        this.oid = oid;
        boolean resumed = started;
        started = true;
        recording = true;
        openSegment(resumed ? RecordResult.BEGIN_RESUME : RecordResult.BEGIN_START);
        handler.postDelayed(tick, TICK_MILLIS);
        if (recordListener != null) {
            if (resumed) {
                recordListener.onResume();
            } else {
                recordListener.onStart();
            }
        }
    }

    public void pause() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(tick);
        closeSegment(RecordResult.END_PAUSE);
        if (recordListener != null) {
            recordListener.onPause();
        }
    }

    /**
     * Ends the recording; the next start begins a new one.
     */
    public void stop() {
        if (!started) {
            return;
        }
        if (recording) {
            recording = false;
            handler.removeCallbacks(tick);
            closeSegment(RecordResult.END_STOP);
        }
        started = false;
        duration = 0;
        if (recordListener != null) {
            recordListener.onStop();
        }
    }

    private void openSegment(int beginType) {
        segment = new RecordResult();
        segment.oid = oid;
        segment.beginTime = System.currentTimeMillis();
        segment.beginTimeType = beginType;
        segmentStart = SystemClock.uptimeMillis();
    }

    private void closeSegment(int endType) {
        RecordResult result = segment;
        segment = null;
        result.endTime = System.currentTimeMillis();
        result.endTimeType = endType;
        result.duration = SystemClock.uptimeMillis() - segmentStart;
        File file = new File(audioDir, result.oid + "_" + result.beginTime + "_" + (++segmentCount) + ".pcm");
        // Silence: as many zero bytes as the segment lasted.
        byte[] second = new byte[BYTES_PER_SECOND];
        try (OutputStream out = new FileOutputStream(file)) {
            for (long left = result.duration * BYTES_PER_SECOND / 1000; left > 0; left -= second.length) {
                out.write(second, 0, (int) Math.min(left, second.length));
            }
        } catch (IOException e) {
            error();
            return;
        }
        uploader.upload(file, result);
    }

    private void error() {
        if (errorListener != null) {
            errorListener.onError(ERROR_AUDIO_DIR);
        }
    }
}
