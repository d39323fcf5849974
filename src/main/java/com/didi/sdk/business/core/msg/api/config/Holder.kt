package com.didi.sdk.business.core.msg.api.config

import android.view.View

/**
 * 卡片: holds the card's view.
 */
open class Holder(val itemView: View)
