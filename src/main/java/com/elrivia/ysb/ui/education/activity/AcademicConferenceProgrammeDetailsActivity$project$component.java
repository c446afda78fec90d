/*
 * Connects the details activity to the framework's injection lifecycle. It supplies the layout
 * resource, builds the view bundle and stores it on the activity, creates the recycler service and
 * passes it to FluxHandler.stateCopy together with the activity, and forwards lifecycle callbacks.
 * Only constructor, mount and back are forwarded to the activity, and each of them reports true.
 * Push, update, refresh and render report false without calling anything, and no click listeners
 * are attached here.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceProgrammeViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
 public  class AcademicConferenceProgrammeDetailsActivity$project$component implements InjectLayoutConstraint<AcademicConferenceProgrammeDetailsActivity, View>,InjectCycleConstraint<AcademicConferenceProgrammeDetailsActivity>,InjectServiceConstraint<AcademicConferenceProgrammeDetailsActivity>{


    public   int getLayoutResId(){ return  R.layout.activity_academic_conference_programme_details;}



    public   List fillViewBundle(AcademicConferenceProgrammeDetailsActivity target){

        List  viewBundles  =   new ArrayList<>();
          // 当前AcademicConferenceProgrammeDetailsActivityViewBundle
    	   AcademicConferenceProgrammeViewBundle _AcademicConferenceProgrammeViewBundle_  = new AcademicConferenceProgrammeViewBundle(); 
    	   // The activity's constructor and mount steps both read their views through
    	   // viewBundle.getThis(), so they depend on this assignment having been made first.
    	   target.viewBundle = new ViewBundle(_AcademicConferenceProgrammeViewBundle_); 
    	   viewBundles.add(_AcademicConferenceProgrammeViewBundle_);  
    	return viewBundles;
    }

    public   void fillViewEvent(AcademicConferenceProgrammeDetailsActivity target,View rootView){

    }

    public   boolean callConstructor(AcademicConferenceProgrammeDetailsActivity target){
        target.constructor();
           return true;
    }
    public   boolean callMount(AcademicConferenceProgrammeDetailsActivity target){
        target.mount();
           return true;
    }
    public   boolean callPush(AcademicConferenceProgrammeDetailsActivity target){
           return  false;
    }
    public   boolean callUpdate(AcademicConferenceProgrammeDetailsActivity target){
           return  false;
    }
    public   boolean callRefresh(AcademicConferenceProgrammeDetailsActivity target){
           return  false;
    }
    public   boolean callRender(AcademicConferenceProgrammeDetailsActivity target){
           return  false;
    }
    public   boolean callBack(AcademicConferenceProgrammeDetailsActivity target){
        target.back();
           return true;
    }

    public   void autowired(AcademicConferenceProgrammeDetailsActivity target) {
         target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
         // The service is created here rather than by the activity, and mount later relies on this
         // field being set when it fills the meeting-place item list.
         FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }

}
