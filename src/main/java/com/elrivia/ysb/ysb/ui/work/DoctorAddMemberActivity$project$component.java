/*
 * Binds DoctorAddMemberActivity to the framework by supplying its layout resource, its view
 * bundle, the title-bar click, its lifecycle callbacks and its injected services. fillViewBundle
 * builds the AddMemberViewBundle and stores it on the activity, and autowired creates the two view
 * operators that mount, update and the handler use. callConstructor, callMount and callUpdate
 * forward to the activity's annotated methods and return true. The back, push, refresh and render
 * hooks return false without calling the activity.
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
import com.elrivia.ysb.service.viewoper.im.DeleteMemberOper;
import com.elrivia.ysb.ui.im.bundle.AddMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorAddMemberActivity$project$component implements InjectLayoutConstraint<DoctorAddMemberActivity, View>, InjectCycleConstraint<DoctorAddMemberActivity>, InjectServiceConstraint<DoctorAddMemberActivity> {
    @Override
    public List fillViewBundle(DoctorAddMemberActivity target) {
        List diff = new ArrayList();
        AddMemberViewBundle viewBundle = new AddMemberViewBundle();
        // The activity reaches every view through viewBundle.getThis(), and this is the only place
        // the field is assigned, so it must run before constructor reads title_bar.
        target.viewBundle = new ViewBundle<>(viewBundle);
        // The returned list holds the unwrapped bundle, while the activity keeps the wrapper.
        diff.add(viewBundle);
        return diff;
    }

    @Override
    public void fillViewEvent(final DoctorAddMemberActivity target, View root) {
        // A click on the title-bar right button, which the activity relabels as its confirm
        // button, forwards to addBtn.
        root.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.addBtn(view);
            }
        });
    }

    @Override
    public boolean callConstructor(DoctorAddMemberActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorAddMemberActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(DoctorAddMemberActivity target) {
        target.update();
        return true;
    }

    @Override
    public boolean callBack(DoctorAddMemberActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DoctorAddMemberActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorAddMemberActivity target) {
        return false;
    }

    @Override
    public boolean callRender(DoctorAddMemberActivity target) {
        return false;
    }

    @Override
    public void autowired(DoctorAddMemberActivity target) {

        // Each operator is copied state from the activity right after it is created. mount
        // dereferences deleteMemberOper, and update and CustomHandler dereference
        // recyclerLayoutViewOper, so both must be set here before those run.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.deleteMemberOper = new DeleteMemberOper();
        FluxHandler.stateCopy(target, target.deleteMemberOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delete_member;
    }

}
