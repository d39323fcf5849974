package com.peltelin.driver.init.audiorecorder

import com.didi.sdk.business.api.DialogServiceProvider

class DialogClickListener(
    private val positiveCallback: Runnable?,
    private val negativeCallback: Runnable?
) : DialogServiceProvider.DialogClickListener {
    /**
     * Any button type other than 1 runs the negative callback; schemeType and key are ignored.
     */
    override fun onClick(buttonType: Int, schemeType: Int, key: String?) {
        // button type 1 is the positive button
        if (buttonType == 1) {
            positiveCallback?.run()
        } else {
            negativeCallback?.run()
        }
    }
}
