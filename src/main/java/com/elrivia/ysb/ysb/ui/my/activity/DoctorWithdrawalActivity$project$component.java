/*
 * Routes only the mount and back lifecycle stages to DoctorWithdrawalActivity, returning true for
 * those two and false for constructor, push, refresh, render and update. It supplies no layout,
 * view bundle or service, because the activity sets its own content view and finds its views in
 * onCreate.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;

public class DoctorWithdrawalActivity$project$component implements InjectCycleConstraint<DoctorWithdrawalActivity> {


    @Override
    public boolean callMount(DoctorWithdrawalActivity as) {
        as.mount();
        return true;
    }

    @Override
    public boolean callBack(DoctorWithdrawalActivity as) {
        as.back();

        return true;
    }

    @Override
    public boolean callConstructor(DoctorWithdrawalActivity as) {
        return false;
    }

    @Override
    public boolean callPush(DoctorWithdrawalActivity as) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorWithdrawalActivity as) {
        return false;
    }

    @Override
    public boolean callRender(DoctorWithdrawalActivity as) {
        return false;
    }

    @Override
    public boolean callUpdate(DoctorWithdrawalActivity as) {
        return false;
    }
}
