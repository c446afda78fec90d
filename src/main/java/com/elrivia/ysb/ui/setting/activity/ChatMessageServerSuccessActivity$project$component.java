/*
 * Connects ChatMessageServerSuccessActivity to the injection framework by naming its layout,
 * building the view bundle and routing the constructor hook to the activity. fillViewBundle must
 * run before callConstructor, because constructor reads target.viewBundle and this class is what
 * assigns it. fillViewEvent wires no listeners, and each other call* hook returns false and leaves
 * the activity unchanged.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.setting.bundle.ChatMessageServerSuccessVeiwBundle;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageServerSuccessActivity$project$component implements InjectLayoutConstraint<ChatMessageServerSuccessActivity, View>, InjectCycleConstraint<ChatMessageServerSuccessActivity> {
    @Override
    public List fillViewBundle(ChatMessageServerSuccessActivity target) {
        List list = new ArrayList();
        ChatMessageServerSuccessVeiwBundle chatMessageSuccessVeiwBundle = new ChatMessageServerSuccessVeiwBundle();
        // The same bundle object is set on the activity and returned in the list.
        target.viewBundle = new ViewBundle<>(chatMessageSuccessVeiwBundle);
        list.add(chatMessageSuccessVeiwBundle);
        return list;
    }

    @Override
    public int getLayoutResId() {
        // Keep in step with the @InjectLayout value on the activity.
        return R.layout.activity_chat_server_success;
    }

    @Override
    public boolean callConstructor(ChatMessageServerSuccessActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public void fillViewEvent(ChatMessageServerSuccessActivity target, View view) {
    }

    @Override
    public boolean callRefresh(ChatMessageServerSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ChatMessageServerSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callMount(ChatMessageServerSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ChatMessageServerSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ChatMessageServerSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callBack(ChatMessageServerSuccessActivity target) {
        return false;
    }
}
