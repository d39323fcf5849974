/*
 * Defines the integer codes that label home list items and the ItemData contract pairing each
 * item's code with its payload, with IntDef letting lint flag any Int that is not one of these
 * fourteen codes.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

@Suppress("unused")
class HomeItemViewType {

    interface ItemData {

        /**
         * The check applies at lint time only; nothing stops another Int at runtime.
         */
        @ItemViewType
        fun getType(): Int

        fun getData(): Any?
    }

    /**
     * A new constant must also be listed here, or lint flags it where ItemViewType is expected.
     */
    @IntDef(
        ItemViewType.Companion.JIN_GANG_WEI,
        ItemViewType.Companion.TYPE_HEADER,
        ItemViewType.Companion.TYPE_HOME_CARD,
        ItemViewType.Companion.TYPE_LOC,
        ItemViewType.Companion.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.Companion.TYPE_MSG_CARD_NORMAL,
        ItemViewType.Companion.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.Companion.TYPE_MSG_CARD_WITH_PICTURE,
        ItemViewType.Companion.TYPE_PLATFORM_RULES,
        ItemViewType.Companion.TYPE_REWARD_BANNER_CARD,
        ItemViewType.Companion.TYPE_REWARD_CARD,
        ItemViewType.Companion.TYPE_REWARD_LIST_GROUP_TITLE,
        ItemViewType.Companion.TYPE_REWARD_LIST_HEADER,
        ItemViewType.Companion.TYPE_REWARD_WEB_CONTAINER_CARD
    )

    /**
     * Runtime retention keeps the annotation readable through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {


        companion object {
            const val JIN_GANG_WEI = 0

            const val TYPE_HEADER = 3
            const val TYPE_HOME_CARD = 5
            const val TYPE_LOC = 6
            /**
             * Codes are neither contiguous nor in declaration order, so 14 sits between 6 and 7.
             */
            const val TYPE_REWARD_CARD = 14


            const val TYPE_MESSAGE_CARD_WEAK = 7
            const val TYPE_MSG_CARD_NORMAL = 8
            const val TYPE_MSG_CARD_SERVE_NOTICE = 9
            const val TYPE_MSG_CARD_WITH_PICTURE = 10
            const val TYPE_PLATFORM_RULES = 11

            // 悬赏 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++
            const val TYPE_REWARD_BANNER_CARD = 12

            // 悬赏列表 头部 的tab类型
            const val TYPE_REWARD_LIST_HEADER = 20
            const val TYPE_REWARD_LIST_GROUP_TITLE = 16


            const val TYPE_REWARD_WEB_CONTAINER_CARD = 21
        }
    }
}
