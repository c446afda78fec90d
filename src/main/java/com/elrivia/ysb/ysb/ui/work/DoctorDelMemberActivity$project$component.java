/*
 * Connects DoctorDelMemberActivity to the framework's injection cycle. Only the constructor and
 * mount hooks are run and report true; the back, push, refresh, render and update hooks report
 * false. fillViewBundle builds one DeleteMemberViewBundle, stores it wrapped in target.viewBundle
 * and returns it in a one-element list. The activity's constructor reads that field, so
 * fillViewBundle must run first. fillViewEvent routes clicks on the title bar's right button to
 * deleteBtn, and autowired creates both view operators, passing each to FluxHandler.stateCopy with
 * the activity.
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
import com.elrivia.ysb.ui.im.bundle.DeleteMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorDelMemberActivity$project$component implements InjectLayoutConstraint<DoctorDelMemberActivity, View>, InjectCycleConstraint<DoctorDelMemberActivity>, InjectServiceConstraint<DoctorDelMemberActivity> {
    public boolean callBack(DoctorDelMemberActivity target) {
        return false;
    }

    public boolean callConstructor(DoctorDelMemberActivity target) {
        target.constructor();
        return true;
    }

    public boolean callMount(DoctorDelMemberActivity target) {
        target.mount();
        return true;
    }

    public boolean callPush(DoctorDelMemberActivity target) {
        return false;
    }

    public boolean callRefresh(DoctorDelMemberActivity target) {
        return false;
    }

    public boolean callRender(DoctorDelMemberActivity target) {
        return false;
    }

    public boolean callUpdate(DoctorDelMemberActivity target) {
        return false;
    }

    public List fillViewBundle(DoctorDelMemberActivity target) {
        List<Object> arrayList = new ArrayList<>();
        DeleteMemberViewBundle deleteMemberViewBundle = new DeleteMemberViewBundle();
        // target.viewBundle and the returned list hold the same bundle instance, so whatever the
        // framework binds into it is what the activity reads through getThis().
        target.viewBundle = new ViewBundle<>(deleteMemberViewBundle);
        arrayList.add(deleteMemberViewBundle);
        return arrayList;
    }

    public void fillViewEvent(DoctorDelMemberActivity target, View rootView) {
        rootView.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.deleteBtn(view);
            }
        });
    }

    public int getLayoutResId() {
        return R.layout.activity_delete_member;
    }

    public void autowired(DoctorDelMemberActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Both operators must be assigned before mount runs, since mount calls deleteMemberOper
        // and the handler's render step calls recyclerLayoutViewOper.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.deleteMemberOper = new DeleteMemberOper();
        FluxHandler.stateCopy(target, target.deleteMemberOper);
    }
}
