/*
 * Wires AcademicConferenceAlbumListActivity into the framework. fillViewBundle builds the
 * activity's view bundle. fillViewEvent sends clicks on five views to clickView. The call* methods
 * forward lifecycle hooks to the activity's own methods, and autowired creates its two
 * view-operation services. The activity's constructor() reads viewBundle, and only fillViewBundle
 * assigns it here, so fillViewBundle has to run before callConstructor.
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
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceAlbumListBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceAlbumListActivity$project$component implements InjectLayoutConstraint<AcademicConferenceAlbumListActivity, View>,InjectGroupConstraint,InjectCycleConstraint<AcademicConferenceAlbumListActivity>,InjectServiceConstraint<AcademicConferenceAlbumListActivity>{
    /**
     * Creates exactly one bundle, stores it in target.viewBundle wrapped in a ViewBundle, and
     * returns it as a one-element list. Every view access in the activity goes through
     * viewBundle.getThis().
     */
    public List fillViewBundle(AcademicConferenceAlbumListActivity target) {
        List bundles = new ArrayList();
            AcademicConferenceAlbumListBundle academicconferencealbumlistbundle=new AcademicConferenceAlbumListBundle();
            target.viewBundle=new ViewBundle<>(academicconferencealbumlistbundle);
            bundles.add(academicconferencealbumlistbundle);
        return bundles;
    }

    public String getGroup(){
            return "EDU_DELETE_OR_EXIT";
    }
    public void fillViewEvent(AcademicConferenceAlbumListActivity target, View view) {
        view.findViewById(R.id.rl_praise_bottom).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.rl_share).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_more_praise).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.rl_album_logo_root).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    /**
     * Returns true where the activity has a matching lifecycle method. callPush, callRender and
     * callUpdate call nothing and return false.
     */
    public boolean callMount(AcademicConferenceAlbumListActivity target){
            target.mount();
           return true;
    }
    public boolean callRefresh(AcademicConferenceAlbumListActivity target){
            target.refresh();
           return true;
    }
    public boolean callBack(AcademicConferenceAlbumListActivity target){
            target.back();
           return true;
    }
    /**
     * Each service is a new instance, and it is handed to FluxHandler.stateCopy together with the
     * activity right after it is created, before the next one is built.
     */
    public void autowired(AcademicConferenceAlbumListActivity target){
            target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
            FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
            target.adapterViewOper=new ReferenceArticalAdapterViewOper();
            FluxHandler.stateCopy(target,target.adapterViewOper);
    }
    public boolean callPush(AcademicConferenceAlbumListActivity target){
            return false;
    }
    public boolean callRender(AcademicConferenceAlbumListActivity target){
            return false;
    }
    public boolean callConstructor(AcademicConferenceAlbumListActivity target){
            target.constructor();
           return true;
    }
    public boolean callUpdate(AcademicConferenceAlbumListActivity target){
            return false;
    }
    public int getLayoutResId(){
            return R.layout.activity_academic_conference_album_list;
    }
}
