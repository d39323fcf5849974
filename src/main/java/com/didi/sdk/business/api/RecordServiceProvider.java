/*
 * Declares the contract of an audio-recording service and the value types it exchanges with
 * callers. A caller passes an InitCallback to init and receives the provider in onSuccess. From
 * the provider it obtains the RecordControl that starts, stops or pauses recording, the
 * RecordStateHandler that says whether start and stop may proceed, the ActivityHelper that shows a
 * view on an activity, the EventLogger and the AudioRecordConfig. AudioRecordConfig is filled
 * either from a JSON string through Gson, off the main thread, or from built-in defaults; its time
 * fields are stored in seconds and read back in milliseconds. LocationInfo, taken by
 * showWithCallback, can only be constructed through its builder.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.didi.sdk.business.api.serving.provider.ServingProvider;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * 音频监控组件业务初始化类
 */
@ServiceProvider
public interface RecordServiceProvider {

    /**
     * Returns the object through which recording is started, stopped and paused, and on which
     * state and status observers are registered.
     */
    RecordControl getRecordControl();


    /**
     * InitCallback declares only onSuccess, so this interface offers no callback for a failed
     * initialisation.
     */
    void init(InitCallback callback);


    /**
     * Returns the handler whose canStart and canStop answer whether a start or stop request may
     * proceed.
     */
    RecordStateHandler getStateHandler();

    /**
     * @return is in recording?
     */
    boolean isRecording();

    /**
     * 释放资源
     */
    void release();

    /**
     * Returns the helper that shows or hides a view on a given activity, optionally placed by a
     * LocationInfo.
     */
    ActivityHelper getActivityHelper();

    ServingProvider getServingProvider();

    /**
     * Returns the recording settings; the timeout getters of AudioRecordConfig return milliseconds
     * even though seconds are stored.
     */
    AudioRecordConfig getAudioRecordConfig();

    /**
     * Returns the logger, whose overloads take an integer code plus up to three strings of
     * description and content.
     */
    EventLogger getEventLogger();

    /**
     * Callback of {@link #init(InitCallback)}.
     */
    interface InitCallback {
        /**
         * Receives the initialised provider, from which the getters of this interface are read.
         */
        void onSuccess(RecordServiceProvider provider);
    }

    interface StatusCallback {
        /**
         * Receives a single integer status; RecordControl registers these observers separately
         * from StateCallbacks.
         */
        void onStatus(int status);
    }

    /**
     * Hooks for the four recording transitions; RecordStateListener reuses them unchanged, and
     * RecordControl.addStateCallback accepts any implementation.
     */
    interface StateCallbacks {
        void onStart();
        void onStop();
        void onPause();
        void onResume();
    }

    /**
     * Listener for observing the state changes of the recording.
     */
    interface RecordStateListener extends StateCallbacks {}

    /**
     * Abstraction of behaviours to control the process of audio-recording.
     */
    interface RecordControl {

        /**
         * Start recording.
         */
        void start();

        /**
         * Stop recording.
         */
        void stop();

        /**
         * 暂停录音。
         */
        void pause();

        /**
         * Is it in recording?
         *
         * @return recording actively is true.
         */
        boolean isActive();

        /**
         * Add a new state-callback observer.
         *
         * @param callbacks change-observer
         *
         * @see #stop()
         * @see #start()
         */
        void addStateCallback(StateCallbacks callbacks);

        /**
         * Remove a attached state-callback observer.
         *
         * @param callbacks change-observer
         *
         * @see #stop()
         * @see #start()
         */
        void removeStateCallback(StateCallbacks callbacks);

        /**
         * Add a new status-callback observer.
         *
         * @param callback change-observer
         *
         * @see #stop()
         * @see #start()
         */
        void addStatusCallback(StatusCallback callback);

        /**
         * Remove a attached status-callback observer.
         *
         * @param callback change-observer
         *
         * @see #stop()
         * @see #start()
         */
        void removeStatusCallback(StatusCallback callback);

    }

