package com.peltelin.driver.msg_new.holder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory

/**
 * 图片卡片: the card's view and the callback it reports unread counts to.
 */
class ImageHolder(view: View, val callBack: ICardFactory.ViewHolderCallBack) : Holder(view)
