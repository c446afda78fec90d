/*
 * Connects ChatMigrationQrCodeActivity to the framework's layout and lifecycle contracts.
 * fillViewBundle creates the view holder and stores it on the activity, and getLayoutResId
 * supplies the screen's layout. The call methods forward the constructor, mount and back stages to
 * the activity's own methods and return true only for those three. Push, refresh, update and
 * render invoke nothing and return false.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.setting.bundle.ChatMigrationQrCodeViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ChatMigrationQrCodeActivity$project$component implements InjectLayoutConstraint<ChatMigrationQrCodeActivity, View>, InjectCycleConstraint<ChatMigrationQrCodeActivity> {
    @Override
    public List fillViewBundle(ChatMigrationQrCodeActivity target) {
        List viewBundleList = new ArrayList();
        ChatMigrationQrCodeViewBundle bundle = new ChatMigrationQrCodeViewBundle();
        // constructor() reads views through target.viewBundle on its first lines, so this field
        // has to be assigned before that stage runs or it would throw a NullPointerException.
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundleList.add(bundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(ChatMigrationQrCodeActivity target, View targetView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chat_migration_qr_code;
    }

    @Override
    public boolean callPush(ChatMigrationQrCodeActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(ChatMigrationQrCodeActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ChatMigrationQrCodeActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(ChatMigrationQrCodeActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callRefresh(ChatMigrationQrCodeActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ChatMigrationQrCodeActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ChatMigrationQrCodeActivity target) {
        return false;
    }
}
