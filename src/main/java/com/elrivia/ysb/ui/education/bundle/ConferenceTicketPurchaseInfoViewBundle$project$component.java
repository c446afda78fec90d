/*
 * Fills a ConferenceTicketPurchaseInfoViewBundle from an inflated layout View. fillView casts the
 * target to the bundle, then looks up each of its seventeen fields by resource id with
 * findViewById and casts the result to the field's declared type. The ids mirror the @InjectView
 * annotations on the bundle, so a field added there needs a matching line here.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ConferenceTicketPurchaseInfoViewBundle$project$component implements InjectViewConstraint<View>{
	@Override
	public void fillView(Object poster, Object target, View view) {
		// A target of another class throws ClassCastException here, before any field is assigned.
		ConferenceTicketPurchaseInfoViewBundle holder = (ConferenceTicketPurchaseInfoViewBundle)target;
		holder.ctb_title_bar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
		holder.tv_ticket_name = (TextView) view.findViewById(R.id.tv_ticket_name);
		holder.tv_ticket_price = (TextView) view.findViewById(R.id.tv_ticket_price);
		holder.tv_ticket_purchase_info = (TextView) view.findViewById(R.id.tv_ticket_purchase_info);
		holder.iv_subtract = (ImageView) view.findViewById(R.id.iv_subtract);
		// The view under R.id.et_ticket_number is cast to EditText, so the layout must declare it
		// as an EditText or a subclass, or this cast throws.
		holder.et_ticket_number = (EditText) view.findViewById(R.id.et_ticket_number);
		holder.iv_add = (ImageView) view.findViewById(R.id.iv_add);
		holder.ll_ticket_limit = (LinearLayout) view.findViewById(R.id.ll_ticket_limit);
		holder.tv_my_order = (TextView) view.findViewById(R.id.tv_my_order);
		holder.ll_attendance = (LinearLayout) view.findViewById(R.id.ll_attendance);
		holder.tv_attendance_number = (TextView) view.findViewById(R.id.tv_attendance_number);
		holder.recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
		holder.tv_hint = (TextView) view.findViewById(R.id.tv_hint);
		holder.ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
		holder.ll_total_price = (LinearLayout) view.findViewById(R.id.ll_total_price);
		holder.tv_total_price = (TextView) view.findViewById(R.id.tv_total_price);
		// A missing id leaves its field null without any error, so a layout lacking one of these
		// ids still fills the rest.
		holder.tv_submit = (TextView) view.findViewById(R.id.tv_submit);
	}
}
