/*
 * Binds an inflated layout's views onto the public fields of a ConferenceOrderPayInfoViewBundle.
 * fillView casts the target to that bundle, then assigns each field from view.findViewById, using
 * the same resource id the bundle's @InjectView annotation names, and casts the result to the
 * field's declared type. The two classes must therefore list the same ids and types.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ConferenceOrderPayInfoViewBundle$project$component implements InjectViewConstraint<View>{
	@Override
	public void fillView(Object poster, Object target, View view) {
		// The target must be a ConferenceOrderPayInfoViewBundle. Any other object makes this cast
		// throw ClassCastException before a single field is set.
		ConferenceOrderPayInfoViewBundle holder = (ConferenceOrderPayInfoViewBundle)target;
		// findViewById searches view and its descendants. An id absent from that hierarchy leaves
		// the field null rather than failing, while a view of another class under the id makes the
		// cast throw.
		holder.ctb_title_bar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
		holder.tv_right = (TextView) view.findViewById(R.id.tv_right);
		holder.scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
		holder.rv_information = (RecyclerView) view.findViewById(R.id.rv_information);
		holder.ll_qr_code = (LinearLayout) view.findViewById(R.id.ll_qr_code);
		holder.rv_qr_code = (RecyclerView) view.findViewById(R.id.rv_qr_code);
		holder.tv_amount = (TextView) view.findViewById(R.id.tv_amount);
		holder.iv_voucher = (ImageView) view.findViewById(R.id.iv_voucher);
		holder.ll_invoice_name = (LinearLayout) view.findViewById(R.id.ll_invoice_name);
		holder.tv_invoice_name = (TextView) view.findViewById(R.id.tv_invoice_name);
		holder.ll_invoice_tax_no = (LinearLayout) view.findViewById(R.id.ll_invoice_tax_no);
		holder.tv_invoice_tax_no = (TextView) view.findViewById(R.id.tv_invoice_tax_no);
		holder.ll_email = (LinearLayout) view.findViewById(R.id.ll_email);
		holder.tv_email = (TextView) view.findViewById(R.id.tv_email);
	}
}
