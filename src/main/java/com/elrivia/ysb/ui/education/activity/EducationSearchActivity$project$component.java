/*
 * Connects EducationSearchActivity to the framework. It supplies the layout id, creates the
 * activity's view bundle, attaches click handlers to the four search tabs, forwards the
 * constructor, mount and render cycle calls, and creates the activity's two view-oper services. A
 * call* method that returns true runs the matching annotated method on the activity. A false
 * return means the activity has no method for that step. constructor() reads viewBundle and
 * educationSearchViewOper, so fillViewBundle and autowired have to run before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EducationSearchViewOper;
import com.elrivia.ysb.ui.education.bundle.EducationSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EducationSearchActivity$project$component implements InjectLayoutConstraint<EducationSearchActivity, View> , InjectCycleConstraint<EducationSearchActivity> , InjectServiceConstraint<EducationSearchActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_education_search;
    }

    @Override
    public List  fillViewBundle(EducationSearchActivity target) {
        List viewBundles = new ArrayList<>();
        EducationSearchViewBundle educationSearchViewBundle = new EducationSearchViewBundle();
        target.viewBundle = new ViewBundle(educationSearchViewBundle);
        viewBundles.add(educationSearchViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(EducationSearchActivity target, View bindView) {
        bindView.findViewById(R.id.tv_edu_search_member).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchMember(v);
            }
        });
        bindView.findViewById(R.id.tv_edu_search_voice).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchVoice(v);
            }
        });
        bindView.findViewById(R.id.tv_edu_search_image).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchImage(v);
            }
        });
        bindView.findViewById(R.id.tv_edu_search_file).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchFile(v);
            }
        });
    }

    @Override
    public boolean callConstructor(EducationSearchActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(EducationSearchActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(EducationSearchActivity target) {
        target.render();
        return true;
    }

    @Override
    public void autowired(EducationSearchActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.educationSearchViewOper = new EducationSearchViewOper();
        FluxHandler.stateCopy(target, target.educationSearchViewOper);
    }

    @Override
    public boolean callBack(EducationSearchActivity target) {
        return false;
    }

    @Override
    public boolean callPush(EducationSearchActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(EducationSearchActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EducationSearchActivity target) {
        return false;
    }
}
