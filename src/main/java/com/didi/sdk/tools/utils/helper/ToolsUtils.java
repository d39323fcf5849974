package com.didi.sdk.tools.utils.helper;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;

/**
 * Reads the phone's own state: isDriving the speed of the last known GPS location, canShowTts the
 * volume of the music stream that speech plays on.
 */
public final class ToolsUtils {

    /**
     * Above walking pace, in meters per second.
     */
    private static final float DRIVING_SPEED = 2f;

    private ToolsUtils() {
    }

    /**
     * False when no location with a speed is known, or when the app may not read the location.
     */
    public static boolean isDriving(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location;
        try {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return false;
        }
        return location != null && location.hasSpeed() && location.getSpeed() > DRIVING_SPEED;
    }

    /**
     * Speech can be heard only when the music stream is not muted.
     */
    public static boolean canShowTts(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
    }
}
