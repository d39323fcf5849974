package com.peltelin.driver.init.audiorecorder

import com.didi.sdk.business.api.DialogServiceProvider

class DialogClickListener(
    private val positiveCallback: Runnable?,
    private val negativeCallback: Runnable?
) : DialogServiceProvider.DialogClickListener {
    /**
     * Any button type other than BUTTON_POSITIVE runs the negative callback; schemeType and key are
     * ignored.
     */
    override fun onClick(buttonType: Int, schemeType: Int, key: String?) {
        if (buttonType == DialogServiceProvider.BUTTON_POSITIVE) {
            positiveCallback?.run()
        } else {
            negativeCallback?.run()
        }
    }
}
