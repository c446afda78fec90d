/*
 * Holds the views of a service-fee application form: a title bar, conference logo and titles,
 * service name, mobile and unit text, and a certificate type row. It also has id-number and bank
 * inputs, a meeting line and a commit button. Each field is filled by its component class using
 * the id in its annotation.
 */
package com.elrivia.ysb.ui.qrcode.bundle;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ApplyServiceFeeViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.iv_conference_logo)
    public ImageView conferenceLogoIv;
    @InjectView(id = R.id.tv_title)
    public TextView titleTv;

    @InjectView(id = R.id.tv_conference_title)
    public TextView conferenceTitle;
    @InjectView(id = R.id.tv_serv_name)
    public TextView servNameTv;
    @InjectView(id = R.id.tv_mobile)
    public TextView mobileTv;

    @InjectView(id = R.id.tv_unit)
    public TextView unitTv;


    /**
     * certTypeLL is the form's only LinearLayout; the other fields are TextView, ImageView,
     * EditText or CustomTitleBar.
     */
    @InjectView(id = R.id.ll_certType)
    public LinearLayout certTypeLL;
    @InjectView(id = R.id.tv_cert_type)
    public TextView certTypeTv;
    @InjectView(id = R.id.et_id_number)
    public EditText certNunmEt;

    /**
     * bankNameEt and bankAccount, together with certNunmEt, are the form's editable EditText
     * inputs.
     */
    @InjectView(id = R.id.et_bank_deposit)
    public EditText bankNameEt;

    @InjectView(id = R.id.et_bank_account)
    public EditText bankAccount;

    @InjectView(id = R.id.tv_meeting)
    public TextView meetingTv;
    @InjectView(id = R.id.tv_commit)
    public TextView commitTv;
}
