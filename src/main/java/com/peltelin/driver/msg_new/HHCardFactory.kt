/*
 * Builds view holders for message-box cards. For each supported view type it inflates that type's
 * own item layout, then wraps the view in the matching holder class along with the caller's
 * callback. Each call returns a new holder and keeps no state between calls.
 */
package com.peltelin.driver.msg_new

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.CardViewType
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.peltelin.driver.R
import com.peltelin.driver.msg_new.holder.ImageHolder
import com.peltelin.driver.msg_new.holder.ServiceNoticeHolder
import com.peltelin.driver.msg_new.holder.SpeakerHolder
import com.peltelin.driver.msg_new.holder.TextHolder

class HHCardFactory : ICardFactory {
    /**
     * A broadcast view type gets a SpeakerHolder and a picture view type gets an ImageHolder. The
     * holder class follows the type constant, not the layout name.
     */
    override fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack): Holder? {
        var holder: Holder? = null
        // viewType is a CardViewType id: 0 to 3 select text, service-notice, speaker (broadcast) or
        // image (picture) cards. Any other value returns null, so callers must handle a missing
        // holder.
        when (viewType) {
            CardViewType.HOLDER_TYPE_TEXT -> {
                // Passing parent with attachToRoot false gives the inflated root its layout params
                // from parent. It leaves attaching the view to whoever uses the holder.
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_text, parent, false)
                holder = TextHolder(view, callBack)
            }
            CardViewType.HOLDER_TYPE_BROADCAST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false)
                holder = SpeakerHolder(view, callBack)
            }
            CardViewType.HOLDER_TYPE_PIC -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_image, parent, false)
                holder = ImageHolder(view, callBack)
            }
            CardViewType.HOLDER_TYPE_SERVICE_NOTICE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false)
                holder = ServiceNoticeHolder(view, callBack)
            }
        }
        return holder
    }

}
