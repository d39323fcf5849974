/*
 * Adapts a DialogFragment to the recorder's dialog interface, so the recorder can close a dialog
 * it was handed.
 */
package com.peltelin.driver.init.audiorecorder

import androidx.fragment.app.DialogFragment

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/**
 * 对话框取消类
 */
class DialogDismissCallback(private val dialog: DialogFragment) :
    AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog {
    override fun dismiss() {
        // Dismissing with state loss allowed avoids the exception that dismiss() throws after the
        // activity has saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
