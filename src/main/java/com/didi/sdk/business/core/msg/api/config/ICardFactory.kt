/*
 * Builds a holder for a message card from its parent and view type, and passes it a callback for
 * reporting unread-count changes.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

/**
 * 自定义卡片创建接口
 */
interface ICardFactory {
    /**
     * Returns null when no holder is made for the given view type.
     */
    fun createCard(parent: ViewGroup, viewType: Int, callBack: ViewHolderCallBack): Holder?
    interface ViewHolderCallBack {
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
