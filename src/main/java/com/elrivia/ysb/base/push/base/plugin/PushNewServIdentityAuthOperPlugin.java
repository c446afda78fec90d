/*
 * Handles a push by raising a counter stored under the "NEW_SERV_IDENTITY_AUTH" key and
 * broadcasting "MAIN_ME" so listeners can react. It then marks the push to be shown as a system
 * notification whose target is IHelpYouActivity. getRefreshLayoutArr names the two screens tied to
 * this push.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;
import android.util.Log;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.CountVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.push.PeerAuthVo;
import com.elrivia.ysb.ui.authentication.activity.IHelpYouActivity;
import com.elrivia.ysb.ui.frameset.fragment.MyselfFragment;

public class PushNewServIdentityAuthOperPlugin implements IPushOperPlugin<PeerAuthVo> {
    State state;

    @Override
    public Class getVoType() {
        return CountVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{MyselfFragment.class, IHelpYouActivity.class};

    }

    @Override
    public void operation(MessagePushVo<PeerAuthVo> messagePushVo) {
        // The count is a plain read, add one, write: a stored 2 becomes 3. There is no locking
        // around the three steps in this method.
        int value = SharedPreferenceUtil.getValueInt("NEW_SERV_IDENTITY_AUTH");
        value += 1;
        Log.d("PushNewServIdentityAuth", "operation: " + "=========" + value);
        SharedPreferenceUtil.push("NEW_SERV_IDENTITY_AUTH", value);
        // The broadcast goes out after the new count is written, so a receiver that reads the key
        // gets the updated value.
        ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_ME"));
        messagePushVo.isNotification = true;
        messagePushVo.runClass = IHelpYouActivity.class;
    }
}
