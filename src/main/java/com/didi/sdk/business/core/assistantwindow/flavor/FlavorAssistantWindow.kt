/*
 * Supplies the floating assistant icon's size, default position and tracking-event prefix as
 * static values that Java callers can reach directly.
 */
package com.didi.sdk.business.core.assistantwindow.flavor

import android.content.Context

import com.didi.sdk.business.core.assistantwindow.R
import com.didi.sdk.foundation.tools.DimenUtil
import com.didi.sdk.tools.utils.ScreenUtil

class FlavorAssistantWindow {
    companion object {
        @JvmStatic
        fun getFloatViewWidth(context: Context): Int {
            return DimenUtil.getDimensionPixelSize(R.dimen._70_dp)
        }

        @JvmStatic
        fun getFloatViewHeight(context: Context): Int {
            // Height reads the same resource as width, so the float view is square.
            return DimenUtil.getDimensionPixelSize(R.dimen._70_dp)
        }

        /**
         * Both default coordinates are computed once, when the companion object loads, so later
         * screen-height changes do not move the default Y.
         */
        @JvmField
        val DEFAULT_GUARD_ICON_X = DimenUtil.dpToPx(12)

        // Two thirds of the screen height
        @JvmField
        val DEFAULT_GUARD_ICON_Y = ScreenUtil.getScreenHeight() * 2 / 3

        @JvmStatic
        fun getTrackEventIdPrefix(): String {
            return "hh";
        }
    }
}
