/*
 * Connects ManageChatRecordActivity to its layout, its view bundle, its click handlers, its
 * lifecycle hooks and its services. fillViewBundle builds the ManageChatRecordBundle and stores it
 * in the activity's viewBundle, and fillViewEvent sends taps on chooseTv and deleteTv to the
 * activity's handlers. Of the lifecycle hooks, only constructor, render, mount and refresh are
 * forwarded to the activity. autowired creates the dialog helper, the DAO and the recycler helper,
 * which mount and clickDelete then use.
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
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.clear.bundle.ManageChatRecordBundle;

import java.util.ArrayList;
import java.util.List;

public class ManageChatRecordActivity$project$component implements InjectLayoutConstraint<ManageChatRecordActivity, View>,InjectCycleConstraint<ManageChatRecordActivity>,InjectServiceConstraint<ManageChatRecordActivity>{


    @Override
    public List fillViewBundle(ManageChatRecordActivity target) {
        // The returned list holds only the bundle object; the activity's viewBundle field is set
        // as a side effect.
        List<Object> $bindedViews = new ArrayList<>();
        ManageChatRecordBundle manageChatRecordBundle = new ManageChatRecordBundle();
        target.viewBundle = new ViewBundle<>(manageChatRecordBundle);
        $bindedViews.add(manageChatRecordBundle);
        return $bindedViews;
    }

    @Override
    public void fillViewEvent(ManageChatRecordActivity target, View $view) {
        // Both views are looked up by id in the inflated root, so the layout must contain chooseTv
        // and deleteTv.
        $view.findViewById(R.id.chooseTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        $view.findViewById(R.id.deleteTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDelete(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the activity's @InjectLayout annotation.
        return R.layout.activity_manage_record;
    }

    @Override
    public boolean callConstructor(ManageChatRecordActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(ManageChatRecordActivity target) {
        // Push, update and back have no activity method here, so they return false without calling
        // anything.
        return false;
    }

    @Override
    public boolean callUpdate(ManageChatRecordActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ManageChatRecordActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callBack(ManageChatRecordActivity target) {
        return false;
    }

    @Override
    public boolean callMount(ManageChatRecordActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(ManageChatRecordActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public void autowired(ManageChatRecordActivity target) {
        target.dialogViewOper = new CommonDialogViewOper();
        // Each service is created and then passed with the activity to FluxHandler.stateCopy
        // before the next service is made.
        FluxHandler.stateCopy(target, target.dialogViewOper);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
