/*
 * Connects AddEducationActivity to the framework: it supplies the layout resource and the group
 * name, creates the view bundle, attaches click listeners that forward to the activity's handlers,
 * builds the three view-operation services, and forwards lifecycle calls. Each call* method
 * returns true when it invoked an activity method and false when the activity has no such step
 * (mount, push, update). The activity's constructor reads both viewBundle and
 * addEducationViewOper. So fillViewBundle and autowired must both run before callConstructor, or
 * that call hits a null field.
 */
package com.elrivia.ysb.ui.introduce.activity;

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
import com.elrivia.ysb.service.viewoper.common.SelectSchoolViewOper;
import com.elrivia.ysb.service.viewoper.introduction.AddEducationViewOper;
import com.elrivia.ysb.ui.introduce.bundle.AddEducationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AddEducationActivity$project$component implements InjectLayoutConstraint<AddEducationActivity,View>,InjectGroupConstraint,InjectCycleConstraint<AddEducationActivity>,InjectServiceConstraint<AddEducationActivity> {

    @Override
    public List fillViewBundle(AddEducationActivity target) {
        // Returns a one-element list holding the bundle. It also wraps the same bundle into
        // target.viewBundle, which every activity handler reads views from.
        List viewBundleList = new ArrayList();
        AddEducationViewBundle bundle = new AddEducationViewBundle();
        target.viewBundle=new ViewBundle(bundle);
        viewBundleList.add(bundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(AddEducationActivity target, View source) {
        // Each id must exist in activity_add_education. Otherwise findViewById returns null and
        // setOnClickListener throws a NullPointerException.
        source.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.clickComplete(view);
            }
        });
        source.findViewById(R.id.feedbackTv).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.clickFeedback(view);
            }
        });
        // This id, ll_subject and pll_add_time_edu all route to clickEducation. That handler tells
        // them apart only by the View it receives.
        source.findViewById(R.id.pll_add_edu).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.clickEducation(view);
            }
        });
        source.findViewById(R.id.ll_subject).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.clickEducation(view);
            }
        });
        source.findViewById(R.id.pll_add_time_edu).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.clickEducation(view);
            }
        });
    }

    @Override
    public boolean callConstructor(AddEducationActivity target) {
        target.constructor();
        return true;
    }

    /**
     * Returns false because the activity has no mount step. Only constructor, render, refresh and
     * back are forwarded.
     */
    @Override
    public boolean callMount(AddEducationActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AddEducationActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callPush(AddEducationActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AddEducationActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AddEducationActivity target) {
        target.refresh();
        return true;
    }

    /**
     * back() chooses between closing the whole EDUCATION_GROUP and finishing only this screen.
     */
    @Override
    public boolean callBack(AddEducationActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(AddEducationActivity target) {
        // Each service is a new instance passed with the activity to FluxHandler.stateCopy, in the
        // same create-then-copy order for all three.
        target.addEducationViewOper = new AddEducationViewOper();
        FluxHandler.stateCopy(target, target.addEducationViewOper);
        target.schoolViewOper = new SelectSchoolViewOper();
        FluxHandler.stateCopy(target, target.schoolViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public String getGroup() {
        // Must equal the activity's @InjectGroup value and the name back() passes to
        // ContextHandler.finishGroup.
        return "EDUCATION_GROUP";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_education;
    }

}
