/*
 * Fills a WithdrawResultViewBundle from a view by looking up five TextViews: arrival description,
 * withdrawal amount, service charge, service tax and bank name.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class WithdrawResultViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        WithdrawResultViewBundle targetCast = (WithdrawResultViewBundle) bundle;
        // No title bar is looked up here, and every field is a TextView, so each id must resolve
        // to a TextView or a subclass.
        targetCast.tvArrivalDesc = (TextView) view.findViewById(R.id.tv_arrival_desc);
        targetCast.tvWithdrawAmount = (TextView) view.findViewById(R.id.tv_withdraw_amount);
        targetCast.tvServiceCharge = (TextView) view.findViewById(R.id.tv_service_charge);
        targetCast.tvServiceTax = (TextView) view.findViewById(R.id.tv_service_tax);
        targetCast.tvBankName = (TextView) view.findViewById(R.id.tv_bank_name);
    }
}
