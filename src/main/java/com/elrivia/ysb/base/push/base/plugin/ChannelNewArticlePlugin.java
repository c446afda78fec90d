/*
 * Handles a new-article push on a channel by setting NEW_QUESTION to 1 and ATTENTION_REFRESH to
 * true in shared preferences, then sending a MAIN_REFERENCE broadcast. The push payload is never
 * read.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.ChannelNewArticleVo;
import com.elrivia.ysb.ui.frameset.fragment.ReferenceFragment;
import com.elrivia.ysb.ui.frameset.fragment.ReferenceItemFragment;

public class ChannelNewArticlePlugin implements IPushOperPlugin<ChannelNewArticleVo> {
    State state;

    @Override
    public Class getVoType() {
        return ChannelNewArticleVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ReferenceFragment.class, ReferenceItemFragment.class};
    }

    @Override
    public void operation(MessagePushVo<ChannelNewArticleVo> pushVo) {
        SharedPreferenceUtil.push("NEW_QUESTION", 1);
        SharedPreferenceUtil.push("ATTENTION_REFRESH", true);
        // The application context is used, so the broadcast goes out even when no activity is
        // current.
        ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_REFERENCE"));
    }
}
