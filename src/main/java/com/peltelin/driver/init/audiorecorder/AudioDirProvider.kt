/*
 * Supplies the recording directory as a function object; each call resolves and creates a folder
 * under the application's private files directory.
 */
package com.peltelin.driver.init.audiorecorder

import com.peltelin.driver.app.DriverApplication

import java.io.File

/**
 * 录制音频存放目录
 */
object AudioDirProvider : () -> File {
    override fun invoke(): File {
        return getAudioDir()
    }

    private fun getAudioDir(): File {
        val dir = File(DriverApplication.getInstance().filesDir, "hh_audio_dir")
        // The result of mkdirs is ignored, so a directory that already exists is returned
        // unchanged.
        dir.mkdirs()
        return dir
    }
}