    /**
     * Log of RecordService
     * */
    interface EventLogger {

        /**
         * @param status status code
         */
        public void logEvent(int status);

        /**
         * @param action action
         * @param status status
         */
        public void logEvent(int action, String status);

        /**
         * @param category category
         * @param desc 扩展描述
         * @param content 附加内容
         */
        public void logEvent(int category, String desc, String content);

        /**
         * 音频录制业务异常记录
         *
         * @param category category
         * @param desc 扩展描述
         * @param content 附加内容
         * @param desc2 扩展描述
         */
        public void logEvent(int category, String desc, String content, String desc2);

    }

    /**
     * Status codes and option values used for logging.
     */
    interface StatusCodes {

        /**
         * Twenty consecutive int codes from 1 to 20, named only by position.
         */
        public static final int CodeOne = 1,
                CodeTwo = 2,
                CodeThree = 3,
                CodeFour = 4,
                CodeFive = 5,
                CodeSix = 6,
                CodeSeven = 7,
                CodeEight = 8,
                CodeNine = 9,
                CodeTen = 10,
                CodeEleven = 11,
                CodeTwelve = 12,
                CodeThirteen = 13,
                CodeFourteen = 14,
                CodeFifteen = 15,
                CodeSixteen = 16,
                CodeSeventeen = 17,
                CodeEighteen = 18,
                CodeNineteen = 19,
                CodeTwenty = 20;

        /**
         * Values repeat under different names and types: Option03, Option07 and Option13 are all
         * the string "1" while Option04 is the int 1, so a logged value alone does not identify
         * the name that produced it.
         */
        public interface OptionValues {

            public static final String Option01 = "5",
                    Option02 = "6",
                    Option03 = "1";
            public static final int Option04 = 1,
                    Option05 = 2,
                    Option06 = 3;
            public static final String Option07 = "1",
                    Option08 = "2",
                    Option09 = "3",
                    Option10 = "9",
                    Option11 = "3",
                    Option12 = "2",
                    Option13 = "1",
                    Option14 = "10",
                    Option15 = "0",
                    Option16 = "4",
                    Option17 = "0",
                    Option18 = "3",
                    Option19 = "11",
                    Option20 = "5",
                    Option21 = "1",
                    Option22 = "3",
                    Option23 = "6";
            public static final int Option24 = -1;
            public static final String Option25 = "2",
                    Option26 = "1",
                    Option27 = "4",
                    Option28 = "1",
                    Option29 = "2",
                    Option30 = "0",
                    Option31 = "1",
                    Option32 = "1",
                    Option33 = "0",
                    Option34 = "4",
                    Option35 = "5",
                    Option36 = "3",
                    Option37 = "2",
                    Option38 = "1",
                    Option39 = "4",
                    Option40 = "2",
                    Option41 = "0",
                    Option42 = "8",
                    Option43 = "1",
                    Option44 = "1",
                    Option45 = "1",
                    Option46 = "3",
                    Option47 = "4",
                    Option48 = "2";
            public static final int Option49 = 1;
            public static final String Option50 = "0",
                    Option51 = "1",
                    Option52 = "0",
                    Option53 = "6",
                    Option54 = "2",
                    Option55 = "7",
                    Option56 = "7";
            public static final int Option57 = 4,
                    Option58 = 0,
                    Option59 = 1,
                    Option60 = 2,
                    Option61 = 3,
                    Option62 = 4,
                    Option63 = 5,
                    Option64 = 6,
                    Option65 = 7;

        }
    }

    /**
     * Shows and hides a view on an activity.
     */
    interface ActivityHelper {

        /**
         * Shows the view without placement data; showWithCallback is the variant that takes a
         * LocationInfo.
         */
        void show(Activity activity);

        /**
         * @see #show(Activity)
         */
        void showWithCallback(Activity activity, LocationInfo info);

