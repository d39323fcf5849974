/*
 * Checks the message-center card factory: each supported card view type yields its own holder
 * class inflated with the matching root layout, and any other type yields null. Every card is
 * inflated into a plain FrameLayout parent, with a callback that does nothing. Together, the
 * asserts pin down both which holder class the factory picks and which layout it uses for each
 * view type.
 */
package com.peltelin.driver.msg_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import com.didi.sdk.business.core.msg.api.MsgBusinessService;
import com.didi.sdk.business.core.msg.api.config.CardViewType;
import com.didi.sdk.business.core.msg.api.config.Holder;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.peltelin.driver.R;
import com.peltelin.driver.msg_new.holder.ImageHolder;
import com.peltelin.driver.msg_new.holder.ServiceNoticeHolder;
import com.peltelin.driver.msg_new.holder.SpeakerHolder;
import com.peltelin.driver.msg_new.holder.TextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HHCardFactoryTest {

    private final ICardFactory factory = MsgBusinessService.getInstance().getCardFactory();
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    private final ICardFactory.ViewHolderCallBack callBack = msgCount -> { };

    /**
     * Compares the exact holder class, so a subclass would fail. The item view's id shows which
     * layout was inflated.
     */
    private void assertCard(int viewType, Class<?> holderClass, int rootId) {
        Holder holder = factory.createCard(parent, viewType, callBack);
        assertEquals(holderClass, holder.getClass());
        assertEquals(rootId, holder.getItemView().getId());
    }

    @Test
    public void eachCardViewTypeGetsItsHolderAndLayout() {
        assertCard(CardViewType.HOLDER_TYPE_TEXT, TextHolder.class, R.id.hh_main_msgbox_list_item_text);
        assertCard(CardViewType.HOLDER_TYPE_SERVICE_NOTICE, ServiceNoticeHolder.class,
                R.id.hh_main_msgbox_list_item_service_notice);
        assertCard(CardViewType.HOLDER_TYPE_BROADCAST, SpeakerHolder.class, R.id.hh_main_msgbox_list_item_speaker);
        assertCard(CardViewType.HOLDER_TYPE_PIC, ImageHolder.class, R.id.hh_main_msgbox_list_item_image);
        // Types outside the four handled here, such as 4 and -1, give null instead of throwing.
        assertNull(factory.createCard(parent, 4, callBack));
        assertNull(factory.createCard(parent, -1, callBack));
    }
}
