/*
 * Wires RegisterCheckStuInfoFragment into the injection framework by hand. It builds the view
 * bundle model, attaches click listeners that forward to the fragment's handlers, names the
 * layout, creates the five view operators, and maps lifecycle hooks to fragment methods.
 * constructor() dereferences viewBundle and every operator, so fillViewBundle and autowired must
 * both run before callConstructor. Only the constructor, render and mount hooks call into the
 * fragment; the other hooks return false.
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
import com.elrivia.ysb.ui.register.bundle.RegisterRecordStudentInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

/**
 * 注入相关组件
 */
public class RegisterCheckStuInfoFragment$project$component implements InjectLayoutConstraint<RegisterCheckStuInfoFragment, View>, InjectCycleConstraint<RegisterCheckStuInfoFragment>, InjectServiceConstraint<RegisterCheckStuInfoFragment> {

    /**
     * viewBundle
     */
    @Override
    public List fillViewBundle(RegisterCheckStuInfoFragment target) {
        // The same model instance goes into the fragment's ViewBundle and into the returned list,
        // so whatever the caller does with the list sees the object the fragment reads through
        // getThis().
        List list = new ArrayList<>();
        RegisterRecordStudentInfoViewBundle model = new RegisterRecordStudentInfoViewBundle();
        target.viewBundle = new ViewBundle<>(model);
        list.add(model);
        return list;
    }

    /**
     * 点击事件
     */
    @Override
    public void fillViewEvent(final RegisterCheckStuInfoFragment target, View view) {
        // Each view is looked up by id when listeners are bound, so the inflated view must contain
        // every id used here; otherwise findViewById returns null and setOnClickListener throws.
        view.findViewById(R.id.feedbackTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickFeedback(v);
            }
        });

        view.findViewById(R.id.ll_education).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickTitle(v);
            }
        });

        view.findViewById(R.id.subjectLL).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });

        view.findViewById(R.id.ll_time).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDudty(v);
            }
        });

        // Both the time row and the time text route to clickDudty, matching the two ids on its
        // dispatcher annotation.
        view.findViewById(R.id.tv_time).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDudty(v);
            }
        });

        view.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickComplete(v);
            }
        });

    }


    /**
     * 生命周期
     */
    @Override
    public boolean callConstructor(RegisterCheckStuInfoFragment target) {
        // The boolean reports whether a fragment method was invoked: true here and for render and
        // mount, false for the hooks this fragment does not implement.
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(RegisterCheckStuInfoFragment target) {
        return false;
    }

    @Override
    public boolean callPush(RegisterCheckStuInfoFragment target) {
        return false;
    }

    @Override
    public boolean callRender(RegisterCheckStuInfoFragment target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(RegisterCheckStuInfoFragment target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(RegisterCheckStuInfoFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterCheckStuInfoFragment target) {
        return false;
    }

    /**
     * 布局
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_check_stu_info;
    }

    /**
     * 注入Service
     */
    @Override
    public void autowired(RegisterCheckStuInfoFragment target) {
        // Each operator is created fresh and passed through FluxHandler.stateCopy with the
        // fragment before the next is built; constructor() and the click handlers use all five, so
        // none may be left null.
        target.goForwardViewOper = new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(target, target.goForwardViewOper);

        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

        target.buttonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target, target.buttonEnableViewOper);

        target.schoolViewOper = new SelectSchoolViewOper();
        FluxHandler.stateCopy(target, target.schoolViewOper);

        target.animationViewOper = new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target, target.animationViewOper);
    }

}
