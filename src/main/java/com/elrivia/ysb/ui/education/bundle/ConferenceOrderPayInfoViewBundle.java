/*
 * Holds the views of one layout as public fields, each tagged with @InjectView giving the resource
 * id to bind. ConferenceOrderPayInfoViewBundle$project$component assigns these fields from an
 * inflated View using the same ids, so an id or type changed here must be changed there too.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * A new instance has every field null, since none has an initializer, until the companion's
 * fillView assigns them.
 */
public class ConferenceOrderPayInfoViewBundle {
    /**
     * Each annotation id matches the id the companion passes to findViewById for the same field,
     * and the field's type matches the cast used there.
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.tv_right)
    public TextView tv_right;
    @InjectView(id = R.id.scrollView)
    public NestedScrollView scrollView;
    @InjectView(id = R.id.rv_information)
    public RecyclerView rv_information;
    @InjectView(id = R.id.ll_qr_code)
    public LinearLayout ll_qr_code;
    @InjectView(id = R.id.rv_qr_code)
    public RecyclerView rv_qr_code;
    @InjectView(id = R.id.tv_amount)
    public TextView tv_amount;
    @InjectView(id = R.id.iv_voucher)
    public ImageView iv_voucher;
    @InjectView(id = R.id.ll_invoice_name)
    public LinearLayout ll_invoice_name;
    @InjectView(id = R.id.tv_invoice_name)
    public TextView tv_invoice_name;
    @InjectView(id = R.id.ll_invoice_tax_no)
    public LinearLayout ll_invoice_tax_no;
    @InjectView(id = R.id.tv_invoice_tax_no)
    public TextView tv_invoice_tax_no;
    @InjectView(id = R.id.ll_email)
    public LinearLayout ll_email;
    @InjectView(id = R.id.tv_email)
    public TextView tv_email;
}
