/*
 * Connects SelectShareTeamActivity to the framework's injection contracts. It supplies the layout
 * id and builds the single view bundle, assigning it to the activity's viewBundle field. It binds
 * the apply button to click(View), creates the RecyclerLayoutViewOper service and forwards
 * lifecycle calls. Only the constructor, mount and back hooks call into the activity and return
 * true; push, render, update and refresh touch nothing and return false.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.SelectTeamShareCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 分享病例-选择可见团队
 */
public class SelectShareTeamActivity$project$component implements InjectLayoutConstraint<SelectShareTeamActivity, View>, InjectCycleConstraint<SelectShareTeamActivity>, InjectServiceConstraint<SelectShareTeamActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_team;
    }

    @Override
    public List fillViewBundle(SelectShareTeamActivity target) {
        List bundles = new ArrayList();
        SelectTeamShareCaseViewBundle selectTeamShareCaseViewBundle = new SelectTeamShareCaseViewBundle();
        // The same bundle instance is both wrapped for the activity and returned in the list, so
        // viewBundle.getThis() in the activity yields this object.
        target.viewBundle = new ViewBundle(selectTeamShareCaseViewBundle);
        bundles.add(selectTeamShareCaseViewBundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(SelectShareTeamActivity target, View contentView) {
        // Only btnApplyPerson gets a listener here; a tap is passed on unchanged to the activity's
        // click(View).
        contentView.findViewById(R.id.btnApplyPerson).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void autowired(SelectShareTeamActivity contextTarget) {
        // The service is built here and assigned before stateCopy, so the activity's field is
        // already set when both objects are handed to FluxHandler.
        contextTarget.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(contextTarget, contextTarget.recyclerLayoutViewOper);
    }

    @Override
    public boolean callConstructor(SelectShareTeamActivity target) {
        // Returning true reports that the activity's hook ran; the hooks returning false invoke
        // nothing on the activity.
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(SelectShareTeamActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SelectShareTeamActivity target) {
        return false;
    }

    @Override
    public boolean callMount(SelectShareTeamActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(SelectShareTeamActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SelectShareTeamActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SelectShareTeamActivity target) {
        target.back();
        return true;
    }

}
