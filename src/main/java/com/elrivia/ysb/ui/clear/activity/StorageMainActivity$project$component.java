/*
 * Connects StorageMainActivity to the activity_storage_main layout, builds the StorageMainBundle
 * held in the activity's viewBundle, and sends taps on manageTv and clearTv to clickManage and
 * clickClearChat. Only the constructor and refresh hooks are forwarded to the activity. Refresh
 * calls the activity's render, which rescans only when StorageMainActivity.needRefresh is set.
 * autowired creates the dialog helper and IMGroupChatManager and copies the activity's state into
 * each.
 */
package com.elrivia.ysb.ui.clear.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.clear.bundle.StorageMainBundle;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

import java.util.ArrayList;
import java.util.List;

public class StorageMainActivity$project$component implements InjectLayoutConstraint<StorageMainActivity, View>,InjectCycleConstraint<StorageMainActivity>,InjectServiceConstraint<StorageMainActivity>{


    @Override
    public int getLayoutResId() {
        return R.layout.activity_storage_main;
    }

    @Override
    public boolean callConstructor(StorageMainActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(StorageMainActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(StorageMainActivity target) {
        return false;
    }

    /**
     * The render phase is not hooked; the activity's method named render runs on refresh instead,
     * below.
     */
    @Override
    public boolean callRender(StorageMainActivity target) {
        return false;
    }

    @Override
    public boolean callBack(StorageMainActivity target) {
        return false;
    }

    @Override
    public boolean callMount(StorageMainActivity target) {
        // There is no mount hook, so the storage scan starts from the constructor hook.
        return false;
    }

    @Override
    public boolean callRefresh(StorageMainActivity target) {
        target.render();
        return true;
    }

    @Override
    public void autowired(StorageMainActivity target) {
        // dialogViewOper has to be set here before clickClearChat can show its tip.
        target.dialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.dialogViewOper);
        target.imGroupChatManager = new IMGroupChatManager();
        FluxHandler.stateCopy(target, target.imGroupChatManager);
    }

    @Override
    public void fillViewEvent(StorageMainActivity target, View $view) {
        $view.findViewById(R.id.manageTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickManage(v);
            }
        });
        $view.findViewById(R.id.clearTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickClearChat(v);
            }
        });
    }

    @Override
    public List fillViewBundle(StorageMainActivity target) {
        // Returns a one-element list holding the bundle, which is also stored in the activity's
        // viewBundle.
        List<Object> $bindedViews = new ArrayList<>();
        StorageMainBundle storageMainBundle = new StorageMainBundle();
        target.viewBundle = new ViewBundle<>(storageMainBundle);
        $bindedViews.add(storageMainBundle);
        return $bindedViews;
    }
}
