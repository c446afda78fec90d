/*
 * Wires DoctorAddAssitanceActivity into the framework's hooks: it supplies the layout, builds the
 * view bundle, routes the title bar's right button to addBtn, creates the list helper, and
 * forwards the constructor and mount stages. constructor() reads target.viewBundle and mount()
 * reads target.recyclerLayoutViewOper, so fillViewBundle and autowired must run before
 * callConstructor and callMount.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.im.bundle.AddMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorAddAssitanceActivity$project$component implements InjectLayoutConstraint<DoctorAddAssitanceActivity, View>, InjectCycleConstraint<DoctorAddAssitanceActivity>, InjectServiceConstraint<DoctorAddAssitanceActivity> {
    @Override
    public int getLayoutResId() {
        // Same layout id as the activity's @InjectLayout annotation.
        return R.layout.activity_delete_member;
    }

    @Override
    public List fillViewBundle(DoctorAddAssitanceActivity target) {
        // The single AddMemberViewBundle is both returned in the list and stored on the activity,
        // so both refer to one set of views.
        List viewBundles = new ArrayList<>();
        AddMemberViewBundle baseTitleBarViewBundle = new AddMemberViewBundle();
        target.viewBundle = new ViewBundle<>(baseTitleBarViewBundle);
        viewBundles.add(baseTitleBarViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(DoctorAddAssitanceActivity target, View contentView) {
        // Clicks on the title bar's right button go to addBtn, which checks the selection before
        // submitting.
        contentView.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.addBtn(v);
            }
        });
    }

    @Override
    public boolean callBack(DoctorAddAssitanceActivity target) {
        // Only callConstructor and callMount run activity code and return true; every other stage
        // returns false without touching the target.
        return false;
    }

    @Override
    public boolean callPush(DoctorAddAssitanceActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(DoctorAddAssitanceActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(DoctorAddAssitanceActivity target) {
        return false;
    }

    @Override
    public boolean callMount(DoctorAddAssitanceActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(DoctorAddAssitanceActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(DoctorAddAssitanceActivity target) {
        return false;
    }

    @Override
    public void autowired(DoctorAddAssitanceActivity target) {
        // Creates the list helper and hands it with the activity to FluxHandler.stateCopy, before
        // mount() uses it to render the members.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
