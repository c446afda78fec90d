/*
 * Holds the withdrawal result screen's five TextViews for arrival status, amount, service charge,
 * service tax and bank card name, each filled from the layout id in its @InjectView.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

/**
 * <pre>
 *     @comment 提现结果展示页面
 * </pre>
 */

public class WithdrawResultViewBundle {
    @InjectView(id = R.id.tv_arrival_desc)
    public TextView tvArrivalDesc;//到账情况描述

    @InjectView(id = R.id.tv_withdraw_amount)
    public TextView tvWithdrawAmount;//提现金额

    @InjectView(id = R.id.tv_service_charge)
    public TextView tvServiceCharge;//服务费

    @InjectView(id = R.id.tv_service_tax)
    public TextView tvServiceTax;//劳务税

    @InjectView(id = R.id.tv_bank_name)
    public TextView tvBankName;//银行卡名称
}
