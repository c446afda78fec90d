/*
 * Connects ChatMessageClientFailureActivity to the injection framework: it names the failure
 * layout, creates the view bundle and stores it on the activity, and forwards the constructor
 * hook. fillViewBundle must come before callConstructor, since constructor dereferences
 * target.viewBundle and that field is only assigned here. fillViewEvent binds nothing, and every
 * remaining call* hook returns false and does nothing to the target.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.setting.bundle.ChatMessageClientFailureVeiwBundle;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageClientFailureActivity$project$component implements InjectLayoutConstraint<ChatMessageClientFailureActivity, View>, InjectCycleConstraint<ChatMessageClientFailureActivity> {
    @Override
    public List fillViewBundle(ChatMessageClientFailureActivity target) {
        List list = new ArrayList();
        ChatMessageClientFailureVeiwBundle chatMessageFailureVeiwBundle = new ChatMessageClientFailureVeiwBundle();
        // The bundle put in the list is the same object wrapped on the activity, not a copy.
        target.viewBundle = new ViewBundle<>(chatMessageFailureVeiwBundle);
        list.add(chatMessageFailureVeiwBundle);
        return list;
    }
    @Override
    public int getLayoutResId() {
        // Must match the @InjectLayout value on the activity class.
        return R.layout.activity_chat_migration_client_failure;
    }
    @Override
    public boolean callConstructor(ChatMessageClientFailureActivity target) {
        target.constructor();
        return true;
    }
    @Override
    public void fillViewEvent(ChatMessageClientFailureActivity target, View view) {
    }
    @Override
    public boolean callRefresh(ChatMessageClientFailureActivity target) {
        return false;
    }
    @Override
    public boolean callUpdate(ChatMessageClientFailureActivity target) {
        return false;
    }
    @Override
    public boolean callMount(ChatMessageClientFailureActivity target) {
        return false;
    }
    @Override
    public boolean callPush(ChatMessageClientFailureActivity target) {
        return false;
    }
    @Override
    public boolean callRender(ChatMessageClientFailureActivity target) {
        return false;
    }
    @Override
    public boolean callBack(ChatMessageClientFailureActivity target) {
        return false;
    }
}
