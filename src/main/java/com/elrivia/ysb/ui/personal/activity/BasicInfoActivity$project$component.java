/*
 * Wires BasicInfoActivity into the framework's injection contracts: it creates the view bundle,
 * binds click listeners on the layout to the activity's handlers, reports the layout resource,
 * forwards lifecycle phases to the activity's annotated methods and creates its service operators.
 * The activity's constructor method dereferences both viewBundle and the operators, so
 * fillViewBundle and autowired have to run before callConstructor. Each call method returns true
 * only when it actually invoked a method on the target.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectSchoolMajorViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectSchoolViewOper;
import com.elrivia.ysb.service.viewoper.personal.BasicInfoViewOper;
import com.elrivia.ysb.ui.personal.bundle.BasicInfoBundle;

import java.util.ArrayList;
import java.util.List;

public class BasicInfoActivity$project$component implements InjectLayoutConstraint<BasicInfoActivity,View>,InjectCycleConstraint<BasicInfoActivity>,InjectServiceConstraint<BasicInfoActivity> {
    @Override
    public List fillViewBundle ( BasicInfoActivity target ) {
        List middleList = new ArrayList();
        final BasicInfoBundle basicInfoBundle = new BasicInfoBundle ();
        target.viewBundle = new ViewBundle<> ( basicInfoBundle );
        middleList.add ( basicInfoBundle );
        return middleList;
    }

    @Override
    public void fillViewEvent ( final BasicInfoActivity target, View parentView ) {
        // The ten profile rows, from name through live region, all share clickChooseInfo, which
        // tells them apart by the view it receives.
        parentView.findViewById( R.id.pll_basic_name ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        parentView.findViewById( R.id.pll_basic_gender ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        parentView.findViewById( R.id.pll_basic_birth ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        parentView.findViewById( R.id.pll_basic_nation ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        parentView.findViewById( R.id.pll_basic_mobile ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        parentView.findViewById( R.id.pll_basic_education ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        parentView.findViewById( R.id.pll_hospital_title ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        parentView.findViewById( R.id.pll_basic_duty ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        parentView.findViewById( R.id.pll_basic_tutor ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        parentView.findViewById( R.id.pll_live_region ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickChooseInfo ( view );
            }
        } );
        // The right-hand title action goes to clickComplete.
        parentView.findViewById( R.id.tv_right ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickComplete ( view );
            }
        } );
        // The two feedback links use separate handlers because each posts a different feedback
        // type before navigating.
        parentView.findViewById( R.id.feedbackTv ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickFeedback ( view );
            }
        } );
        parentView.findViewById( R.id.feedbackHospitalTv ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickFeedbackHospital ( view );
            }
        } );
        // These four labels reach the View overload of clickSchool, since the argument's static
        // type is View; that overload swaps the tapped label for its edit field.
        parentView.findViewById( R.id.tv_basic_school ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickSchool ( view );
            }
        } );
        parentView.findViewById( R.id.tv_basic_major ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickSchool ( view );
            }
        } );
        parentView.findViewById( R.id.tv_basic_hospital ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickSchool ( view );
            }
        } );
        parentView.findViewById( R.id.tv_basic_unit ).setOnClickListener ( new OnCustomClickListener () {
            @Override
            public void onCustomClick ( View view ) {
                target.clickSchool ( view );
            }
        } );
    }

    @Override
    public int getLayoutResId () {
        return R.layout.activity_basic_info;
    }

    @Override
    public boolean callConstructor ( BasicInfoActivity target ) {
        // Runs the activity's CONSTRUCTOR-cycle method, which reads viewBundle and all operators.
        target.constructor();
        return true;
    }

    @Override
    public boolean callUpdate ( BasicInfoActivity target ) {
        // Update, back and push call nothing on the target and so report false.
        return false;
    }

    @Override
    public boolean callBack ( BasicInfoActivity target ) {
        return false;
    }

    @Override
    public boolean callPush ( BasicInfoActivity target ) {
        return false;
    }

    @Override
    public boolean callRender ( BasicInfoActivity target ) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount ( BasicInfoActivity target ) {
        // Mount goes through the dispatcher aspect woven into BasicInfoActivity.mount rather than
        // straight to the body.
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh ( BasicInfoActivity target ) {
        target.refresh();
        return true;
    }

    @Override
    public void autowired ( final BasicInfoActivity target ) {
    // Creates a new operator for each InjectService field and, right after each, passes the
    // activity and that operator to FluxHandler.stateCopy, so every operator is ready before the
    // constructor phase uses it.
    target.basicInfoViewOper  = new BasicInfoViewOper() ;
    FluxHandler.stateCopy( target, target.basicInfoViewOper ) ;
    target.recyclerLayoutViewOper  = new RecyclerLayoutViewOper() ;
    FluxHandler.stateCopy( target, target.recyclerLayoutViewOper ) ;
    target.schoolViewOper  = new SelectSchoolViewOper() ;
    FluxHandler.stateCopy( target, target.schoolViewOper ) ;
    target.majorViewOper  = new SelectSchoolMajorViewOper() ;
    FluxHandler.stateCopy( target, target.majorViewOper ) ;
    target.hospitalViewOper  = new SelectHospitalViewOper() ;
    FluxHandler.stateCopy( target, target.hospitalViewOper ) ;

    }
}
