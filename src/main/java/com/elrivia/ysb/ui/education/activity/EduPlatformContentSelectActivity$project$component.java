/*
 * Binds EduPlatformContentSelectActivity to the framework. It supplies the layout and group name,
 * builds the view bundle, routes two clicks to onClickListener, injects a RecyclerLayoutViewOper
 * and forwards lifecycle stages. Each call* method returns true only when it invoked something on
 * the activity (constructor, mount, back) and false for stages the activity does not handle. The
 * activity's constructor reads viewBundle, so fillViewBundle has to run before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.EduPlatformContentSelectViewBundle;

import java.util.ArrayList;

public class EduPlatformContentSelectActivity$project$component implements InjectLayoutConstraint<EduPlatformContentSelectActivity, View>, InjectGroupConstraint, InjectCycleConstraint<EduPlatformContentSelectActivity>, InjectServiceConstraint<EduPlatformContentSelectActivity> {

    /**
     * Creates one EduPlatformContentSelectViewBundle and stores it, wrapped, in target.viewBundle.
     * The list it returns always has that single entry.
     */
    public java.util.List fillViewBundle(EduPlatformContentSelectActivity target) {
        java.util.List viewBundleList = new ArrayList();
        EduPlatformContentSelectViewBundle bundle = new EduPlatformContentSelectViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        viewBundleList.add(bundle);
        return viewBundleList;
    }

    public boolean callConstructor(EduPlatformContentSelectActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRender(EduPlatformContentSelectActivity target) {
        return false;
    }

    public boolean callRefresh(EduPlatformContentSelectActivity target) {
        return false;
    }

    public boolean callMount(EduPlatformContentSelectActivity target) {
        target.mount();
        return true;
    }

    public boolean callPush(EduPlatformContentSelectActivity target) {
        return false;
    }

    public boolean callUpdate(EduPlatformContentSelectActivity target) {
        return false;
    }

    public boolean callBack(EduPlatformContentSelectActivity target) {
        target.back();
        return true;
    }

    public java.lang.String getGroup() {
        return "EDU_PLATFORM_CONTENT_SELECT";
    }

    public int getLayoutResId() {
        return R.layout.activity_edu_platform_content_select;
    }

    /**
     * Only tv_right and pll_icon_one are wired here, and both go to the one handler. That handler
     * tells them apart by view id, so every id added here also needs a case there.
     */
    public void fillViewEvent(EduPlatformContentSelectActivity target, View view) {
        view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickListener(v);
            }
        });
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickListener(v);
            }
        });
    }

    /**
     * The oper is assigned before stateCopy runs, so stateCopy receives the new instance rather
     * than null.
     */
    public void autowired(EduPlatformContentSelectActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
