/*
 * Connects RegisterSelectRoleActivity to the framework. It supplies the role selection layout and
 * builds the DoctorRegisterViewBundle that the activity's constructor() reads. It also sends
 * clicks on the doctor entry, the browser link entry and the in-app page entry to the activity's
 * onClick, and runs constructor() as the only lifecycle hook that returns true.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle;

import java.util.ArrayList;
import java.util.List;

public class RegisterSelectRoleActivity$project$component implements InjectLayoutConstraint<RegisterSelectRoleActivity, View>, InjectCycleConstraint<RegisterSelectRoleActivity> {
    @Override
    public List fillViewBundle(RegisterSelectRoleActivity registerSelectRoleActivity) {
        // The bundle goes into the returned list and, wrapped in a ViewBundle, into the activity
        // field. It must be set before callConstructor, because constructor() dereferences it for
        // the title bar.
        List<Object> viewBundles = new ArrayList<>();
        DoctorRegisterViewBundle doctorRegisterViewBundle = new DoctorRegisterViewBundle();
        registerSelectRoleActivity.viewBundle = new ViewBundle<>(doctorRegisterViewBundle);
        viewBundles.add(doctorRegisterViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final RegisterSelectRoleActivity target, View view) {

        // All three entries share one onClick that switches on view id. A new entry therefore
        // needs a listener here, a case there and its id in the @InjectDispatcher list.
        view.findViewById(R.id.tv_spread).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        view.findViewById(R.id.tv_doctor).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        view.findViewById(R.id.tv_spread_h5).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public boolean callConstructor(RegisterSelectRoleActivity registerSelectRoleActivity) {
        // Returns true after running constructor(). The remaining call* hooks return false without
        // touching the activity.
        registerSelectRoleActivity.constructor();
        return true;
    }

    @Override
    public boolean callBack(RegisterSelectRoleActivity registerSelectRoleActivity) {
        return false;
    }

    @Override
    public boolean callMount(RegisterSelectRoleActivity registerSelectRoleActivity) {
        return false;
    }

    @Override
    public boolean callPush(RegisterSelectRoleActivity registerSelectRoleActivity) {
        return false;
    }

    @Override
    public boolean callRefresh(RegisterSelectRoleActivity registerSelectRoleActivity) {
        return false;
    }

    @Override
    public boolean callRender(RegisterSelectRoleActivity registerSelectRoleActivity) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterSelectRoleActivity registerSelectRoleActivity) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_register_select_role;
    }
}