        void hide(Activity activity);

        /**
         * Contains reference-rectangle.
         */
        final class LocationInfo {

            /**
             * setPosition stores MODE_DEFAULT, that is -1; a builder that never sets a position
             * leaves the mode at 0, which matches neither MODE_DEFAULT nor MODE_OTHER.
             */
            public @LocationModeDef
            static final int MODE_DEFAULT = -1;

            public static final int MODE_OTHER = -2;

            private final int positionX;
            private final int positionY;
            private final Rect activeRegion;
            private final int gravity;
            private int mode;

            public int getGravity() {
                return gravity;
            }

            public int getPositionX() {
                return positionX;
            }

            public int getPositionY() {
                return positionY;
            }

            public int getMode() {
                return mode;
            }

            /**
             * Returns the same Rect the builder received, not a copy; after useDefaultRegion that
             * is the one static rectangle shared by every such LocationInfo, so changing it here
             * changes all of them.
             */
            public Rect getActiveRegion() {
                return activeRegion;
            }

            @Override
            public String toString() {
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + positionX +
                        ", mY=" + positionY +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            @Retention(RetentionPolicy.SOURCE)
            public @interface LocationModeDef {}

            /**
             * Private, so instances come only from LocationInfoBuilder.build, which supplies all
             * five fields.
             */
            private LocationInfo(int gravity, int x, int y, int mode, Rect activeRegion) {
                this.gravity = gravity;
                this.positionX = x;
                this.positionY = y;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }

            /**
             * Collects gravity, position, mode and active region, then hands them to the private
             * LocationInfo constructor in build.
             */
            public static class LocationInfoBuilder {

                /**
                 * Computed once, when the builder class is first loaded, from the system display
                 * metrics, so it keeps the screen size of that moment; for a 1080 by 2340 display
                 * it is Rect(0, 0, 1080, 2340).
                 */
                private static final Rect DEFAULT_REGION;

                static {

                    final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    DEFAULT_REGION = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                }

                /**
                 * Used unless the deprecated setGravity overrides it.
                 */
                private int gravity = Gravity.END | Gravity.BOTTOM;
                private int positionX;
                private int positionY;
                /**
                 * Stays 0 unless setPosition or setPositionAndMode runs; setPosition writes
                 * MODE_DEFAULT.
                 */
                private int mode;
                private Rect activeRegion;

                @Deprecated
                public LocationInfoBuilder setGravity(int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * Delegates so that position and mode are always written together; a later call to
                 * either setter replaces both.
                 */
                public LocationInfoBuilder setPosition(int x, int y) {
                    return setPositionAndMode(x, y, MODE_DEFAULT);
                }

                public LocationInfoBuilder setPositionAndMode(int x, int y, int mode) {
                    this.positionX = x;
                    this.positionY = y;
                    this.mode = mode;
                    return this;
                }

                /**
                 * Stores the reference as given; passing null here, or never calling this or
                 * useDefaultRegion, leaves build without a region.
                 */
                public LocationInfoBuilder setActiveRegion(Rect activeRegion) {
                    this.activeRegion = activeRegion;
                    return this;
                }

                /** Uses the full screen as active region. */
                public LocationInfoBuilder useDefaultRegion() {
                    return this.setActiveRegion(DEFAULT_REGION);
                }

                /**
                 * Requires activeRegion to be set; the check is a Java assert, which only runs
                 * when assertions are enabled, so otherwise a null region reaches LocationInfo.
                 */
                public LocationInfo build() {
                    assert activeRegion != null;
                    return new LocationInfo(this.gravity, this.positionX, this.positionY, this.mode
                            , this.activeRegion);
                }
            }

        }
    }

