/*
 * Checks when the message-center speech interceptor holds speech back. The test changes the shared
 * online state, the serving order, the music volume and the GPS speed one at a time, reading
 * isIntercepted after each change. The interceptor is looked up through the service loader, the
 * same way the app gets it.
 */
package com.peltelin.driver.msg_new;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;

import com.didi.sdk.business.api.serving.OrderServingService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider;
import com.didichuxing.foundation.spi.ServiceLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TTSInterceptorTest {

    @Before
    public void setUp() {
        // Online state and serving order live in shared services, so each run starts offline with
        // no order.
        OnlineStateBusinessService.getInstance().setOnline(false, false);
        OrderServingService.getInstance().endServing();
    }

    /**
     * Sets the last known GPS location with the given speed in metres per second, which the
     * interceptor's driving check picks up.
     */
    private static void moveAt(LocationManager lm, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setSpeed(speed);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void speechIsHeldBackWhileDrivingServingOrOfflineAndMuted() {
        MsgTTSInterceptorServiceProvider.IMsgCenterTTSInterceptor tts =
                ServiceLoader.load(MsgTTSInterceptorServiceProvider.class).get().getITTSInterceptor();
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = app.getSystemService(AudioManager.class);
        LocationManager lm = app.getSystemService(LocationManager.class);

        // Muted and offline holds speech back. Going online with the volume still at 0 lets it
        // through, and so does unmuting while offline, so only offline and muted together
        // intercept.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        assertTrue(tts.isIntercepted(false));
        OnlineStateBusinessService.getInstance().setOnline(true, true);
        assertFalse(tts.isIntercepted(false));
        OnlineStateBusinessService.getInstance().setOnline(false, true);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertFalse(tts.isIntercepted(false));

        // While serving, a false argument is intercepted and a true one is not, until the speed
        // rises: 1 m/s still passes, while 12 m/s is held back.
        OrderServingService.getInstance().updateOrder("o-1", 1);
        assertTrue(tts.isIntercepted(false));
        assertFalse(tts.isIntercepted(true));

        moveAt(lm, 1f);
        assertFalse(tts.isIntercepted(true));
        moveAt(lm, 12f);
        assertTrue(tts.isIntercepted(true));
    }
}
