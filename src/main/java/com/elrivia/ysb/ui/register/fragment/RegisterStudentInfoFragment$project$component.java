/*
 * Wires a RegisterStudentInfoFragment to the injection framework. It builds the fragment's view
 * bundle, binds click listeners on the inflated layout to the fragment's handler methods, creates
 * the fragment's view-operation services and links them to its state, and forwards the constructor
 * and render lifecycle hooks. The fragment's constructor() dereferences viewBundle and every
 * service field, so fillViewBundle and autowired must run on the same target before
 * callConstructor. fillViewEvent needs the view inflated from getLayoutResId, because each
 * findViewById result is used without a null check.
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
import com.elrivia.ysb.service.viewoper.common.SelectSchoolViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterStudentInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the layout, lifecycle and service constraints for one fragment type and holds no
 * fields, so every call acts only on the target passed in.
 */
public class RegisterStudentInfoFragment$project$component implements InjectLayoutConstraint<RegisterStudentInfoFragment, View>,
        InjectCycleConstraint<RegisterStudentInfoFragment>, InjectServiceConstraint<RegisterStudentInfoFragment> {


    @Override
    public List fillViewBundle(RegisterStudentInfoFragment target) {
        // The one bundle created here is both handed to the fragment, wrapped in a ViewBundle, and
        // returned as the single list element.
        List list = new ArrayList<>();
        RegisterStudentInfoViewBundle viewBundle = new RegisterStudentInfoViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(RegisterStudentInfoFragment target, View sourceView) {
         // Each listener calls straight into a package-private fragment method. If an id is absent
         // from the inflated layout, findViewById returns null and setOnClickListener throws.
         sourceView.findViewById(R.id.subjectLL).setOnClickListener(new OnCustomClickListener() {
             @Override
             public void onCustomClick(View v) {
                target.clickChoose(v);
             }
         });
         sourceView.findViewById(R.id.feedbackTv).setOnClickListener(new OnCustomClickListener() {
             @Override
             public void onCustomClick(View v) {
                target.clickFeedback(v);
             }
         });
         sourceView.findViewById(R.id.ll_education).setOnClickListener(new OnCustomClickListener() {
             @Override
             public void onCustomClick(View v) {
                target.clickTitle(v);
             }
         });
         sourceView.findViewById(R.id.ll_time).setOnClickListener(new OnCustomClickListener() {
             @Override
             public void onCustomClick(View v) {
                target.clickDudty(v);
             }
         });
         // tv_time and ll_time both open the year picker through clickDudty, so tapping either the
         // row or its text behaves the same.
         sourceView.findViewById(R.id.tv_time).setOnClickListener(new OnCustomClickListener() {
             @Override
             public void onCustomClick(View v) {
                target.clickDudty(v);
             }
         });
         sourceView.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {
             @Override
             public void onCustomClick(View v) {
                target.clickComplete(v);
             }
         });
         sourceView.findViewById(R.id.btn_later).setOnClickListener(new OnCustomClickListener() {
             @Override
             public void onCustomClick(View v) {
                target.clickAfter(v);
             }
         });

    }

    /**
     * Returns true after invoking the hook; callBack, callMount, callPush, callRefresh and
     * callUpdate return false without touching the target.
     */
    @Override
    public boolean callConstructor(RegisterStudentInfoFragment target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(RegisterStudentInfoFragment target) {
        target.render();
        return true;
    }

    @Override
    public void autowired(RegisterStudentInfoFragment target) {
        // Each service is created and passed to FluxHandler.stateCopy with the fragment before the
        // next one is made. The fragment's constructor() calls initRequire, setKeyboardLocation
        // and initSelectSchool on these fields, so all five must be assigned before it runs.
        target.goForwardViewOper = new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(target,target.goForwardViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.buttonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target,target.buttonEnableViewOper);
        target.schoolViewOper = new SelectSchoolViewOper();
        FluxHandler.stateCopy(target,target.schoolViewOper);
        target.animationViewOper = new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target,target.animationViewOper);
    }

    @Override
    public boolean callBack(RegisterStudentInfoFragment target) {
        return false;
    }

    @Override
    public boolean callMount(RegisterStudentInfoFragment target) {
        return false;
    }

    @Override
    public boolean callPush(RegisterStudentInfoFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(RegisterStudentInfoFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterStudentInfoFragment target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register_input_student_info;
    }
}
