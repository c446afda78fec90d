/*
 * Click handler for the withdraw-all button. After the hook aspect's before-click advice runs, it
 * enables the withdraw button, rewrites the balance label and puts the full balance into the
 * amount field. Setting that text fires the activity's TextWatcher. With balance "100.00", the
 * field becomes "100.00", which is not greater than the balance, so the button stays enabled and
 * the error text is hidden.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WithdrawAllClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final DoctorWithdrawalActivity doctorWithdrawalActivity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DoctorWithdrawalActivity.java", WithdrawAllClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.my.activity.DoctorWithdrawalActivity$3",
                        "android.view.View", "v", "", "void"), 124);
    }

    WithdrawAllClickListener(DoctorWithdrawalActivity doctorWithdrawalActivity) {
        this.doctorWithdrawalActivity = doctorWithdrawalActivity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Reads withdrawInfo, so mount must have run before this button is clicked.
        this.doctorWithdrawalActivity.tvWithdraw.setEnabled(true);
        this.doctorWithdrawalActivity.tv_balance_money.setText(this.doctorWithdrawalActivity.getString(R.string.str_scholarship_balance_doctor, new Object[]{this.doctorWithdrawalActivity.withdrawInfo.getBalance()}));
        this.doctorWithdrawalActivity.inputBalance.setText(this.doctorWithdrawalActivity.withdrawInfo.getBalance());
    }
}
