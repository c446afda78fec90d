/*
 * Holds fourteen widget references as public fields, each tagged with the resource id it is looked
 * up by; DoctorRegisterPerfectInfoViewBundle$project$component fills them from a view tree.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * Fields stay public and non-final because the component class assigns them directly from outside
 * this class.
 */
@SuppressWarnings("ALL")
public class DoctorRegisterPerfectInfoViewBundle {

    /**
     * The field name differs from its id cusomt_titlebar; keep the id here and in the component
     * identical.
     */
    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.iv_myself_head)
    public SpecialShapeImageView ivHead;
    @InjectView(id = R.id.tv_name)
    public TextView tvName;
    @InjectView(id = R.id.tv_company)
    public TextView tvCompany;
    @InjectView(id = R.id.tv_subject)
    public TextView tvSubject;
    @InjectView(id = R.id.tv_duty)
    public TextView tvDuty;
    @InjectView(id = R.id.tv_phone_number)
    public TextView tvPhone;
    @InjectView(id = R.id.tv_go)
    public TextView tv_go;
    @InjectView(id = R.id.lt_introduce)
    public LinearLayout lt_introduce;
    @InjectView(id = R.id.lt_introduced)
    public LinearLayout lt_introduced;
    @InjectView(id = R.id.tv_introduce_content)
    public TextView tv_introduce_content;
    @InjectView(id = R.id.lt_hobbyed)
    public LinearLayout lt_hobbyed;
    @InjectView(id = R.id.lt_hobby)
    public LinearLayout lt_hobby;
    @InjectView(id = R.id.tv_hobby_content)
    public TextView tv_hobby_content;

}
