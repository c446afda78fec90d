/*
 * Connects EducationFragment to the framework's layout, lifecycle, event and service contracts by
 * calling directly into the fragment's package-private members. It builds the fragment's view
 * bundle and attaches click listeners on the inflated view. It forwards the constructor, render,
 * mount, refresh and push hooks to the fragment and creates the three services the fragment uses.
 * Each hook that forwards returns true; callBack and callUpdate call nothing and return false.
 */
package com.elrivia.ysb.ui.group.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.EducationViewOper;
import com.elrivia.ysb.ui.group.bundle.EducationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EducationFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<EducationFragment, View>, InjectCycleConstraint<EducationFragment>, InjectServiceConstraint<EducationFragment> {

    
    @Override
    public boolean callBack(EducationFragment target) {
        return false;
    }
    
    @Override
    public List fillViewBundle(EducationFragment target) {
        // One EducationViewBundle object is both wrapped into target.viewBundle and returned in
        // the list, so the fragment's viewBundle and the returned list share the same instance.
        List bundles=new ArrayList<>();
        EducationViewBundle educationViewBundle=new EducationViewBundle();
        target.viewBundle=new ViewBundle<>(educationViewBundle);
        bundles.add(educationViewBundle);
        return bundles;
    }
    
    @Override
    public void fillViewEvent(EducationFragment target, View view) {
        view.findViewById(R.id.pll_news).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMessage(v);
            }
        });
        // rl_ticket and rl_recommend both go to clickView, which tells them apart by v.getId();
        // pll_news alone goes to clickMessage.
        view.findViewById(R.id.rl_ticket).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.rl_recommend).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }
    
    
    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout annotation on EducationFragment.
        return R.layout.fragment_education;
    }
    
    @Override
    public boolean callConstructor(EducationFragment target) {
        target.constructor();
        return true;
    }
    
    @Override
    public boolean callRender(EducationFragment target) {
        target.render();
        return true;
    }
    
    @Override
    public boolean callMount(EducationFragment target) {
        target.mount();
        return true;
    }
    
    @Override
    public boolean callUpdate(EducationFragment target) {
        return false;
    }
    
    @Override
    public boolean callRefresh(EducationFragment target) {
        target.refresh();
        return true;
    }
    
    @Override
    public boolean callPush(EducationFragment target) {
        target.push();
        return true;
    }
    
    @Override
    public void autowired(EducationFragment target) {
        // Each service is created fresh and then passed together with the fragment to
        // FluxHandler.stateCopy; the fragment dereferences all three fields without null checks,
        // so each must be set before its methods run.
        target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.viewOper=new EducationViewOper();
        FluxHandler.stateCopy(target,target.viewOper);
        target.chatTeamDao=new ChatTeamDao();
        FluxHandler.stateCopy(target,target.chatTeamDao);
    }
    
    @Override
    public boolean isMarkRefresh() {
        // Matches the @MarkRefresh annotation on EducationFragment.
        return true;
    }
}
