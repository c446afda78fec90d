/*
 * Connects PublishAcademicActivity to the framework's injection contracts. It supplies the same
 * layout resource and group name that the activity's annotations declare, and creates the view
 * bundle and the view operator on the activity. It also binds the title bar's right button to
 * clickSend and forwards lifecycle calls to the activity. The constructor, render, mount, refresh
 * and back calls invoke the activity's matching method and return true; update and push call
 * nothing and return false.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personalhomepage.PublishAcademicViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.PublishAcademicViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PublishAcademicActivity$project$component implements InjectLayoutConstraint<PublishAcademicActivity,View>,InjectGroupConstraint,InjectCycleConstraint<PublishAcademicActivity>,InjectServiceConstraint<PublishAcademicActivity>{
    @Override
    public List fillViewBundle(PublishAcademicActivity target) {
        List res = new ArrayList();

        PublishAcademicViewBundle PublishAcademicViewBundle0 = new PublishAcademicViewBundle();
        // The activity's constructor step reads viewBundle.getThis(), so this assignment has to
        // happen before callConstructor or that step fails on a null field.
        target.viewBundle =  (ViewBundle<PublishAcademicViewBundle>) new ViewBundle(PublishAcademicViewBundle0);
        // The returned list holds the unwrapped bundle, while the activity keeps the ViewBundle
        // wrapper around that same instance.
        res.add(PublishAcademicViewBundle0);
        return res;
    }

    @Override
    public void fillViewEvent(PublishAcademicActivity target, View view) {
        // The inflated view must contain btn_title_right, otherwise findViewById returns null and
        // this line throws.
        view.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickSend(v);
            }
        });
    }
    @Override
    public boolean callConstructor(PublishAcademicActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(PublishAcademicActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(PublishAcademicActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(PublishAcademicActivity target) {
        return false;
    }

    @Override
    public boolean callPush(PublishAcademicActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PublishAcademicActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(PublishAcademicActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(PublishAcademicActivity target) {
        // The activity's constructor dereferences viewOper and state, so this wiring must precede
        // callConstructor.
        target.viewOper = new PublishAcademicViewOper();
        // Hands the activity and the new operator to FluxHandler.stateCopy, so both hold the
        // framework state before any lifecycle method uses it.
        FluxHandler.stateCopy(target,target.viewOper);
    }
    
    @Override
    public String getGroup() {
        return "SCREENSHOT_CLOSE";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publish_academic;
    }
}