    /**
     * Decides whether recording may start or stop and receives the four lifecycle events;
     * subclasses must implement all six abstract methods.
     */
    abstract class RecordStateHandler {
        /**
         * Protected so subclasses can report statuses through it; it stays null when the
         * no-argument constructor is used, and getStatusCallback then returns null.
         */
        protected StatusCallback statusCallback;

        public RecordStateHandler(){}

        public RecordStateHandler(StatusCallback callback){
            this.statusCallback = callback;
        }

        public StatusCallback getStatusCallback() {
            return statusCallback;
        }

        public abstract void onStart();

        public abstract void onStop();

        public abstract void onPause();

        public abstract void onResume();

        public abstract boolean canStart();

        public abstract boolean canStop();

    }

    /**
     * Holds recording settings mapped from JSON keys by the SerializedName annotations; the three
     * timeout fields hold seconds that their getters convert to milliseconds.
     */
    class AudioRecordConfig {

        /**
         * Factor applied in the timeout getters: 180 seconds becomes 180000 milliseconds.
         */
        public static final int MILLIS_PER_SECOND = 1000;

        /** 录音权限超时默认值，单位为秒。 */
        public static final int DEFAULT_GRANT_PERMIS_TIMEOUT = 180;
        /** 上传重试默认值 */
        public static final int DEFAULT_MAX_UPLOAD_RETRY = 5;
        /**
         * 超长录音阀值默认值，单位为秒。
         */
        public static final int DEFAULT_PROLONGED_DURATION = 10 * 60;
        /**
         * 第二个超时时间，备用
         */
        public static final int DEFAULT_PROLONGED_DURATION2 = 30 * 60;

        /** 声音文件默认分割阀值。 */
        private static final int DEFAULT_SEGMENT_LENGTH = 5;
        /** 声音文件默认保留天数。 */
        private static final int DEFAULT_EXPIRED_DAYS = 14;
        /** 保活时间分割 */
        private static final int DEFAULT_GUARD_SPLIT_LENGTH = 30;

        /**
         * Fields with no matching JSON key keep Java defaults, 0 for ints and null for references,
         * because fromJson does not fall back to createDefault.
         */
        @SerializedName("upload_url")
        private String mUploadUrl;

        @SerializedName("max_retry")
        private int mMaxUploadRetry;

        @SerializedName("max_save_day")
        private int mAudioExpiredDay;

        @SerializedName("auto_split_length")
        private int mAudioSegmentLen;

        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;

        /**
         * Seconds; read through getGrantPermisTimeout, which returns milliseconds.
         */
        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout;

        /**
         * Seconds, like mProlongedRecordTime2 below; both getters return milliseconds.
         */
        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime;

        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2;

        /**
         * Nested JSON object mapped to MicrophoneBlock; null when the key is absent.
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        @SerializedName("guard_travel_split_length")
        private int mGuardTravelTimeSplit;

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            mUploadUrl = uploadUrl;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int maxUploadRetry) {
            mMaxUploadRetry = maxUploadRetry;
        }

        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int audioExpiredDay) {
            mAudioExpiredDay = audioExpiredDay;
        }

        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int audioSegmentLen) {
            mAudioSegmentLen = audioSegmentLen;
        }

        public void setGuardTravelTimeSplit(int guardTravelTimeSplit){
            mGuardTravelTimeSplit = guardTravelTimeSplit;
        }

        public int getGuardTravelTimeSplit(){
            return mGuardTravelTimeSplit;
        }

        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
            mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
        }

        /**
         * Returns milliseconds, not the stored seconds: the default 180 gives 180000. The
         * multiplication is int arithmetic, so stored values must stay at or below 2147483 seconds
         * to fit.
         */
        public int getGrantPermisTimeout() {
            return mGrantPermisTimeout * MILLIS_PER_SECOND;
        }

        /**
         * Takes seconds; passing milliseconds here would be scaled by 1000 again on read.
         */
        public void setGrantPermisTimeout(int grantPermisTimeout) {
            mGrantPermisTimeout = grantPermisTimeout;
        }

