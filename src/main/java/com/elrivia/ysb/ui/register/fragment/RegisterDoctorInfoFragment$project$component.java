/*
 * Framework glue for RegisterDoctorInfoFragment that covers its layout, lifecycle and service
 * injection. fillViewBundle creates the fragment's view bundle, and getLayoutResId names its
 * layout. fillViewEvent wires six clickable views to the fragment's handlers, and the call*
 * methods forward lifecycle phases to it. autowired creates the five view operators. The
 * fragment's constructor() uses both viewBundle and those operators, so fillViewBundle and
 * autowired have to run before callConstructor.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterDoctorInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterDoctorInfoFragment$project$component implements InjectLayoutConstraint<RegisterDoctorInfoFragment, View>, InjectCycleConstraint<RegisterDoctorInfoFragment>, InjectServiceConstraint<RegisterDoctorInfoFragment> {
    /**
     * Creates one RegisterDoctorInfoViewBundle and stores it on the fragment wrapped in a
     * ViewBundle, which the fragment reads through getThis(). The same instance is returned as the
     * list's only element.
     */
    public List fillViewBundle(RegisterDoctorInfoFragment fragment) {
        List viewBundleList = new ArrayList();
        RegisterDoctorInfoViewBundle registerDoctorInfoViewBundle = new RegisterDoctorInfoViewBundle();
        fragment.viewBundle = new ViewBundle<>(registerDoctorInfoViewBundle);
        viewBundleList.add(registerDoctorInfoViewBundle);
        return viewBundleList;
    }

    public int getLayoutResId() {
        return R.layout.fragment_register_input_doctor_info;
    }

    /**
     * Each listener captures target and passes the clicked view straight to the matching fragment
     * method. If the inflated view lacks one of these ids, findViewById returns null and the
     * setOnClickListener call fails.
     */
    public void fillViewEvent(final RegisterDoctorInfoFragment target, View view) {
        view.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickComplete(view);
            }
        });
        view.findViewById(R.id.btn_later).setOnClickListener(new OnCustomClickListener() {
           public void onCustomClick(View view) {
               target.clickAfter(view);
           }
        });
        view.findViewById(R.id.subjectLL).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickChoose(view);
            }
        });
        view.findViewById(R.id.ll_work_title).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickTitle(view);
            }
        });
        view.findViewById(R.id.ll_duty).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickDudty(view);
            }
        });
        view.findViewById(R.id.feedbackTv).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickFeedback(view);
            }
        });
    }

    /**
     * Each call* method returns true only when it invoked a fragment method for that phase.
     * callBack, callPush, callUpdate and callRefresh call nothing and report false.
     */
    public boolean callBack(RegisterDoctorInfoFragment target) {
        return false;
    }

    public boolean callConstructor(RegisterDoctorInfoFragment target) {
        target.constructor();
        return true;
    }

    public boolean callPush(RegisterDoctorInfoFragment target) {
        return false;
    }

    public boolean callRender(RegisterDoctorInfoFragment target) {
        target.render();
        return true;
    }

    public boolean callMount(RegisterDoctorInfoFragment target) {
        target.mount();
        return true;
    }

    public boolean callUpdate(RegisterDoctorInfoFragment target) {
        return false;
    }

    public boolean callRefresh(RegisterDoctorInfoFragment target) {
        return false;
    }

    /**
     * Builds each operator with new and passes the fragment and that operator to
     * FluxHandler.stateCopy before creating the next one. Every call replaces whatever the five
     * fields held before.
     */
    public void autowired(RegisterDoctorInfoFragment target) {
        target.goForwardViewOper = new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(target, target.goForwardViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.buttonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target, target.buttonEnableViewOper);
        target.hospitalViewOper = new SelectHospitalViewOper();
        FluxHandler.stateCopy(target, target.hospitalViewOper);
        target.animationViewOper = new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target, target.animationViewOper);
    }
}
