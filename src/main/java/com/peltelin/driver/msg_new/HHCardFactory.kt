package com.peltelin.driver.msg_new

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.peltelin.driver.R
import com.peltelin.driver.msg_new.holder.ImageHolder
import com.peltelin.driver.msg_new.holder.ServiceNoticeHolder
import com.peltelin.driver.msg_new.holder.SpeakerHolder
import com.peltelin.driver.msg_new.holder.TextHolder

class HHCardFactory : ICardFactory {
    override fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack): Holder? {
        var holder: Holder? = null
        // viewType 0 to 3 selects text, speaker, image or service-notice cards. Any other value
        // returns null, so callers must handle a missing holder.
        when (viewType) {
            0 -> {
                // parent supplies the layout params. attachToRoot is false, which leaves adding
                // the view to the caller.
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_text, parent, false)
                holder = TextHolder(view, callBack)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false)
                holder = SpeakerHolder(view, callBack)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_image, parent, false)
                holder = ImageHolder(view, callBack)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false)
                holder = ServiceNoticeHolder(view, callBack)
            }
        }
        return holder
    }

}
