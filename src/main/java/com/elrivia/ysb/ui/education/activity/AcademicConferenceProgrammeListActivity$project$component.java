/*
 * Connects the programme list activity to the framework: the layout resource, creation of the view
 * bundle, a click listener on the search icon, lifecycle forwarding and injection of the recycler
 * service. Only constructor and mount are forwarded to the activity, and both report true. All
 * other callbacks, including back, report false and call nothing on the activity. Taps on the
 * search icon reach the activity's search method through the listener attached here.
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
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceProgrammeListBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
 public  class AcademicConferenceProgrammeListActivity$project$component implements InjectLayoutConstraint<AcademicConferenceProgrammeListActivity, View>,InjectCycleConstraint<AcademicConferenceProgrammeListActivity>,InjectServiceConstraint<AcademicConferenceProgrammeListActivity>{


    public   int getLayoutResId(){ return  R.layout.activity_academic_conference_programme_list;}



    public   List fillViewBundle(AcademicConferenceProgrammeListActivity target){

        List  viewBundles  =   new ArrayList<>();
          // 当前AcademicConferenceProgrammeListActivityViewBundle
    	   AcademicConferenceProgrammeListBundle _AcademicConferenceProgrammeListBundle_  = new AcademicConferenceProgrammeListBundle(); 
    	   // The activity's mount and checkProgramme bodies read every view through
    	   // viewBundle.getThis(), so this assignment must come first.
    	   target.viewBundle = new ViewBundle(_AcademicConferenceProgrammeListBundle_); 
    	   viewBundles.add(_AcademicConferenceProgrammeListBundle_);  
    	return viewBundles;
    }

    public   void fillViewEvent(AcademicConferenceProgrammeListActivity target,View rootView){
        // The search icon is looked up by id on the inflated root view, and the tapped view is
        // passed on to the activity's search method.
        rootView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View _v_) {
                target.search(_v_);
            }
        });


    }

    public   boolean callConstructor(AcademicConferenceProgrammeListActivity target){
        target.constructor();
           return true;
    }
    public   boolean callMount(AcademicConferenceProgrammeListActivity target){
        target.mount();
           return true;
    }
    public   boolean callPush(AcademicConferenceProgrammeListActivity target){
           return  false;
    }
    public   boolean callUpdate(AcademicConferenceProgrammeListActivity target){
           return  false;
    }
    public   boolean callRefresh(AcademicConferenceProgrammeListActivity target){
           return  false;
    }
    public   boolean callRender(AcademicConferenceProgrammeListActivity target){
           return  false;
    }
    /**
     * Unlike the details screen, back is not forwarded, so no activity method runs for it.
     */
    public   boolean callBack(AcademicConferenceProgrammeListActivity target){
           return  false;
    }

    public   void autowired(AcademicConferenceProgrammeListActivity target) {
         target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
         // The service is created here and passed with the activity to FluxHandler.stateCopy; the
         // activity's grid and list calls rely on this field being set.
         FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }

}
