/*
 * Drives the shared audio-record context through online, login and trip changes and checks what
 * the dispatcher tells its listeners. Each test first calls awaitAppStart, which waits for app
 * start to init AudioRecordService with this application and resets the driver, online and order
 * singletons carried over from earlier tests. Recording starts once the driver is online, logged
 * in and on a trip, and the recorder and statistics are updated before listeners hear of a change.
 * Listeners added or removed inside a callback take effect from the next event, and after deInit
 * events no longer reach listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.serving.OrderServingService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener;
import com.peltelin.driver.init.audiorecorder.AudioDirProvider;
import com.peltelin.driver.init.audiorecorder.FoundationAudioRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordListenerDispatcherTest {

    /**
     * ONLINE and ORDERS are singletons whose state survives between tests, which is why
     * awaitAppStart resets them.
     */
    private static final OnlineStateBusinessService ONLINE = OnlineStateBusinessService.getInstance();
    private static final OrderServingService ORDERS = OrderServingService.getInstance();
    /**
     * The shared context whose dispatcher, recorder and statistics the tests read.
     */
    private final AudioRecordContext ctx = AudioRecordContext.INSTANCE;
    /**
     * Per-test record of what listeners heard, compared in order at the end of each test.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Waits until the app's start has inited the service, then sets the driver's services (kept
     * from earlier tests) back to logged out, offline and no trip.
     */
    public static AudioRecordServiceConfig awaitAppStart() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AudioRecordServiceConfig config;
        // Polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper each round
        // so posted start-up work runs. The config must exist and be bound to this test's
        // application, not one left from another application.
        for (int i = 0; (config = AudioRecordService.getInstance().getServiceConfig()) == null
                || config.getContext() != app; i++) {
            assertTrue("record config not loaded", i < 500);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Logged out, offline and not serving, so each test starts with recording off.
        DriverInfoService.getInstance().setUid(null);
        ONLINE.setOnline(false, false);
        ORDERS.endServing();
        return config;
    }

    /**
     * Puts the driver online, logged in as "d1" and serving order oid, so the recording conditions
     * all hold.
     */
    public static void driveOnTrip(String oid) {
        ONLINE.setOnline(true, true);
        DriverInfoService.getInstance().setUid("d1");
        ORDERS.updateOrder(oid, 1);
    }

    /**
     * Tests that expect recording grant the microphone first.
     */
    private static void grantMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void recordsWhileOnlineLoggedInAndOnATrip() throws Exception {
        awaitAppStart();
        grantMicrophone();
        ctx.dispatcher().registerRecordStateListener(new AudioRecordStateListener() {
            public void onAudioRecordStart() { heard.add("start " + ctx.recorder().isRecording()); }
            public void onAudioRecordResume() { heard.add("resume " + ctx.recorder().isRecording()); }
            public void onAudioRecordPause() { heard.add("pause " + ctx.recorder().isRecording()); }
            public void onAudioRecordStop() { heard.add("stop"); }
        });
        ONLINE.setOnline(true, true);
        ORDERS.updateOrder("o1", 1);
        // Online and on a trip but with no uid, nothing is heard, because login is still missing.
        assertTrue(heard.isEmpty());
        // Logging in completes the conditions and recording starts; going offline pauses it,
        // coming back online resumes it, and ending the trip pauses again rather than stopping.
        DriverInfoService.getInstance().setUid("d1");
        ONLINE.setOnline(false, false);
        ONLINE.setOnline(true, true);
        ORDERS.endServing();
        // Each callback already sees isRecording in its new state, which shows the recorder
        // changes before listeners run.
        assertEquals(Arrays.asList("start true", "pause false", "resume true", "pause false"), heard);
    }

    @Test
    public void recorderThenStatisticsThenListeners() throws Exception {
        awaitAppStart();
        grantMicrophone();
        // The online listener sees statistics already marked online, and the login listener sees
        // the recorder running and statistics marked logged in.
        ctx.dispatcher().registerOnlineStateChangedListener((on, bySetOnline) ->
                heard.add("online " + on + " " + ctx.statistics().isOnline()));
        ctx.dispatcher().registerLoginStateChangedListener(isLogin ->
                heard.add("login " + ctx.recorder().isRecording() + " " + ctx.statistics().isLogin()));
        ONLINE.setOnline(true, true);
        ORDERS.updateOrder("o1", 1);
        DriverInfoService.getInstance().setUid("d1");
        // One entry each, because the order update is not passed to these two listeners.
        assertEquals(Arrays.asList("online true true", "login true true"), heard);
    }

    @Test
    public void listenersChangedInACallbackWaitForTheNextEventAndDeInitLeavesTheManagers() throws Exception {
        awaitAppStart();
        AudioRecordListenerDispatcher dispatcher = ctx.dispatcher();
        OnlineStateChangedListener second = (on, bySetOnline) -> heard.add("second " + on);
        // This listener removes itself and adds the second one during its own callback; the second
        // is not called for that same event but receives the next one.
        dispatcher.registerOnlineStateChangedListener(new OnlineStateChangedListener() {
            @Override
            public void onOnlineStateChanged(boolean on, boolean bySetOnline) {
                heard.add("first " + on);
                dispatcher.unregisterOnlineStateChangedListener(this);
                dispatcher.registerOnlineStateChangedListener(second);
            }
        });
        ONLINE.setOnline(true, true);
        ONLINE.setOnline(false, true);
        // After deInit, the third online change reaches no listener.
        dispatcher.deInit();
        ONLINE.setOnline(true, true);
        assertEquals(Arrays.asList("first true", "second false"), heard);
    }

    @Test
    public void ticksErrorsAndTtsReachTheirListeners() throws Exception {
        // The returned config is kept so the TTS service can be reached later.
        AudioRecordServiceConfig config = awaitAppStart();
        grantMicrophone();
        ctx.dispatcher().registerRecordDurationListener(seconds -> heard.add("tick " + seconds));
        ctx.dispatcher().registerRecordErrorListener(code ->
                heard.add("error " + code + " " + ctx.recorder().isRecording()));
        ctx.dispatcher().registerTtsListener(new TtsListener() {
            public void onTtsStart(int taskId, byte[] data, int len) { heard.add("tts " + taskId + " " + (len == data.length)); }
            public void onTtsStop(int taskId) { heard.add("tts stop " + taskId); }
        });
        driveOnTrip("o1");
        // Idling two seconds of main-looper time yields one duration tick per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ORDERS.endServing();
        // A plain file takes the audio dir's place: the device cannot record.
        File dir = AudioDirProvider.INSTANCE.invoke();
        // The directory has to be emptied before it can be deleted and replaced by a file of the
        // same name.
        for (File file : dir.listFiles()) {
            assertTrue(file.delete());
        }
        assertTrue(dir.delete() && dir.createNewFile());
        // The new trip tries to record, fails with ERROR_AUDIO_DIR, and the error listener sees
        // the recorder not recording.
        ORDERS.updateOrder("o2", 1);
        ((FoundationAudioRecorder.BizManagersImpl) config.getBizManagers()).getTtsService().speak("Turn left");
        // Speaking gives a start for task 1, whose len matches the data array, then a stop for the
        // same task.
        assertEquals(Arrays.asList("tick 1", "tick 2", "error " + AudioRecorder.ERROR_AUDIO_DIR + " false",
                "tts 1 true", "tts stop 1"), heard);
    }
}
