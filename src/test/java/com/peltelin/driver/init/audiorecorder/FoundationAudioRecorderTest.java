/*
 * Runs the audio recorder wiring against the real app start, covering the service config built at
 * start, the upload of finished segments, and the microphone permission dialog. Trips are driven
 * through the order serving service. Every step that posts to the main looper is followed by an
 * idle of that looper, so callbacks have run before the asserts. Listener results are collected as
 * strings and compared as a whole list.
 */
package com.peltelin.driver.init.audiorecorder;

import static com.didi.sdk.foundation.core.audiorecorder.AudioRecordListenerDispatcherTest.awaitAppStart;
import static com.didi.sdk.foundation.core.audiorecorder.AudioRecordListenerDispatcherTest.driveOnTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.audiorecorder.helper.AudioUploader;
import com.didi.sdk.business.api.RecordServiceProvider;
import com.didi.sdk.business.api.serving.OrderServingService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordContext;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener;
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback;
import com.didichuxing.security.safecollector.SafeCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoundationAudioRecorderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioRecordContext ctx = AudioRecordContext.INSTANCE;
    /**
     * Each listener callback appends one line here, and the asserts compare the full list, so both
     * order and count matter.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void appStartInitsTheServiceWithTheShippedRecordConfig() throws Exception {
        // awaitAppStart returns once the app start has handed the service its config.
        AudioRecordServiceConfig config = awaitAppStart();
        RecordServiceProvider.AudioRecordConfig record = AudioRecordService.getInstance().getRecordConfig();
        // The record config is the app's own BizAudioRecordConfig, and each of its fixed values is
        // checked in turn.
        assertTrue(record instanceof FoundationAudioRecorder.BizAudioRecordConfig);
        assertEquals("https://upload.platform.example/driver/audio/upload", record.getUploadUrl());
        assertEquals(5, record.getAudioSegmentLen());
        assertEquals(180_000, record.getGrantPermisTimeout());
        assertEquals(1_800_000, record.getProlongedRecordTime2());

        assertSame(app, config.getContext());
        // Repeated calls return the same managers object.
        assertSame(config.getBizManagers(), config.getBizManagers());
        // isSecurityEnabled first matches SafeCollector, then turns true once READ_PHONE_STATE is
        // granted, so it is evaluated on every call rather than fixed at start.
        assertEquals(SafeCollector.isEnabled(app), config.isSecurityEnabled());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(config.isSecurityEnabled());
    }

    @Test
    public void finishedSegmentIsUploadedAndAnEmptyOneFails() throws Exception {
        awaitAppStart();
        // Unlike the dialog test below, this test grants the microphone permission before the trip
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        List<AudioRecordUploadListener.SimpleRecord> uploaded = new ArrayList<>();
        ctx.dispatcher().registerAudioUploadListener(new AudioRecordUploadListener() {
            public void onSuccess(SimpleRecord record) { uploaded.add(record); }
            public void onFail(SimpleRecord record, int errNo, Throwable throwable) {
                heard.add(record.getOid() + " " + errNo + " " + record.getOssUrl() + " " + (throwable != null));
            }
        });
        // Recording for order o1 runs from here until endServing.
        driveOnTrip("o1");
        // Advancing the main looper clock by three seconds is what makes the segment last 3000 ms
        // in the assert below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        OrderServingService.getInstance().endServing();
        // Running the looper lets the work posted after the trip ends, including the upload
        // callback, finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        File[] files = AudioDirProvider.INSTANCE.invoke().listFiles();
        // After the first trip, the audio directory holds exactly one segment file.
        assertEquals(1, files.length);
        assertEquals(1, uploaded.size());
        assertEquals("o1", uploaded.get(0).getOid());
        assertEquals(3000, uploaded.get(0).getDuration());
        // The uploaded URL is the upload base followed by the segment file's name.
        assertEquals("https://upload.platform.example/audio/" + files[0].getName(), uploaded.get(0).getOssUrl());

        // A trip that ends as it begins leaves an empty segment, which the server refuses.
        OrderServingService.getInstance().updateOrder("o2", 1);
        // Ending the trip right after updateOrder leaves a zero-length segment.
        OrderServingService.getInstance().endServing();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure carries the upload-failed code, a null OSS URL and a non-null throwable.
        assertEquals(Collections.singletonList("o2 " + AudioUploader.ERRNO_UPLOAD_FAILED + " null true"), heard);
    }

    @Test
    public void micDialogShowsOnTheCurrentActivityAndItsButtonsAnswer() throws Exception {
        AudioRecordServiceConfig config = awaitAppStart();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ctx.dispatcher().registerMicPermissionGrantListener(new MicPermissionCheckCallback() {
            // Each callback logs whether the recorder is running at that moment; the granted
            // callback also logs the statistics flag.
            public void onMicPermissionGranted() { heard.add("granted " + ctx.recorder().isRecording() + " " + ctx.statistics().getMicGranted()); }
            public void onMicPermissionDenied() { heard.add("denied " + ctx.recorder().isRecording()); }
        });
        // No microphone permission is granted in this test, so the trip brings up the dialog that
        // click expects to find.
        driveOnTrip("o1");
        // Denying the request closes the dialog and reports denied while the recorder is still
        // stopped.
        click(activity, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shownDialog(activity));
        // Going offline and then back online shows the dialog again for the second click.
        OnlineStateBusinessService.getInstance().setOnline(false, true);
        OnlineStateBusinessService.getInstance().setOnline(true, true);
        // Accepting reports granted, with the recorder already running and the statistics marking
        // the mic as granted.
        click(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("denied false", "granted true true"), heard);

        // The view service can also show the dialog directly, and the handle it returns dismisses
        // it.
        BizDialog dialog = config.getBizManagers().getViewService().showMicPermissionDialog(activity, () -> { }, () -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shownDialog(activity));
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog(activity));
    }

    /**
     * Idles first so any pending fragment commit has shown the dialog, then expects a dialog
     * fragment to be present and clicks the given button of its AlertDialog. It idles again
     * afterwards so the click's posted work runs.
     */
    private static void click(FragmentActivity activity, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = shownDialog(activity);
        assertTrue(shown.requireDialog().isShowing());
        ((AlertDialog) shown.requireDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first DialogFragment the activity's fragment manager holds, or null if there is
     * none.
     */
    private static DialogFragment shownDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
