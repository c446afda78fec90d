/*
 * Click handler for the withdraw button: it builds a join point for the click, lets the hook
 * aspect's before-click advice run, then calls getMoney on the activity. The join point's static
 * part is created once in the static initializer and shared by every click.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WithdrawClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final DoctorWithdrawalActivity doctorWithdrawalActivity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DoctorWithdrawalActivity.java", WithdrawClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.my.activity.DoctorWithdrawalActivity$2",
                        "android.view.View", "v", "", "void"), 118);
    }

    WithdrawClickListener(DoctorWithdrawalActivity doctorWithdrawalActivity) {
        this.doctorWithdrawalActivity = doctorWithdrawalActivity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // getMoney reads the amount field at the moment of the click, so the amount sent is
        // whatever text the field holds then.
        this.doctorWithdrawalActivity.getMoney();
    }
}
