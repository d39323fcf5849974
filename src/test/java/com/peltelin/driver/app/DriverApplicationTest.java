/*
 * Starts the manifest's DriverApplication under Robolectric and checks its static instance and the
 * audio directory it provides.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.core.audiorecorder.AudioRecordListenerDispatcherTest;
import com.peltelin.driver.init.audiorecorder.AudioDirProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    @Test
    public void manifestApplicationStartsAndGivesTheAudioDir() throws Exception {
        // Robolectric has already created and started the application before the test body runs.
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();
        assertSame(app, DriverApplication.getInstance());

        File dir = AudioDirProvider.INSTANCE.invoke();
        // The audio directory is the "hh_audio_dir" folder under the app's files directory, and it
        // already exists by this point.
        assertEquals(new File(app.getFilesDir(), "hh_audio_dir"), dir);
        assertTrue(dir.isDirectory());
        // The start ends once the audio recorder has its record config.
        AudioRecordListenerDispatcherTest.awaitAppStart();
    }
}
