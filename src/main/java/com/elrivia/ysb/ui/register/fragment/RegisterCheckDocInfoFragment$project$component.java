/*
 * Wiring companion that the injection framework drives through the layout, cycle and service
 * constraint interfaces for RegisterCheckDocInfoFragment. It supplies the layout resource, builds
 * the fragment's view bundle, binds five click targets in the root view to the fragment's
 * handlers, creates the five view helper objects and forwards lifecycle calls. The fragment's
 * constructor step dereferences viewBundle and the helpers, so fillViewBundle and autowired must
 * have filled those fields before callConstructor.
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
import com.elrivia.ysb.ui.register.bundle.RegisterInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe ： 自动注入调用Component类
 */
public class RegisterCheckDocInfoFragment$project$component implements InjectLayoutConstraint<RegisterCheckDocInfoFragment, android.view.View>, InjectCycleConstraint<RegisterCheckDocInfoFragment>, InjectServiceConstraint<RegisterCheckDocInfoFragment> {

    /**
     * Creates one RegisterInfoViewBundle, wraps it in a ViewBundle assigned to target.viewBundle,
     * and returns a list holding that same instance, so the list and the fragment share one
     * object.
     */
    @Override
	public List fillViewBundle(RegisterCheckDocInfoFragment target){
	    List bundles = new ArrayList();
	    RegisterInfoViewBundle registerCheckDocInfoFragment_RegisterInfoViewBundle_bundle = new RegisterInfoViewBundle();
	    target.viewBundle = new ViewBundle(registerCheckDocInfoFragment_RegisterInfoViewBundle_bundle);
	    bundles.add(registerCheckDocInfoFragment_RegisterInfoViewBundle_bundle);
	    return (bundles);
}
    @Override
    public void fillViewEvent(RegisterCheckDocInfoFragment target, View rootView) {

        // ：注入事件-绑定点击事件
        rootView.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickComplete(view);
            }
        });

        // ：注入事件-绑定点击事件
        rootView.findViewById(R.id.feedbackTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickFeedback(view);
            }
        });

        // ：注入事件-绑定点击事件
        rootView.findViewById(R.id.subjectLL).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickDepartment(view);
            }
        });

        // ：注入事件-绑定点击事件
        rootView.findViewById(R.id.ll_work_title).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickTitle(view);
            }
        });

        // ：注入事件-绑定点击事件
        rootView.findViewById(R.id.ll_duty).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickDudty(view);
            }
        });
    }

    /**
     * Lifecycle hooks return true only where the fragment defines that step and it has just been
     * called (constructor, render, mount); the rest return false without touching the fragment.
     */
    @Override
    public boolean callBack(RegisterCheckDocInfoFragment target) {
        return false;
    }

    @Override
    public boolean callConstructor(RegisterCheckDocInfoFragment target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(RegisterCheckDocInfoFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(RegisterCheckDocInfoFragment target) {
        return false;
    }

    @Override
    public boolean callRender(RegisterCheckDocInfoFragment target) {
        target.render();
        return true;
    }

    @Override
    public boolean callUpdate(RegisterCheckDocInfoFragment target) {
        return false;
    }

    @Override
    public boolean callMount(RegisterCheckDocInfoFragment target) {
        target.mount();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_check_doc_info;
    }

    @Override
    public void autowired(RegisterCheckDocInfoFragment target) {

        // 属性注入 [name:goForwardViewOper] - type:com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper
    	target.goForwardViewOper = new GoForwardFragmentViewOper();
        // stateCopy comes after each assignment, so it receives the newly created helper and not a
        // null field.
        FluxHandler.stateCopy(target,target.goForwardViewOper);

        // 属性注入 [name:recyclerLayoutViewOper] - type:com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper
    	target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);

        // 属性注入 [name:buttonEnableViewOper] - type:com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper
    	target.buttonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target,target.buttonEnableViewOper);

        // 属性注入 [name:hospitalViewOper] - type:com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper
    	target.hospitalViewOper = new SelectHospitalViewOper();
        FluxHandler.stateCopy(target,target.hospitalViewOper);

        // 属性注入 [name:animationViewOper] - type:com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper
    	target.animationViewOper = new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target,target.animationViewOper);

    }

}
