package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.education.ContinueEduNewSettingViewOper;
import com.elrivia.ysb.ui.education.bundle.ContinueEduNewSettingViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Wiring of ContinueEduNewSettingActivity: bundle, clicks, view-oper, constructor, mount, back.
 */
public class ContinueEduNewSettingActivity$project$component implements InjectLayoutConstraint<ContinueEduNewSettingActivity, View>, InjectCycleConstraint<ContinueEduNewSettingActivity>, InjectServiceConstraint<ContinueEduNewSettingActivity> {

    @Override
    public List fillViewBundle(ContinueEduNewSettingActivity target) {
        List list = new ArrayList<>();
        ContinueEduNewSettingViewBundle viewBundle = new ContinueEduNewSettingViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final ContinueEduNewSettingActivity target, View view) {
        OnCustomClickListener listener = new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        };
        view.findViewById(R.id.tv_open_edu).setOnClickListener(listener);
        view.findViewById(R.id.pll_offline_meeting).setOnClickListener(listener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_continue_edu_new_setting;
    }

    @Override
    public void autowired(ContinueEduNewSettingActivity target) {
        target.viewOper = new ContinueEduNewSettingViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

    @Override
    public boolean callConstructor(ContinueEduNewSettingActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ContinueEduNewSettingActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(ContinueEduNewSettingActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callRender(ContinueEduNewSettingActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ContinueEduNewSettingActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ContinueEduNewSettingActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ContinueEduNewSettingActivity target) {
        return false;
    }
}
