/*
 * Connects ChatMigrationStatusActivity to the framework's layout and lifecycle contracts.
 * fillViewBundle creates the view holder and assigns it to the activity, and getLayoutResId
 * supplies the layout. fillViewEvent binds the tv_select_chat_log click to clickSelectChatLog,
 * which matches that method's click annotation. Of the lifecycle calls, only the constructor stage
 * is forwarded and returns true; the rest invoke nothing and return false.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.setting.bundle.ChatMigrationStatusViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ChatMigrationStatusActivity$project$component implements InjectLayoutConstraint<ChatMigrationStatusActivity, View>, InjectCycleConstraint<ChatMigrationStatusActivity> {
    @Override
    public List fillViewBundle(ChatMigrationStatusActivity target) {
        List viewBundleList = new ArrayList();
        ChatMigrationStatusViewBundle bundle = new ChatMigrationStatusViewBundle();
        // constructor() uses viewBundle immediately, so this assignment must come first.
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundleList.add(bundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(ChatMigrationStatusActivity target, View targetView) {
        // The click is routed through OnCustomClickListener, which calls onCustomClick rather than
        // handling the click directly, and it passes the clicked view on to the activity.
        targetView.findViewById(R.id.tv_select_chat_log).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickSelectChatLog(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chat_migration_status;
    }

    @Override
    public boolean callPush(ChatMigrationStatusActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(ChatMigrationStatusActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ChatMigrationStatusActivity target) {
        return false;
    }

    @Override
    public boolean callBack(ChatMigrationStatusActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ChatMigrationStatusActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ChatMigrationStatusActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ChatMigrationStatusActivity target) {
        return false;
    }
}
