/*
 * Connects EduCheckGoForwardActivity to the framework's layout, group, click, service and
 * lifecycle contracts. fillViewBundle wraps a new EduCheckGoForwardViewBundle into the activity's
 * viewBundle field and also returns it in a list. fillViewEvent routes tv_entry_edu taps to
 * onClickEnterEdu, and getGroup reports the EDU_DELETE_OR_EXIT group. callConstructor, callMount
 * and callBack forward to the matching activity methods and return true. The push, refresh, render
 * and update hooks return false without calling into the activity.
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
import com.elrivia.ysb.ui.education.bundle.EduCheckGoForwardViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduCheckGoForwardActivity$project$component implements InjectLayoutConstraint<EduCheckGoForwardActivity, View>, InjectGroupConstraint, InjectCycleConstraint<EduCheckGoForwardActivity>, InjectServiceConstraint<EduCheckGoForwardActivity> {
    @Override
    public List fillViewBundle(EduCheckGoForwardActivity component) {
        List viewBundles = new ArrayList<ViewBundle>();
        EduCheckGoForwardViewBundle viewBundle = new EduCheckGoForwardViewBundle();
        component.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    /**
     * root must contain tv_entry_edu, because findViewById's result is used without a null check.
     */
    @Override
    public void fillViewEvent(final EduCheckGoForwardActivity target, View root) {
        { root.findViewById(R.id.tv_entry_edu).setOnClickListener(new OnCustomClickListener() { @Override public void onCustomClick(View v) { target.onClickEnterEdu(v); } });}
    }

    @Override
    public String getGroup() {
        // The same literal appears in the activity's @InjectGroup and in both of its finishGroup
        // calls. Keep all of them equal when renaming.
        return "EDU_DELETE_OR_EXIT";
    }

    @Override
    public int getLayoutResId() {
        // Must match the activity's @InjectLayout, which also names activity_edu_qr_confirm.
        return R.layout.activity_edu_qr_confirm;
    }

    @Override
    public boolean callConstructor(EduCheckGoForwardActivity component) {
        component.constructor();
        return true;
    }

    @Override
    public boolean callMount(EduCheckGoForwardActivity component) {
        component.mount();
        return true;
    }

    @Override
    public boolean callBack(EduCheckGoForwardActivity component) {
        component.back();
        return true;
    }

    @Override
    public void autowired(EduCheckGoForwardActivity component) {
        // This is the only place the activity's recyclerLayoutViewOper is set.
        // FluxHandler.stateCopy is then applied to the activity and the new operator.
        component.recyclerLayoutViewOper= new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(component,component.recyclerLayoutViewOper);
    }

    @Override
    public boolean callPush(EduCheckGoForwardActivity component) {
        return false;
    }

    @Override
    public boolean callRefresh(EduCheckGoForwardActivity component) {
        return false;
    }

    @Override
    public boolean callRender(EduCheckGoForwardActivity component) {
        return false;
    }

    @Override
    public boolean callUpdate(EduCheckGoForwardActivity component) {
        return false;
    }

}
