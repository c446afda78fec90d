/*
 * Connects EducationExperienceActivity to the framework: its layout, the EDUCATION_GROUP group, a
 * view bundle, one click listener for the Add button, and one list service. Constructor, mount,
 * render and refresh are forwarded to the activity, while push, update and back return false.
 * Because the group matches AddEducationActivity's, finishing the group from that screen also
 * closes this one.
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
import com.elrivia.ysb.ui.introduce.bundle.EducationExperienceViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EducationExperienceActivity$project$component implements InjectLayoutConstraint<EducationExperienceActivity,View>,InjectGroupConstraint,InjectCycleConstraint<EducationExperienceActivity>,InjectServiceConstraint<EducationExperienceActivity> {

    @Override
    public List fillViewBundle(EducationExperienceActivity target) {
        // Builds a one-element bundle list and wraps the same bundle into target.viewBundle for
        // the activity's constructor and render to use.
        List viewBundleList = new ArrayList();
        EducationExperienceViewBundle bundle = new EducationExperienceViewBundle();
        target.viewBundle=new ViewBundle(bundle);
        viewBundleList.add(bundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(EducationExperienceActivity target, View source) {
        // The title bar's right text becomes the Add label in the constructor, and this listener
        // forwards taps on it to clickAdd.
        source.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.clickAdd(view);
            }
        });
    }

    @Override
    public boolean callConstructor(EducationExperienceActivity target) {
        target.constructor();
        return true;
    }

    /**
     * Returns true because mount is forwarded; the activity's mount simply calls refresh, so the
     * list loads once it is mounted.
     */
    @Override
    public boolean callMount(EducationExperienceActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(EducationExperienceActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callPush(EducationExperienceActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EducationExperienceActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(EducationExperienceActivity target) {
        target.refresh();
        return true;
    }

    /**
     * Returns false because the activity has no back step, unlike AddEducationActivity, whose
     * back() may close the whole group.
     */
    @Override
    public boolean callBack(EducationExperienceActivity target) {
        return false;
    }

    @Override
    public void autowired(EducationExperienceActivity target) {
        // Only the list helper is needed here. It is created and passed to FluxHandler.stateCopy
        // before render uses it.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public String getGroup() {
        return "EDUCATION_GROUP";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_education_experience;
    }

}