        /**
         * Milliseconds again: the default of 600 seconds reads as 600000.
         */
        public int getProlongedRecordTime() {
            return mProlongedRecordTime * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime(int prolongedRecordTime) {
            mProlongedRecordTime = prolongedRecordTime;
        }

        /**
         * Milliseconds; createDefault never sets this field, so a default config returns 0 here.
         */
        public int getProlongedRecordTime2() {
            return mProlongedRecordTime2 * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime2(int prolongedRecordTime2) {
            mProlongedRecordTime2 = prolongedRecordTime2;
        }

        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
            mMicrophoneBlock = microphoneBlock;
        }

        @Override
        public String toString() {
            return "AudioRecordConfig{" +
                    "mUploadUrl='" + mUploadUrl + '\'' +
                    ", mMaxUploadRetry=" + mMaxUploadRetry +
                    ", mAudioExpiredDay=" + mAudioExpiredDay +
                    ", mAudioSegmentLen=" + mAudioSegmentLen +
                    ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                    ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                    ", mProlongedRecordTime=" + mProlongedRecordTime +
                    ", mMicrophoneBlock=" + mMicrophoneBlock +
                    '}';
        }

        /**
         * The declared NullPointerException covers empty input, but a main-thread call throws
         * IllegalStateException instead, and a parse failure is logged and yields null rather than
         * throwing, so callers must check the result for null.
         */
        public static AudioRecordConfig fromJson(String jsonStr)
                throws NullPointerException, JsonParseException {

            // Comparing the main looper with the current thread's looper detects the main thread;
            // a thread without a looper gets null from myLooper and passes.
            if(Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }
            // TextUtils.isEmpty treats both null and zero-length strings as empty.
            if(TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
            }

            AudioRecordConfig config = null;
            try {
                // Gson creates the object through its no-argument constructor and fills fields by
                // their SerializedName keys, ignoring unknown keys.
                config = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }
            return config;
        }

        /**
         * Fills segment length 5, expiry 14 days, guard split 30, retry count 5, permission
         * timeout 180 seconds and prolonged duration 600 seconds; prolonged duration 2 stays 0 and
         * the microphone block stays null.
         */
        public static AudioRecordConfig createDefault() {

            AudioRecordConfig config = new AudioRecordConfig();
            config.setAudioSegmentLen(DEFAULT_SEGMENT_LENGTH);
            config.setAudioExpiredDay(DEFAULT_EXPIRED_DAYS);
            config.setGuardTravelTimeSplit(DEFAULT_GUARD_SPLIT_LENGTH);
            config.setMaxUploadRetry(DEFAULT_MAX_UPLOAD_RETRY);

            config.setGrantPermisTimeout(DEFAULT_GRANT_PERMIS_TIMEOUT);
            config.setProlongedRecordTime(DEFAULT_PROLONGED_DURATION);

            // Both upload URLs stay null, so their getters return null until a setter or parsed
            // JSON supplies them.
            config.setUploadUrl(null);
            config.setSensitiveWordsUploadUrl(null);

            return config;
        }

        /**
         * Parsed from the nested microphone_block object; it implements Serializable, and its int
         * array field is serialised along with it.
         */
        public static class MicrophoneBlock implements Serializable {

            @SerializedName("text")
            private String mText;

            @SerializedName("tts")
            private String mTts;

            /** 时间范围*/
            @SerializedName("time_arr")
            private int[] mTimeArr;

            /** 弹层样式标识 */
            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String text) {
                mText = text;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String tts) {
                mTts = tts;
            }

            /**
             * Returns the stored array itself, so changes made by the caller show up in this
             * object.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            public void setTimeArr(int[] timeArr) {
                mTimeArr = timeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int flag) {
                mFlag = flag;
            }

            @Override
            public String toString() {
                // Arrays.toString prints the time array element by element, or null when it was
                // never set.
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }
    }
}
