package com.elrivia.ysb.ui.scholarship.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * <pre>
 *     @comment 奖学金提现页面
 * </pre>
 */
public class WithdrawScholarViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.et_money)
    public EditText inputBalance;//提现金额输入

    @InjectView(id = R.id.iv_bank_icon)
    public ImageView ivBanckIcon;//银行图标

    @InjectView(id = R.id.tv_bank_name)
    public TextView tvBankName;//银行名称和卡号

    @InjectView(id = R.id.tv_account_date)
    public TextView tvAccountDate;//到账时间说明

    @InjectView(id = R.id.ll_balance_charge)
    public View llBalanceCharge;//余额以及提现可能产生的费用

    @InjectView(id = R.id.tv_charge)
    public TextView tvCharge;//服务费说明

    @InjectView(id = R.id.tv_error_message)
    public TextView tvErrorMessage;//错误信息

    @InjectView(id = R.id.tv_withdraw_deposit)
    public TextView tvWithdraw;//提现
}
