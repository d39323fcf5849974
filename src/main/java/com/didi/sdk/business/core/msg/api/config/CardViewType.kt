/*
 * A runtime-retained annotation whose companion holds the integer view types for message cards,
 * numbered 0 to 3.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * 卡片样式类型
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    companion object {
        const val HOLDER_TYPE_TEXT = 0
        const val HOLDER_TYPE_SERVICE_NOTICE = 1
        const val HOLDER_TYPE_BROADCAST = 2
        const val HOLDER_TYPE_PIC = 3
    }
}
