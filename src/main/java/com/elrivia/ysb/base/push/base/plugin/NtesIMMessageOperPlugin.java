/*
 * Registers the NIM chat-message push type, with MessageDetailsVo as its payload and the
 * communication list and chat screen as refresh targets. Its operation method is empty, so the
 * plugin contributes only its payload type and refresh list.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;

public class NtesIMMessageOperPlugin implements IPushOperPlugin<MessageDetailsVo> {

    /**
     * 消息类型
     */
    @Override
    public Class getVoType() {
        return MessageDetailsVo.class;
    }

    /**
     * 消息类型包含刷新layout
     */
    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<MessageDetailsVo> messagePushVo) {

    }


}
