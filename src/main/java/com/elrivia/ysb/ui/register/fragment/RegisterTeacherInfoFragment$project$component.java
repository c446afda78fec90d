/*
 * Binds RegisterTeacherInfoFragment to its layout, view bundle, click handlers, lifecycle hook and
 * view operators. fillViewBundle stores the view bundle on the fragment, and autowired assigns its
 * three operator fields. fillViewEvent routes the complete and later buttons to the fragment's
 * clickComplete and clickAfter. Of the lifecycle hooks, only callConstructor calls into the
 * fragment, and it relies on the bundle and operators already being set.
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
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterTeacherInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterTeacherInfoFragment$project$component implements InjectLayoutConstraint<RegisterTeacherInfoFragment, View>, InjectCycleConstraint<RegisterTeacherInfoFragment>, InjectServiceConstraint<RegisterTeacherInfoFragment> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register_input_teacher_info;
    }

    /**
     * Creates a single RegisterTeacherInfoViewBundle, stores it wrapped in a ViewBundle on
     * target.viewBundle, and returns the unwrapped bundle as the only list element.
     */
    @Override
    public List fillViewBundle(RegisterTeacherInfoFragment target) {
        List viewList = new ArrayList();
        RegisterTeacherInfoViewBundle viewBundle = new RegisterTeacherInfoViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewList.add(viewBundle);
        return viewList;
    }

    @Override
    public void fillViewEvent(final RegisterTeacherInfoFragment target, View view) {
        // Each id in this array selects its own switch case, so the loop attaches exactly one
        // listener per button. The default branch is never reached with these two ids.
        int[] viewId = {R.id.btn_complete, R.id.btn_later};
        for (int id : viewId) {
            switch (id) {
                case R.id.btn_complete:
                    // Looks the button up under the root view passed in, so that view must already
                    // contain btn_complete or findViewById returns null here.
                    view.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {
                        @Override
                        public void onCustomClick(View v) {
                            target.clickComplete(v);
                        }
                    });
                    break;
                case R.id.btn_later:
                    view.findViewById(R.id.btn_later).setOnClickListener(new OnCustomClickListener() {
                        @Override
                        public void onCustomClick(View v) {
                            target.clickAfter(v);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * constructor() reads viewBundle and the injected goForwardViewOper and buttonEnableViewOper,
     * so it needs fillViewBundle and autowired to have run on the same target first.
     */
    @Override
    public boolean callConstructor(RegisterTeacherInfoFragment target) {
        target.constructor();
        return true;
    }

    /**
     * This hook and the hooks below it do nothing and report false.
     */
    @Override
    public boolean callRender(RegisterTeacherInfoFragment target) {
        return false;
    }

    @Override
    public boolean callPush(RegisterTeacherInfoFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(RegisterTeacherInfoFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterTeacherInfoFragment target) {
        return false;
    }

    @Override
    public boolean callMount(RegisterTeacherInfoFragment target) {
        return false;
    }


    @Override
    public boolean callBack(RegisterTeacherInfoFragment target) {
        return false;
    }

    /**
     * Each operator is created and then passed to FluxHandler.stateCopy together with the fragment
     * before the next one is made. This fills the three fields that constructor() and the click
     * handlers use.
     */
    @Override
    public void autowired(RegisterTeacherInfoFragment target) {
        target.goForwardViewOper = new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(target, target.goForwardViewOper);
        target.buttonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target, target.buttonEnableViewOper);
        target.animationViewOper = new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target, target.animationViewOper);
    }


}
