package com.elrivia.ysb.ui.scholarship.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class WithdrawScholarViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        WithdrawScholarViewBundle targetCast = (WithdrawScholarViewBundle) bundle;
        targetCast.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        targetCast.inputBalance = (EditText) view.findViewById(R.id.et_money);
        targetCast.ivBanckIcon = (ImageView) view.findViewById(R.id.iv_bank_icon);
        targetCast.tvBankName = (TextView) view.findViewById(R.id.tv_bank_name);
        targetCast.tvAccountDate = (TextView) view.findViewById(R.id.tv_account_date);
        targetCast.llBalanceCharge = view.findViewById(R.id.ll_balance_charge);
        targetCast.tvCharge = (TextView) view.findViewById(R.id.tv_charge);
        targetCast.tvErrorMessage = (TextView) view.findViewById(R.id.tv_error_message);
        targetCast.tvWithdraw = (TextView) view.findViewById(R.id.tv_withdraw_deposit);
    }
}
