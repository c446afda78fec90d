/*
 * Declares seventeen widget references for one layout, each annotated with the id that
 * DoctorRegisterViewBundle$project$component uses to look it up.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * Fields are public and non-final so the component can write them after construction; until
 * fillView runs, every one is null.
 */
@SuppressWarnings("ALL")
public class DoctorRegisterViewBundle {

    @InjectView(id = R.id.tv_smsCaptchaCode_time)
    public TextView tvSmsCaptchaCodeTime;
    /**
     * Field etMobile is bound to id et_moblie; search by the id, not the field name, when tracing
     * it in layouts.
     */
    @InjectView(id = R.id.et_moblie)
    public AppCompatEditText etMobile;
    @InjectView(id = R.id.et_invite)
    public AppCompatEditText et_invite;
    @InjectView(id = R.id.et_verification_code)
    public AppCompatEditText etVerificationCode;
    @InjectView(id = R.id.et_password)
    public AppCompatEditText etPassWord;
    /**
     * passworkLine maps to view_password_line and, like the two lines below, is typed View, so any
     * widget under that id is accepted.
     */
    @InjectView(id = R.id.view_password_line)
    public View passworkLine;
    @InjectView(id = R.id.view_smsCaptchaCode_line)
    public View smsCaptchaCodeLine;
    @InjectView(id = R.id.view_mobile_line)
    public View mobileLine;
    @InjectView(id = R.id.btnRegisterComplete)
    public Button btnRegisterComplete;
    @InjectView(id = R.id.tv_service_agreement1)
    public TextView tv_service_agreement1;
    @InjectView(id = R.id.et_code1)
    public AppCompatEditText et_code1;
    @InjectView(id = R.id.et_code2)
    public AppCompatEditText et_code2;
    @InjectView(id = R.id.et_code3)
    public AppCompatEditText et_code3;
    @InjectView(id = R.id.et_code4)
    public AppCompatEditText et_code4;
    @InjectView(id = R.id.tv_go)
    public TextView tv_go;
    @InjectView(id = R.id.tv_jump)
    public TextView tv_jump;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titlebar;


}
