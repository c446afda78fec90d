/*
 * Connects the participants screen to the framework. It supplies the layout id, builds the view
 * bundle and stores it on the activity, and hooks the title-bar icon click. It maps lifecycle
 * stages onto the activity's methods and injects its two view operators. Each call method returns
 * true only where it forwards to an activity method.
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
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.education.bundle.PresidiumParticipantsBundle;

import java.util.ArrayList;
import java.util.List;

public class PresidiumParticipantsActivity$project$component implements InjectLayoutConstraint<PresidiumParticipantsActivity, View>,InjectCycleConstraint<PresidiumParticipantsActivity>,InjectServiceConstraint<PresidiumParticipantsActivity>{

    int layoutId=R.layout.activity_presidium_participants;public int getLayoutResId(){return this.layoutId;}
    /**
     * Only one bundle is created: the same object is wrapped into participantsBundleViewBundle and
     * also returned in the list, so both refer to one instance.
     */
    public List fillViewBundle(final PresidiumParticipantsActivity target) {
        List bundleList = new ArrayList();
        //bundle
        PresidiumParticipantsBundle participantsBundle = new PresidiumParticipantsBundle();
        //view bundle
        target.participantsBundleViewBundle=new ViewBundle<>(participantsBundle);
        bundleList.add(participantsBundle);
        return bundleList;
    }

    public void fillViewEvent(final PresidiumParticipantsActivity target, View layoutView) {
        // Clicks on the title bar's first icon go to setting; the activity's constructor hides
        // this icon.
        layoutView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
        target.setting(v);
}});}

    @Override
    public boolean callConstructor(PresidiumParticipantsActivity target){
        target.constructor();
        return true;
    }
    /**
     * Render, mount, push and update have no activity handler here and report false.
     */
    @Override
    public boolean callRender(PresidiumParticipantsActivity target){
        return false;
    }
    @Override
    public boolean callMount(PresidiumParticipantsActivity target){
        return false;
    }
    @Override
    public boolean callPush(PresidiumParticipantsActivity target){
        return false;
    }
    @Override
    public boolean callUpdate(PresidiumParticipantsActivity target){
        return false;
    }
    @Override
    public boolean callRefresh(PresidiumParticipantsActivity target){
        target.refresh();
        return true;
    }
    @Override
    public boolean callBack(PresidiumParticipantsActivity target){
        target.back();
        return true;
    }
    @Override
    public void autowired(PresidiumParticipantsActivity target){
        target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.gridViewDragViewOper=new GridViewDragViewOper();
        FluxHandler.stateCopy(target,target.gridViewDragViewOper);
    }}
